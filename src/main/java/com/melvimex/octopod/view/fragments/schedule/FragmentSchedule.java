/*
 * Shows a month calendar with the lectures for the chosen day, and lets the user cancel or
 * transfer a lecture that has not yet ended. Picking a day stores it in mSelectedDate as
 * MM/dd/yyyy. ViewModelSchedule then loads that day's lectures, using academy and relation ids
 * read from shared preferences, into observableLectureLists, and every click handler indexes into
 * that list. A click checks the lecture's cancelled and transferred flags, then compares its end
 * time with the current minute and opens either an action dialog or a plain one. From the action
 * dialog, cancelling sends a typed reason, while transferring first loads faculties into a spinner
 * whose selection sets mFacultyId. Both requests go through the view model with mSelectedDate and
 * the lecture's timetable subject id.
 */
package com.melvimex.octopod.view.fragments.schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentScheduleBinding;
import com.melvimex.octopod.interfaces.ScheduleResultCallBack;
import com.melvimex.octopod.request.PojoRequestAcademyFaculty;
import com.melvimex.octopod.response.PojoAcademyFaculty;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.Logger;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.viewmodel.ViewModelSchedule;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the calendar's date and month listener and as the lecture list's click callback, so its
 * fields carry the selected day between those events.
 */
public class FragmentSchedule extends BaseFragment implements OnDateSelectedListener, OnMonthChangedListener, ScheduleResultCallBack {

    /**
     * Header title format: abbreviated month name and year, built from calendar in onCreateView,
     * onHiddenChanged and onMonthChanged.
     */
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat FORMATTER_HEADER = new SimpleDateFormat("MMM y");
    /**
     * Day format sent with lecture, cancel and transfer requests. It is also the date half of the
     * string parsed with TIME_FORMATTER.
     */
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat API_FORMATTER = new SimpleDateFormat("MM/dd/yyyy");
    /**
     * Same day format plus a 12-hour clock with an AM/PM marker. A lecture's end time must match
     * "hh:mm aa" for the parse in onScheduleClicked to succeed.
     */
    @SuppressLint("SimpleDateFormat")
    private static final DateFormat TIME_FORMATTER = new SimpleDateFormat("MM/dd/yyyy hh:mm aa");
    private SharedPreferences mPreferences;
    /**
     * dialog is the outer per-lecture dialog, replaced each time either show method runs.
     * dialogInner (cancel reason) and dialogTransfer (transfer form) open on top of it.
     */
    private AppCompatDialog dialog, dialogInner, dialogTransfer;
    private ViewModelSchedule mViewModelSchedule;
    private Spinner mSpinnerFacultyList;
    private Calendar calendar;
    /**
     * mSelectedDate is always in API_FORMATTER form. mCurrentTime is refreshed on every lecture
     * click. mFacultyName is kept only to detect a change of spinner selection.
     */
    private String mSelectedDate, mCurrentTime, mFacultyName;
    /**
     * userId stays 0 when the local database holds no user.
     */
    private int mFacultyId = 0, userId = 0;


