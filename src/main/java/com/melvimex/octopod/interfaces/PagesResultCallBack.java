/*
 * Declares one pages click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface PagesResultCallBack {
    void onPagesClicked(View view, int position, Object object);
}
