/*
 * Declares exam and result click hooks that each carry View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface ExamTimeTableResultCallBack {

    void onExamClicked(View view, int position, Object object);
    void onResultClicked(View view, int position, Object object);
}
