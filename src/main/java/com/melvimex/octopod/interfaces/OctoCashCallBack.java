/*
 * Declares one cash click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface OctoCashCallBack {

    void onCashClicked(View view, int position, Object object);
}
