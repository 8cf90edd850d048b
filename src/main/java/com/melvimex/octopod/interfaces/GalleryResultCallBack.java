/*
 * Declares one gallery click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface GalleryResultCallBack {
    void onGalleryClick(View v, int position, Object object);
}
