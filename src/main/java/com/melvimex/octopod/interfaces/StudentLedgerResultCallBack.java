/*
 * Declares a ledger click hook that carries View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface StudentLedgerResultCallBack {

    void onLedgerClicked(View view, int position, Object object);
}
