/*
 * Loads a profile's groups and shows them through an AdapterProfileRows built over the same list,
 * with the group name and image getters. The load checks connectivity, raises the progress flag
 * and posts the user id, type and relation id. On a Success status it appends the groups and sets
 * the no-record flag from the whole list. Every failure is turned into text through the context,
 * so observerSnackBarString is the only error channel here.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestAbout;
import com.melvimex.octopod.response.PojoUserGroups;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.view.adapter.AdapterProfileRows;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the group list screen: a profile's groups, with the progress, no-record and snackbar
 * flags the group layout follows.
 */
public class ViewModelGroup {

    public final LinearLayoutManager mLayoutManager;
    public final List<PojoUserGroups.PojoGroups> responGroupsObservableList = new ArrayList<>();
    /**
     * Built over responGroupsObservableList, declared just before it; appending to that list and
     * calling notifyDataSetChanged is how rows reach the screen.
     */
    public final AdapterProfileRows<PojoUserGroups.PojoGroups> adapter = new AdapterProfileRows<>(responGroupsObservableList,
            PojoUserGroups.PojoGroups::getGroupName, PojoUserGroups.PojoGroups::getGroupImage);
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    /**
     * Receives either the server's own message or the text of msg_server or
     * internet_connection_msg.
     */
    public final ObservableString observerSnackBarString = new ObservableString("");
    private final Context mContext;

    public ViewModelGroup(LinearLayoutManager layoutManager, Context context) {
        mLayoutManager = layoutManager;
        mContext = context;
    }

    public void getRetrofitCallForUserGroups(int userId, String type, int relationId) {
        if (NetworkUtils.checkConnectivity(mContext)) {
            observerProgressBar.set(true);
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postUserGroups(new PojoRequestAbout(userId, type, relationId)).enqueue(new Callback<PojoUserGroups>() {
                @Override
                public void onResponse(Call<PojoUserGroups> call, Response<PojoUserGroups> response) {
                    // Lowered first on every response, before any branch, so the spinner stops
                    // even when the body cannot be used.
                    observerProgressBar.set(false);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Appended, so a second load adds its groups after those of the first.
                            responGroupsObservableList.addAll(response.body().getGroups());
                            adapter.notifyDataSetChanged();
                            // e.g. an empty groups array on an empty list sets it true; on a list
                            // already holding 4 groups it stays false.
                            observerNoRecordFound.set(responGroupsObservableList.isEmpty());
                        } else {
                            observerSnackBarString.set(response.body().getMessage());
                        }
                    } else {
                        // Covers both a non-2xx reply and an empty body.
                        observerSnackBarString.set(mContext.getString(R.string.msg_server));
                    }
                }

                @Override
                public void onFailure(Call<PojoUserGroups> call, Throwable t) {
                    observerProgressBar.set(false);
                    observerSnackBarString.set(mContext.getString(R.string.msg_server));
                }
            });
        } else {
            // Offline, no request is made and the progress flag keeps its value.
            observerSnackBarString.set(mContext.getString(R.string.internet_connection_msg));
        }
    }
}
