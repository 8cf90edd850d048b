package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.databinding.FragmentScheduleBinding;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.response.PojoAcademyFaculty;
import com.melvimex.octopod.response.PojoLectureList;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the timetable screen: the day's lectures, the academy's faculties for a transfer, and
 * the progress, no-record and snackbar flags its layout follows.
 */
public class ViewModelSchedule {

    public final List<PojoLectureList.PojoLecture> observableLectureLists = new ArrayList<>();
    public final List<PojoAcademyFaculty.PojoFaculty> observableFacultyList = new ArrayList<>();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    public final ObservableString observerSnackBarString = new ObservableString("");
    public final ObservableInt observerSnackBarInt = new ObservableInt();
    public final MyApplication mApplication;
    public final LinearLayoutManager mLayoutManager;

    public ViewModelSchedule(LinearLayoutManager layoutManager, Context context,
                             FragmentScheduleBinding binding, int userId) {
        mLayoutManager = layoutManager;
        mApplication = (MyApplication) context.getApplicationContext();
    }

    public void getRetrofitCallForLecture(int academyId, int relationId, String date) {
    }

    public void getRetrofitCallForCancelLect(int academyId, int relationId, String date,
                                             int timetableSubjectId, String reason) {
    }

    public void getRetrofitCallForTransferLect(int academyId, int relationId, int timetableSubjectId,
                                               int toFacultyId, String date, String reason) {
    }
}
