/*
 * Declares selection and image hooks with the same names and signatures as ChatCallBack.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface GroupCallBack {
    void onSelectedClicked(View v, int position, Object o);

    void onSelectImage(View v, int position, Object o);
}
