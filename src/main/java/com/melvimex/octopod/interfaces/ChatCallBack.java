/*
 * Declares selection and image hooks that each carry View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface ChatCallBack {

    void onSelectedClicked(View v, int position, Object object);

    void onSelectImage(View v, int position, Object object);
}
