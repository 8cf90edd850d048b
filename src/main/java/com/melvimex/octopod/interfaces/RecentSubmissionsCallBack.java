/*
 * Declares one generic click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface RecentSubmissionsCallBack {

    void onClicked(View v, int position, Object object);

}