    public FragmentSchedule() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentScheduleBinding scheduleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);
        // The "prefUserAcademicesId" and "prefRelationId" keys are read afresh, with default 0, at
        // each request. Later changes to them therefore apply to the next call.
        mPreferences = activityMain.getSharedPreferences("prefApplication", Context.MODE_PRIVATE);
        // calendar starts at the current moment and then tracks the last tapped day. It is the one
        // source for the title and for restoring the selection.
        calendar = Calendar.getInstance();
        mSelectedDate = API_FORMATTER.format(calendar.getTime());
        // This value is only logged here. onScheduleClicked overwrites it before any comparison.
        mCurrentTime = TIME_FORMATTER.format(calendar.getTime());
        Logger.e("current time",mCurrentTime);
        setTitle(getString(R.string.header_timetable) + "  " + FORMATTER_HEADER.format(calendar.getTime()));

        // The database instance obtained here is released in onDestroy.
        AppDatabase instance = AppDatabase.getAppDatabase(activityMain);
        BeanUserInfo bUser = DatabaseInitializer.getUserInfo(instance);
        if (bUser != null)
            userId = bUser.getUserId();

        // The view model receives the binding and userId, and owns the lecture list, faculty list
        // and the progress and message observables used below.
        mViewModelSchedule = new ViewModelSchedule(new LinearLayoutManager(activityMain, LinearLayoutManager.VERTICAL, false), activityMain, scheduleBinding, userId);

        scheduleBinding.setSchedule(mViewModelSchedule);

        // Marks today as selected before the listeners are attached. Today's lectures are
        // requested explicitly below rather than through onDateSelected.
        scheduleBinding.calendarSchedule.setSelectedDate(calendar.getTime());
        scheduleBinding.calendarSchedule.setSelectionColor(Color.parseColor("#e41717"));
        scheduleBinding.calendarSchedule.setOnDateChangedListener(this);
        scheduleBinding.calendarSchedule.setOnMonthChangedListener(this);
        scheduleBinding.calendarSchedule.setTopbarVisible(true);


        // Initial load: today's lectures for the stored academy and relation ids.
        mViewModelSchedule.getRetrofitCallForLecture(mPreferences.getInt("prefUserAcademicesId",0),
                mPreferences.getInt("prefRelationId",0), mSelectedDate);
        scheduleBinding.setScheduleClickListener(this);

        // The floating button opens the live-lecture creation screen on the back stack.
        scheduleBinding.fabCreateLecture.setOnClickListener(v -> {
            FragmentCreateLiveLecture fragmentCreateLiveLecture = new FragmentCreateLiveLecture();
            activityMain.pushFragmentAndAddToBackStack(fragmentCreateLiveLecture);
        });

        return scheduleBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the fragment is shown again. It uses calendar, so it shows the
        // month of the selected day, not of a page the user browsed to.
        if (!hidden)
            setTitle(getString(R.string.header_timetable) + "  " + FORMATTER_HEADER.format(calendar.getTime()));
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // mSelectedDate and calendar are updated together, so later requests and the month header
        // stay on the same day.
        mSelectedDate = API_FORMATTER.format(date.getDate());
        calendar.setTime(date.getDate());
        mViewModelSchedule.getRetrofitCallForLecture(mPreferences.getInt("prefUserAcademicesId",0),
                mPreferences.getInt("prefRelationId",0), mSelectedDate);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        setTitle(getString(R.string.header_timetable) + "  " + FORMATTER_HEADER.format(date.getDate()));
        // Puts the selection back on the selected day after paging months. mSelectedDate is not
        // changed here, and the lecture list is not reloaded.
        widget.setSelectedDate(calendar.getTime());
    }

    @Override
    public void onScheduleClicked(View view, final int position, Object obj) {
        // A lecture that is neither cancelled nor transferred goes through the time check.
        // Transferred is tested before cancelled, so a lecture flagged as both shows the "Already
        // Transferred" toast.
        if (mViewModelSchedule.observableLectureLists.get(position).getIsCancelled() == 0 && mViewModelSchedule.observableLectureLists.get(position).getIsTransferred() == 0) {
            String endTime = mViewModelSchedule.observableLectureLists.get(position).getEndTime();
            // The date half comes from mSelectedDate, not today. Every lecture on a past day
            // therefore counts as ended and shows the plain dialog, and every lecture on a later
            // day opens the action dialog.
            try {
                // Lecture can only be changed while it has not yet ended
                Date lectEndDate = TIME_FORMATTER.parse(String.format("%s %s", mSelectedDate, endTime));
                // This compares the lecture end against the time of the click. Parsing it back
                // drops the seconds. If the end time equals that minute, the lecture counts as
                // ended.
                mCurrentTime = TIME_FORMATTER.format(new Date());
                // Example: for an end time of 10:30 AM on today's date, a click at 10:29:50
                // becomes 10:29 and opens showLectureDialog. A click at 10:31 falls through to
                // showDialogForNoLecture.
                if (Objects.requireNonNull(TIME_FORMATTER.parse(mCurrentTime)).before(lectEndDate)) {
                    showLectureDialog(position);
                } else {
                    showDialogForNoLecture(position);
                }
            } catch (ParseException e) {
                // If the end time does not match the pattern, no dialog opens and only the stack
                // trace is printed.
                e.printStackTrace();
            }
        } else if (mViewModelSchedule.observableLectureLists.get(position).getIsTransferred() != 0) {
            Utils.showToast(activityMain, String.format("%s Already Transferred", mViewModelSchedule.observableLectureLists.get(position).getCombineTime()));
        } else if (mViewModelSchedule.observableLectureLists.get(position).getIsCancelled() != 0) {
            Utils.showToast(activityMain, String.format("%s Already Cancelled", mViewModelSchedule.observableLectureLists.get(position).getCombineTime()));
        }
    }

    /**
     * Plain dialog for a lecture that has already ended. It carries the lecture's combined time as
     * title and sets no listeners.
     */
    private void showDialogForNoLecture(int position) {
        dialog = new AppCompatDialog(activityMain, R.style.appCompatDialog);
        dialog.setContentView(R.layout.dialog_nolecture_transfer);
        dialog.setTitle(mViewModelSchedule.observableLectureLists.get(position).getCombineTime());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Builds the action dialog for one lecture. layoutPosition is captured by every nested
     * listener, so both submits act on the lecture that was clicked, looked up again in
     * observableLectureLists at submit time.
     */
    private void showLectureDialog(final int layoutPosition) {
        dialog = new AppCompatDialog(activityMain, R.style.appCompatDialog);
        dialog.setContentView(R.layout.dialog_schedule_lecture);
        dialog.setTitle(mViewModelSchedule.observableLectureLists.get(layoutPosition).getHeaderTitle());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView textViewTransfer = dialog.findViewById(R.id.textview_transfer_lect);
        TextView textViewCancel = dialog.findViewById(R.id.textview_cancle_lect);
        Button buttonCancel = dialog.findViewById(R.id.button_cancel);

        Objects.requireNonNull(textViewCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel path: a reason dialog is stacked over the action dialog.
                dialogInner = new AppCompatDialog(activityMain, R.style.appCompatDialog);
                dialogInner.setContentView(R.layout.dialog_reject_reason_schedule);
                dialogInner.setTitle(getString(R.string.text_cancle_lecture));
                dialogInner.setCancelable(false);
                dialogInner.setCanceledOnTouchOutside(false);

                final EditText editTextReason = dialogInner.findViewById(R.id.acetReason);
                Button button_Submit = dialogInner.findViewById(R.id.button_submit);
                Button button_Cancel = dialogInner.findViewById(R.id.button_cancel);

                Objects.requireNonNull(button_Submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reason is trimmed and sent as typed, so an empty field sends an
                        // empty string. Submitting closes both dialogs, while the inner cancel
                        // button below closes only the reason dialog.
                        mViewModelSchedule.getRetrofitCallForCancelLect(mPreferences.getInt("prefUserAcademicesId",0),
                                mPreferences.getInt("prefRelationId",0), mSelectedDate,
                                mViewModelSchedule.observableLectureLists.get(layoutPosition).getTimetableSubjectId(), Objects.requireNonNull(editTextReason).getText().toString().trim());
                        dialogInner.dismiss();
                        dialog.dismiss();
                    }
                });
                Objects.requireNonNull(button_Cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogInner.dismiss();
                    }
                });
                dialogInner.setCancelable(true);
                dialogInner.show();
            }
        });

        Objects.requireNonNull(buttonCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the action dialog. No request is made.
                dialog.cancel();
            }
        });
        Objects.requireNonNull(textViewTransfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Transfer path: a form with a reason field and a faculty spinner is stacked over
                // the action dialog.
                dialogTransfer = new AppCompatDialog(activityMain, R.style.appCompatDialog);
                dialogTransfer.setContentView(R.layout.dialog_transfer_lecture);
                dialogTransfer.setTitle(getString(R.string.text_trasfer_lecture));
                dialogTransfer.setCancelable(false);
                dialogTransfer.setCanceledOnTouchOutside(false);

                final EditText editTextReason = dialogTransfer.findViewById(R.id.acetReason);
                Button button_Submit = dialogTransfer.findViewById(R.id.button_submit);
                Button button_Cancel = dialogTransfer.findViewById(R.id.button_cancel);

                Objects.requireNonNull((TextView) dialogTransfer.findViewById(R.id.textview_selectFaculty)).setText(getString(R.string.text_select_faculty));
                // The spinner field must be set before the two calls below. The listener and the
                // asynchronous faculty callback both work on whatever mSpinnerFacultyList holds.
                mSpinnerFacultyList = dialogTransfer.findViewById(R.id.spinner_selectFaculty);
                // No faculty is picked in this dialog yet, whatever an earlier one picked.
                mFacultyId = 0;
                mFacultyName = null;

                addDialogListner();
                retrofitSpinnerFacultyList();

                Objects.requireNonNull(button_Submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // mFacultyId is the faculty picked in this dialog. It stays 0 if none was
                        // selected.
                        mViewModelSchedule.getRetrofitCallForTransferLect(mPreferences.getInt("prefUserAcademicesId",0),
                                mPreferences.getInt("prefRelationId",0), mViewModelSchedule.observableLectureLists.get(layoutPosition).getTimetableSubjectId(),
                                mFacultyId, mSelectedDate, Objects.requireNonNull(editTextReason).getText().toString().trim());
                        // Submitting closes both the transfer form and the action dialog.
                        dialogTransfer.dismiss();
                        dialog.dismiss();
                    }
                });
                Objects.requireNonNull(button_Cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogTransfer.dismiss();
                    }
                });
                dialogTransfer.setCancelable(true);
                dialogTransfer.show();
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Handles the faculty list reply by filling mSpinnerFacultyList. Spinner names are added in
     * the same order as observableFacultyList, so spinner position i is list index i in
     * addDialogListner.
     */
    private Callback<PojoAcademyFaculty> mCallbackFacultyList = new Callback<PojoAcademyFaculty>() {
        @Override
        public void onResponse(@NonNull Call<PojoAcademyFaculty> call, @NonNull Response<PojoAcademyFaculty> response) {
            if (response.isSuccessful() && response.body() != null) {
                mViewModelSchedule.observerProgressBar.set(false);
                PojoAcademyFaculty mPojoFacultyList = response.body();
                // The status check ignores case. A status other than "Success" shows the server
                // message, and the progress bar was already hidden above.
                if (mPojoFacultyList.getStatus().equalsIgnoreCase("Success")) {
                    // An empty faculty list sets the no-record flag and leaves the spinner without
                    // an adapter, so mFacultyId stays 0.
                    if (mPojoFacultyList.getFaculties().size() > 0) {
                        mViewModelSchedule.observableFacultyList.clear();
                        mViewModelSchedule.observableFacultyList.addAll(mPojoFacultyList.getFaculties());
                        ArrayList<String> strings = new ArrayList<>();
                        for (int i = 0; i < mViewModelSchedule.observableFacultyList.size(); i++) {
                            strings.add(mViewModelSchedule.observableFacultyList.get(i).getFacultyName());
                        }
                        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(activityMain, R.layout.simple_spinner_item, strings);
                        mSpinnerFacultyList.setAdapter(spinnerAdapter);
                        mSpinnerFacultyList.setSelection(0);
                        mViewModelSchedule.observerNoRecordFound.set(false);
                    } else mViewModelSchedule.observerNoRecordFound.set(true);
                } else {
                    mViewModelSchedule.observerSnackBarString.set(mPojoFacultyList.getMessage());
                }
            } else {
                // An HTTP error or an empty body shows the generic server message and clears the
                // progress and no-record flags.
                mViewModelSchedule.observerSnackBarInt.set(R.string.msg_server);
                mViewModelSchedule.observerNoRecordFound.set(false);
                mViewModelSchedule.observerProgressBar.set(false);
            }
        }

        @Override
        public void onFailure(Call<PojoAcademyFaculty> call, @NonNull Throwable t) {
            // Network failure is treated like a bad response: generic message, progress bar
            // hidden.
            mViewModelSchedule.observerSnackBarInt.set(R.string.msg_server);
            mViewModelSchedule.observerProgressBar.set(false);
            mViewModelSchedule.observerNoRecordFound.set(false);
        }
    };

    private void retrofitSpinnerFacultyList() {
        // Offline, no request is made and the progress bar is never shown, so the spinner stays
        // empty.
        if (NetworkUtils.checkConnectivity(activityMain)) {
            mViewModelSchedule.observerProgressBar.set(true);
            // Only the academy id comes from preferences. The second constructor argument is
            // passed as 0.
            PojoRequestAcademyFaculty pojoRequestAcademyFaculty = new PojoRequestAcademyFaculty(mPreferences.getInt("prefUserAcademicesId",0), 0);
            Call<PojoAcademyFaculty> mCall = mViewModelSchedule.mApplication.getRetroFitInterface().postAcademyFaculty(pojoRequestAcademyFaculty);
            mCall.enqueue(mCallbackFacultyList);
        } else {
            mViewModelSchedule.observerSnackBarInt.set(R.string.internet_connection_msg);
        }
    }

    /**
     * Records the faculty chosen in the transfer spinner into mFacultyId and mFacultyName.
     */
    private void addDialogListner() {
        mSpinnerFacultyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The id is replaced only when the name differs from the stored one. mFacultyName
                // is reset to null when the form opens, so the first selection always records.
                // Picking a second faculty with the same name as the stored one keeps the earlier
                // id.
                if (!mViewModelSchedule.observableFacultyList.get(position).getFacultyName().equals(mFacultyName)) {
                    mFacultyName = mViewModelSchedule.observableFacultyList.get(position).getFacultyName();
                    mFacultyId = mViewModelSchedule.observableFacultyList.get(position).getFacultyId();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onDestroy() {
        // Releases the shared database instance obtained in onCreateView, before the fragment's
        // own teardown.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
