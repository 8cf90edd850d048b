/*
 * Declares a receipt hook that carries View, position and Object. It also declares two due hooks
 * that take two ints and an Object but no View.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface YearlyFeesResultCallBack {

    void onReceiptClicked(View view, int position, Object object);

    void onAcademicDue(int position, int i, Object object);

    void onTransportDue(int i, int position, Object object);
}
