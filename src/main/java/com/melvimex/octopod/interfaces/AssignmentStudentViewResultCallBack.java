/*
 * Declares five student-side assignment hooks for download, open, submit, contest and student-file
 * download actions. Each one is given the clicked View, its position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AssignmentStudentViewResultCallBack {

    void onStuAssDownload(View v, int position, Object object);

    void onStuAssClicked(View v, int position, Object object);

    void onStuAssSubmitClicked(View v, int position, Object object);

    void onStuAssContest(View v, int position, Object object);

    void onStudentFileDownload(View v, int position, Object object);
}
