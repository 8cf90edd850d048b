/*
 * Declares overall and exam click hooks that each carry View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface SyllabusStudentResultCallBack {

    void onOverAllClicked(View view, int position, Object object);
    void onExamClicked(View view, int position, Object object);
}
