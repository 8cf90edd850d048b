/*
 * Loads one academy's profile from the server and publishes it through observable fields that a
 * data-bound layout follows. getRetrofitCallForUserRole checks connectivity, raises the progress
 * flag and posts the profile id through the application's Retrofit interface. Its callback lowers
 * the flag, then either sets the academy or writes a message into the snackbar string. Offline, no
 * request is sent and only the snackbar string changes.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestAcademyProfile;
import com.melvimex.octopod.response.PojoAcademyProfile;
import com.melvimex.octopod.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The details of an academy, loaded from the server, with the progress and snackbar flags its
 * layout follows.
 */
public class ViewModelAcademyProfile {

    /**
     * Set only from a body whose status is Success, case ignored; it holds the whole response
     * body.
     */
    public final ObservableField<PojoAcademyProfile> observerAcademy = new ObservableField<>();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    /**
     * Starts empty; every outcome other than success writes either the server's own message or the
     * text of a string resource.
     */
    public final ObservableString observerSnackBarString = new ObservableString("");
    private final Context mContext;

    public ViewModelAcademyProfile(Context context) {
        mContext = context;
    }

    public void getRetrofitCallForUserRole(int profileId) {
        if (NetworkUtils.checkConnectivity(mContext)) {
            // Raised only after the connectivity check passes, so offline the spinner never shows.
            observerProgressBar.set(true);
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postAcademyProfile(new PojoRequestAcademyProfile(profileId)).enqueue(new Callback<PojoAcademyProfile>() {
                @Override
                public void onResponse(@NonNull Call<PojoAcademyProfile> call, @NonNull Response<PojoAcademyProfile> response) {
                    observerProgressBar.set(false);
                    // A non-2xx reply and an empty body both fall back to the generic server text.
                    if (response.isSuccessful() && response.body() != null) {
                        // The status is compared ignoring case, so "SUCCESS" and "success" both
                        // count.
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            observerAcademy.set(response.body());
                        } else {
                            observerSnackBarString.set(response.body().getMessage());
                        }
                    } else {
                        observerSnackBarString.set(mContext.getString(R.string.msg_server));
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PojoAcademyProfile> call, @NonNull Throwable t) {
                    observerProgressBar.set(false);
                    observerSnackBarString.set(mContext.getString(R.string.msg_server));
                }
            });
        } else {
            observerSnackBarString.set(mContext.getString(R.string.internet_connection_msg));
        }
    }
}
