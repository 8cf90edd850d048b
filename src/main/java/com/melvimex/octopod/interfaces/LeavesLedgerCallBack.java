/*
 * Declares a leave-cancel hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface LeavesLedgerCallBack {

    void onLeaveCancelClicked(View v, int position, Object object);
}
