/*
 * Declares one leaves click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface LeavesCallBack {

    void onLeavesClicked(View v, int position, Object object);
}
