/*
 * Declares a no-argument submit hook and a category hook that carries View, position and Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface SetMyInterestResultCallBack {

    void onSubmitClicked();
    void onCatInterestClick(View view, int position, Object object);
}
