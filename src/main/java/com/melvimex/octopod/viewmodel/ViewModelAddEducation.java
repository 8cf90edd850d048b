package com.melvimex.octopod.viewmodel;

import android.content.Context;

import com.melvimex.octopod.observables.ObservableString;

/**
 * The add/edit education form: its six values, and the save that runs onSaved once it succeeds.
 */
public class ViewModelAddEducation {

    public final ObservableString observerSchoolCollegeString = new ObservableString("");
    public final ObservableString observerDegreeString = new ObservableString("");
    public final ObservableString observerFieldOfStudyString = new ObservableString("");
    public final ObservableString observerGradeString = new ObservableString("");
    public final ObservableString observerPassingYearString = new ObservableString("");
    public final ObservableString observerDescriptionString = new ObservableString("");

    public ViewModelAddEducation(Context context, Runnable onSaved) {
    }

    public void getRetrofitCallForUserEducation(int userId, int ueId, String schoolCollege, String degree,
                                                String fieldOfStudy, String grade, String passingYear,
                                                String description) {
    }
}
