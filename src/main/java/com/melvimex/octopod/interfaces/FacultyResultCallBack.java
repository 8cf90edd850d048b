/*
 * Declares search and submit hooks without arguments, and an attendance hook that carries View,
 * position and Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface FacultyResultCallBack {

    void onSearchStudentClicked();
    void onFacultyAttendanceClicked(View view, int position, Object object);
    void onSubmitAttendanceClicked();
}
