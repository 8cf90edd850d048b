/*
 * Declares four exam hooks for submit, online, schedule and download actions. Each one is given
 * the View, its position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface ExamScheduleCallBack {

    void onSubmitExamClicked(View v, int position, Object object);

    void onOnlineExamClicked(View v, int position, Object object);

    void onScheduleExamClicked(View v, int position, Object object);

    void onDownloadExamClicked(View v, int position, Object object);
}
