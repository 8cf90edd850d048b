/*
 * Holds the comment list for one feed or event and refills it from the server. The constructor
 * stores the layout manager, user id and application context before starting the first load with
 * progress shown, so both are set when the request is built. Each later load replaces the list
 * wholesale on a Success status. Other statuses and failures show a toast and leave the list as it
 * was.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.request.PojoRequestFeedComments;
import com.melvimex.octopod.response.FeedComments;
import com.melvimex.octopod.response.PojoFeedComments;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the comments screen: the comments of one feed or event, loaded from the server when it
 * is made and on each reload, the layout manager of their list, the progress flag and the
 * signed-in user's id, whose own comments get the more icon. A load that changes the list tells
 * the layout through notifyChange.
 */
public class ViewModelComment extends BaseObservable {

    /**
     * Public and mutable; on success it is cleared and then refilled, so it matches only the
     * latest response.
     */
    public final List<FeedComments> userFeedComments = new ArrayList<>();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final LinearLayoutManager mLayoutManager;
    /**
     * Also sent as the first field of every load request.
     */
    public final int userId;
    /**
     * The application context is kept instead of the passed one and serves the connectivity check,
     * toasts and the Retrofit interface.
     */
    private final MyApplication mApplication;

    public ViewModelComment(LinearLayoutManager layoutManager, Context context, int relationId,
                            String commentType, int userId) {
        mLayoutManager = layoutManager;
        this.userId = userId;
        mApplication = (MyApplication) context.getApplicationContext();
        // Runs last so userId and mApplication are already set when the request reads them.
        getRetrofitCallForFeedEventComments(relationId, commentType, true);
    }

    public void getRetrofitCallForFeedEventComments(int relationId, String commentType, boolean showProgress) {
        if (NetworkUtils.checkConnectivity(mApplication)) {
            // With showProgress false the flag is set false here, so a silent reload also hides a
            // spinner still showing from an earlier load.
            observerProgressBar.set(showProgress);
            mApplication.getRetroFitInterface().postFeedEventComments(new PojoRequestFeedComments(userId,
                    relationId, commentType)).enqueue(new Callback<PojoFeedComments>() {
                @Override
                public void onResponse(Call<PojoFeedComments> call, Response<PojoFeedComments> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Clearing before addAll makes a reload replace the comments, so
                            // repeated loads never double them.
                            userFeedComments.clear();
                            userFeedComments.addAll(response.body().getComments());
                            notifyChange();
                        } else {
                            Utils.showToast(mApplication, response.body().getMessage());
                        }
                    } else {
                        Utils.showToastServer(mApplication);
                    }
                    // Lowered after the list update or toast, on every response path.
                    observerProgressBar.set(false);
                }

                @Override
                public void onFailure(Call<PojoFeedComments> call, Throwable t) {
                    Utils.showToastServer(mApplication);
                    // Lowered on failure too, so the spinner never stays up after a failed load.
                    observerProgressBar.set(false);
                }
            });
        } else {
            // Offline, no request is sent and the progress flag keeps its value.
            Utils.showToastInternet(mApplication);
        }
    }
}
