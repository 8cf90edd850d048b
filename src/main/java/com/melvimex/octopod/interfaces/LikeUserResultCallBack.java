/*
 * Declares a profile click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface LikeUserResultCallBack {
    void onProfileClicked(View view, int position, Object object);
}
