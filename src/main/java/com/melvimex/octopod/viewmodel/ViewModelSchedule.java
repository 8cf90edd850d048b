/*
 * Loads a day's lectures for an academy and relation, lets a faculty cancel or transfer one, and
 * renders the lectures through an inner adapter. Every request first checks connectivity and
 * raises the progress flag. Cancel and transfer share one callback factory, which shows the
 * server's message and, on success, calls the lecture loader again with the same academy, relation
 * and date, so the list shows the changed status. The inner adapter reads the public lecture list
 * directly and forwards row taps to the click listener held by the fragment's binding.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.databinding.FragmentScheduleBinding;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestCancelLecture;
import com.melvimex.octopod.request.PojoRequestLectureList;
import com.melvimex.octopod.request.PojoRequestTransferLecture;
import com.melvimex.octopod.response.PojoAcademyFaculty;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.response.PojoLectureList;
import com.melvimex.octopod.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the timetable screen: the day's lectures, the academy's faculties for a transfer, and
 * the progress, no-record and snackbar flags its layout follows.
 */
public class ViewModelSchedule {

    /**
     * Read by the adapter on every bind and count; it is cleared and refilled on each successful
     * load, never replaced.
     */
    public final List<PojoLectureList.PojoLecture> observableLectureLists = new ArrayList<>();
    public final List<PojoAcademyFaculty.PojoFaculty> observableFacultyList = new ArrayList<>();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    public final ObservableString observerSnackBarString = new ObservableString("");
    public final ObservableInt observerSnackBarInt = new ObservableInt();
    /**
     * The application context cast once, then used for the Retrofit interface, connectivity checks
     * and string lookups.
     */
    public final MyApplication mApplication;
    public final LinearLayoutManager mLayoutManager;
    /**
     * An inner class, so it reads observableLectureLists and mBinding of this instance.
     */
    public final AdapterLecture mAdapter = new AdapterLecture();
    /**
     * Only used to look up the click listener at tap time, so a listener set after the rows were
     * bound is still found.
     */
    private final FragmentScheduleBinding mBinding;

    public ViewModelSchedule(LinearLayoutManager layoutManager, Context context,
                             FragmentScheduleBinding binding, int userId) {
        mLayoutManager = layoutManager;
        // Requires the app's Application to be MyApplication; the cast throws ClassCastException
        // otherwise.
        mApplication = (MyApplication) context.getApplicationContext();
        mBinding = binding;
    }

