/*
 * Groups the academy screen hooks. Six take no arguments, and only onAcademicClicked carries the
 * View, its position and an untyped Object.
 */
package com.melvimex.octopod.interfaces;

import android.view.View;

public interface AcademyCallBack {

    void onPendingAttendanceClicked();
    void onUpcomingLectureClicked();
    void onRecentSubmissionsClicked();
    void onAnnouncementClicked();
    void onAttendancePercentageClicked();
    void onAcademicClicked(View v, int position, Object object);
    void onProfileClicked();
}
