/*
 * Declares a course click hook that carries the View, its position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AcademicCoursesCallBack {
    void onCoursesClicked(View v, int position, Object object);
}
