/*
 * Holds six observable strings that an education form binds to, and saves one entry to the server.
 * The save takes its values as parameters, posts them with the user id and entry id, and shows the
 * server's message as a toast. onSaved runs only when the returned status is Success. Connection
 * and server failures show toasts instead.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestUserEducation;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
    private final Context mContext;
    /**
     * Run from the Retrofit callback after a save whose status is Success, and not on any failure
     * or other status.
     */
    private final Runnable mOnSaved;

    public ViewModelAddEducation(Context context, Runnable onSaved) {
        mContext = context;
        mOnSaved = onSaved;
    }

    /**
     * The arguments go into the request in this order; the observable fields are not read, so the
     * caller must pass their current values.
     */
    public void getRetrofitCallForUserEducation(int userId, int ueId, String schoolCollege, String degree,
                                                String fieldOfStudy, String grade, String passingYear,
                                                String description) {
        if (NetworkUtils.checkConnectivity(mContext)) {
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postUserEducation(new PojoRequestUserEducation(userId, ueId, schoolCollege, degree,
                            fieldOfStudy, grade, passingYear, description)).enqueue(new Callback<PojoApiGeneral>() {
                @Override
                public void onResponse(Call<PojoApiGeneral> call, Response<PojoApiGeneral> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // The message toast shows for Success and for other statuses alike, so a
                        // rejected save still shows the server's reason.
                        Utils.showToast(mContext, response.body().getMessage());
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // The toast is requested before onSaved runs, so the message is
                            // already queued whatever the callback does next.
                            mOnSaved.run();
                        }
                    } else {
                        // Covers both a non-2xx reply and an empty body; onSaved is not run.
                        Utils.showToastServer(mContext);
                    }
                }

                @Override
                public void onFailure(Call<PojoApiGeneral> call, Throwable t) {
                    Utils.showToastServer(mContext);
                }
            });
        } else {
            // Offline, no request is made and onSaved is not run.
            Utils.showToastInternet(mContext);
        }
    }
}
