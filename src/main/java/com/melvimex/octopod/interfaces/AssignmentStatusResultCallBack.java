/*
 * Declares approve and reject hooks without arguments, and a submit hook that carries View,
 * position and Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AssignmentStatusResultCallBack {

    void onApproveClicked();
    void onRejectClicked();
    void onSubmitButtonClicked(View v, int position, Object object);
}
