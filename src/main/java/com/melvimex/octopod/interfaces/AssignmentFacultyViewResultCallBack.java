/*
 * Declares six faculty-side assignment hooks for attachment, pending, submitted, approve, edit and
 * delete actions. Each one receives the clicked View, its position and an untyped Object, which
 * implementers must cast themselves.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AssignmentFacultyViewResultCallBack {

    void onAttechmentClicked(View v, int position, Object object);

    void onAssignmentPendingClicked(View v, int position, Object object);

    void onAssignmentSubmittedClicked(View v, int position, Object object);

    void onAssignmentApproveClicked(View v, int position, Object object);

    void onEditClicked(View v, int position, Object object);

    void onAssignmentDelete(View v, int position, Object object);
}
