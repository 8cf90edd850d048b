/*
 * Declares syllabus and subject click hooks that each carry View, position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface SubjectWiseAssignmentResultCallBack {

    void onSyllabusClicked(View view, int position, Object object);
    void onSubjectClicked(View view, int position, Object object);
}