    /**
     * The date string is sent as given, and the reload after a cancel or transfer reuses the same
     * string.
     */
    public void getRetrofitCallForLecture(int academyId, int relationId, String date) {
        if (NetworkUtils.checkConnectivity(mApplication)) {
            observerProgressBar.set(true);
            mApplication.getRetroFitInterface().postLectureList(new PojoRequestLectureList(academyId, relationId, date))
                    .enqueue(new Callback<PojoLectureList>() {
                        @Override
                        public void onResponse(@NonNull Call<PojoLectureList> call, @NonNull Response<PojoLectureList> response) {
                            observerProgressBar.set(false);
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                                    // Cleared first, so a reload after a change replaces the day's
                                    // rows instead of adding to them.
                                    observableLectureLists.clear();
                                    observableLectureLists.addAll(response.body().getLectures());
                                    mAdapter.notifyDataSetChanged();
                                    // Set after the refill: a day with no lectures shows the
                                    // no-record view, and a day with any hides it.
                                    observerNoRecordFound.set(observableLectureLists.isEmpty());
                                } else {
                                    // The previous lectures stay on screen here; only the message
                                    // is shown.
                                    observerSnackBarString.set(response.body().getMessage());
                                }
                            } else {
                                observerSnackBarString.set(mApplication.getString(R.string.msg_server));
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<PojoLectureList> call, @NonNull Throwable t) {
                            observerProgressBar.set(false);
                            observerSnackBarString.set(mApplication.getString(R.string.msg_server));
                        }
                    });
        } else {
            observerSnackBarString.set(mApplication.getString(R.string.internet_connection_msg));
        }
    }

    /**
     * Sends the cancel with its reason. The progress flag raised here is lowered in
     * reloadOnSuccess's callback, and a success raises it again for the reload.
     */
    public void getRetrofitCallForCancelLect(int academyId, int relationId, String date,
                                             int timetableSubjectId, String reason) {
        if (NetworkUtils.checkConnectivity(mApplication)) {
            observerProgressBar.set(true);
            // The request takes timetableSubjectId before date, the reverse of this method's
            // parameters.
            mApplication.getRetroFitInterface().postCancelLecture(new PojoRequestCancelLecture(academyId,
                    relationId, timetableSubjectId, date, reason)).enqueue(reloadOnSuccess(academyId, relationId, date));
        } else {
            observerSnackBarString.set(mApplication.getString(R.string.internet_connection_msg));
        }
    }

    /**
     * Works like the cancel but also names the faculty to hand the lecture to; the reload on
     * success shows its new status.
     */
    public void getRetrofitCallForTransferLect(int academyId, int relationId, int timetableSubjectId,
                                               int toFacultyId, String date, String reason) {
        if (NetworkUtils.checkConnectivity(mApplication)) {
            observerProgressBar.set(true);
            mApplication.getRetroFitInterface().postTransferLecture(new PojoRequestTransferLecture(academyId,
                    relationId, timetableSubjectId, toFacultyId, date, reason)).enqueue(reloadOnSuccess(academyId, relationId, date));
        } else {
            observerSnackBarString.set(mApplication.getString(R.string.internet_connection_msg));
        }
    }

    /**
     * Shows the server's message and, when the lecture was changed, reloads the day's lectures.
     */
    private Callback<PojoApiGeneral> reloadOnSuccess(int academyId, int relationId, String date) {
        // A new callback per call, capturing that call's academy, relation and date for the
        // reload.
        return new Callback<PojoApiGeneral>() {
            @Override
            public void onResponse(@NonNull Call<PojoApiGeneral> call, @NonNull Response<PojoApiGeneral> response) {
                observerProgressBar.set(false);
                if (response.isSuccessful() && response.body() != null) {
                    // Shown whatever the status, so a refusal and a success both surface the
                    // server's text.
                    observerSnackBarString.set(response.body().getMessage());
                    if (response.body().getStatus().equalsIgnoreCase("Success")) {
                        // The reload checks connectivity again; if offline by then, it shows the
                        // internet message instead.
                        getRetrofitCallForLecture(academyId, relationId, date);
                    }
                } else {
                    observerSnackBarString.set(mApplication.getString(R.string.msg_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PojoApiGeneral> call, @NonNull Throwable t) {
                observerProgressBar.set(false);
                observerSnackBarString.set(mApplication.getString(R.string.msg_server));
            }
        };
    }

    /**
     * The day's lectures, one row each: title, time and whether it was cancelled or transferred. A
     * tap goes to the screen's scheduleClickListener.
     */
    public class AdapterLecture extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row's
            // views are found by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_schedule_lecture, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The position indexes the public list directly, so the list must not change without
            // the adapter being notified.
            PojoLectureList.PojoLecture lecture = observableLectureLists.get(position);
            // The status text gives cancelled precedence over transferred: both flags non-zero
            // shows "Cancelled", only isTransferred 1 shows "Transferred", and both 0 shows an
            // empty string.
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.txtLectureTitle)).setText(lecture.getHeaderTitle());
            ((TextView) row.findViewById(R.id.txtLectureTime)).setText(lecture.getCombineTime());
            ((TextView) row.findViewById(R.id.txtLectureStatus)).setText(lecture.getIsCancelled() != 0 ? "Cancelled"
                    : lecture.getIsTransferred() != 0 ? "Transferred" : "");
            // The position and lecture are captured at bind time; each rebind replaces the
            // listener with one for the new row.
            row.setOnClickListener(v -> {
                // With no listener on the binding, taps do nothing.
                if (mBinding.getScheduleClickListener() != null) {
                    mBinding.getScheduleClickListener().onScheduleClicked(v, position, lecture);
                }
            });
        }

        @Override
        public int getItemCount() {
            return observableLectureLists.size();
        }
    }
}
