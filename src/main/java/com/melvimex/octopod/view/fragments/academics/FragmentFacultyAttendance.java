/*
 * Loads and submits a faculty's attendance for today through a fixed chain of network calls. When
 * the view is created it formats today's date and asks the server for the lecture list of the
 * stored academy and relation on that date. It keeps the first lecture's timetable subject id and
 * title, and only then requests that lecture's students into mStudents, the list
 * AdapterSearchStudent shows. Submitting sends one entry per student, with the status read from
 * each student object, plus the same subject id and date. Submitting therefore depends on the
 * lookup having finished: before that the subject id is 0 and the list is empty.
 */
package com.melvimex.octopod.view.fragments.academics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.ApiInterface;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.interfaces.FacultyResultCallBack;
import com.melvimex.octopod.request.PojoRequestFAttendanceData;
import com.melvimex.octopod.request.PojoRequestFAttendanceSubmit;
import com.melvimex.octopod.request.PojoRequestLectureList;
import com.melvimex.octopod.request.PojoRequestLectureStudents;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.response.PojoLectureList;
import com.melvimex.octopod.response.PojoStudentLecture;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.AdapterSearchStudent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A faculty's attendance for the first lecture of the day: its students with a present/absent
 * switch each, submitted together.
 */
public class FragmentFacultyAttendance extends BaseFragment implements FacultyResultCallBack {

    /**
     * Owned by this fragment and shared by reference with the adapter, so it is refilled in place
     * rather than replaced.
     */
    private final List<PojoStudentLecture.PojoStudentList> mStudents = new ArrayList<>();
    /**
     * Built in the field initializer, so it is tied to mStudents before any view exists.
     */
    private final AdapterSearchStudent mAdapter = new AdapterSearchStudent(mStudents);
    private View mView;
    private SharedPreferences mPreferences;
    private String mDate;
    private int mTimetableSubjectId;

    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Attendance");
        mView = inflater.inflate(R.layout.fragment_faculty_attendance, container, false);
        mPreferences = activityMain.getSharedPreferences("prefApplication", Context.MODE_PRIVATE);
        // Formats the date month first, with two-digit month and day and a four-digit year, using
        // the device's default time zone. It is computed once per view creation, so a screen left
        // open past midnight keeps the earlier day.
        mDate = new SimpleDateFormat("MM/dd/yyyy").format(new Date());
        RecyclerView students = mView.findViewById(R.id.rcvStudents);
        students.setLayoutManager(new LinearLayoutManager(activityMain));
        students.setAdapter(mAdapter);
        mView.findViewById(R.id.btnSubmit).setOnClickListener(v -> onSubmitAttendanceClicked());
        // Starts the lookup at once; the list stays empty until both requests have returned.
        onSearchStudentClicked();
        return mView;
    }

    /**
     * Fetched from the application object on each call rather than cached.
     */
    private ApiInterface api() {
        return ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface();
    }

    /**
     * Finds the day's first lecture from the timetable, then lists its students.
     */
    @Override
    public void onSearchStudentClicked() {
        // Without connectivity nothing is requested, and the list keeps whatever it held.
        if (!NetworkUtils.checkConnectivity(activityMain)) {
            Utils.showToast(activityMain, getString(R.string.internet_connection_msg));
            return;
        }
        api().postLectureList(new PojoRequestLectureList(mPreferences.getInt("prefUserAcademicesId", 0),
                mPreferences.getInt("prefRelationId", 0), mDate)).enqueue(new Callback<PojoLectureList>() {
            @Override
            public void onResponse(@NonNull Call<PojoLectureList> call, @NonNull Response<PojoLectureList> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The status check ignores case, so "success" and "SUCCESS" both pass; any
                    // other status shows the server's message.
                    if (!response.body().getStatus().equalsIgnoreCase("Success")) {
                        Utils.showSnackBar(mView, response.body().getMessage());
                    } else if (!response.body().getLectures().isEmpty()) {
                        // Only the first lecture is used, in whatever order the server returns the
                        // lectures.
                        PojoLectureList.PojoLecture lecture = response.body().getLectures().get(0);
                        mTimetableSubjectId = lecture.getTimetableSubjectId();
                        ((TextView) mView.findViewById(R.id.txtLectureTitle)).setText(String.format("%s  %s",
                                lecture.getHeaderTitle(), lecture.getCombineTime()));
                        // Chained here so the student request always carries the subject id just
                        // stored.
                        getRetrofitCallForStudents();
                    }
                } else {
                    // An HTTP error status or an empty body shows the generic server message.
                    Utils.showSnackBar(mView, getString(R.string.msg_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PojoLectureList> call, @NonNull Throwable t) {
                Utils.showSnackBar(mView, getString(R.string.msg_server));
            }
        });
    }

    private void getRetrofitCallForStudents() {
        api().postLectureStudents(new PojoRequestLectureStudents(mTimetableSubjectId, mDate)).enqueue(new Callback<PojoStudentLecture>() {
            @Override
            public void onResponse(@NonNull Call<PojoStudentLecture> call, @NonNull Response<PojoStudentLecture> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        // Clearing and refilling the same list lets the adapter, which holds it,
                        // see the new students after the notify.
                        mStudents.clear();
                        mStudents.addAll(response.body().getStudentList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Utils.showSnackBar(mView, response.body().getMessage());
                    }
                } else {
                    Utils.showSnackBar(mView, getString(R.string.msg_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PojoStudentLecture> call, @NonNull Throwable t) {
                Utils.showSnackBar(mView, getString(R.string.msg_server));
            }
        });
    }

    /**
     * Required by FacultyResultCallBack; a row tap does nothing here.
     */
    @Override
    public void onFacultyAttendanceClicked(View view, int position, Object object) {
    }

    @Override
    public void onSubmitAttendanceClicked() {
        if (!NetworkUtils.checkConnectivity(activityMain)) {
            Utils.showToast(activityMain, getString(R.string.internet_connection_msg));
            return;
        }
        // Builds one entry per student, in list order; with no students an empty list is sent.
        List<PojoRequestFAttendanceData> attendance = new ArrayList<>();
        for (PojoStudentLecture.PojoStudentList student : mStudents) {
            attendance.add(new PojoRequestFAttendanceData(student.getStudentId(), student.getAttendanceStatus()));
        }
        // The academy and relation ids are read from preferences again, defaulting to 0, rather
        // than reused from the lookup.
        api().postFAttendanceSubmit(new PojoRequestFAttendanceSubmit(mPreferences.getInt("prefUserAcademicesId", 0),
                mPreferences.getInt("prefRelationId", 0), mTimetableSubjectId, 0, mDate, attendance))
                .enqueue(new Callback<PojoApiGeneral>() {
                    @Override
                    public void onResponse(@NonNull Call<PojoApiGeneral> call, @NonNull Response<PojoApiGeneral> response) {
                        // Any parsed response shows the server's message, whether it reports
                        // success or not; otherwise the generic message is shown. The list is left
                        // as it is after submitting.
                        Utils.showSnackBar(mView, response.isSuccessful() && response.body() != null
                                ? response.body().getMessage() : getString(R.string.msg_server));
                    }

                    @Override
                    public void onFailure(@NonNull Call<PojoApiGeneral> call, @NonNull Throwable t) {
                        Utils.showSnackBar(mView, getString(R.string.msg_server));
                    }
                });
    }
}
