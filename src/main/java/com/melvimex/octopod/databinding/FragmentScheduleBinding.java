/*
 * Connects the schedule screen to ViewModelSchedule. The constructor finds the calendar, the
 * create-lecture button, the lecture list and the status views. setSchedule hands the list the
 * model's layout manager and adapter and ties the progress bar, the no-record text and both
 * snackbar fields to the model. The click listener is kept and handed back through its getter
 * rather than wired to any view here.
 */
package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.ScheduleResultCallBack;
import com.melvimex.octopod.viewmodel.ViewModelSchedule;

/**
 * Binding of fragment_schedule, written as the data-binding generator would make it: the schedule
 * variable gives the lecture list its layout manager and adapter and drives the progress bar, the
 * no-record text and the snackbar; scheduleClickListener is kept for the lecture rows.
 */
public class FragmentScheduleBinding extends ViewDataBinding {

    public final MaterialCalendarView calendarSchedule;
    public final FloatingActionButton fabCreateLecture;
    /**
     * Private, so the list's adapter and layout manager come only from the view model through
     * setSchedule.
     */
    private final RecyclerView recyclerSchedule;
    private final View progressBar;
    private final View noRecordFound;

    private ScheduleResultCallBack mScheduleClickListener;

    private FragmentScheduleBinding(View root) {
        super(root);
        calendarSchedule = root.findViewById(R.id.calendarSchedule);
        fabCreateLecture = root.findViewById(R.id.fabCreateLecture);
        recyclerSchedule = root.findViewById(R.id.recyclerSchedule);
        progressBar = root.findViewById(R.id.progressBar);
        noRecordFound = root.findViewById(R.id.noRecordFound);
    }

    public static FragmentScheduleBinding bind(View view) {
        return new FragmentScheduleBinding(view);
    }

    /**
     * The model itself is not kept; only its fields are read here, so a null argument throws at
     * once. Both the string and the int snackbar fields are followed.
     */
    public void setSchedule(ViewModelSchedule schedule) {
        recyclerSchedule.setLayoutManager(schedule.mLayoutManager);
        recyclerSchedule.setAdapter(schedule.mAdapter);
        Bindings.showWhile(schedule.observerProgressBar, progressBar);
        Bindings.showWhile(schedule.observerNoRecordFound, noRecordFound);
        Bindings.snackBar(schedule.observerSnackBarString, getRoot());
        Bindings.snackBar(schedule.observerSnackBarInt, getRoot());
    }

    public void setScheduleClickListener(ScheduleResultCallBack scheduleClickListener) {
        mScheduleClickListener = scheduleClickListener;
    }

    public ScheduleResultCallBack getScheduleClickListener() {
        return mScheduleClickListener;
    }
}
