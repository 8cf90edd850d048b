/*
 * Loads one group's details for a given user and exposes them to a data-bound layout. The request
 * method checks connectivity, raises the progress flag and posts the user and group ids.
 * Retrofit's callback then lowers the flag and either fills the name, picture and member list or
 * writes a message into the snackbar string. The member list is handed to the adapter at
 * construction, so it is changed in place and the adapter is notified after each change.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestGroupDetail;
import com.melvimex.octopod.response.PojoGroupDetail;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.view.adapter.AdapterProfileRows;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the group detail screen: the group's name, picture and members, with the progress and
 * snackbar flags its layout follows.
 */
public class ViewModelGroupDetail {

    /**
     * Only held to be handed out; the view model itself never calls it.
     */
    public final LinearLayoutManager mLayoutManager;
    /**
     * The same list object the adapter reads, so it is only ever appended to and never swapped for
     * a new one.
     */
    private final List<PojoGroupDetail.PojoMember> members = new ArrayList<>();
    /**
     * Each row takes its text from getUserLoginName and its image from getProfileImage of the
     * member at that position.
     */
    public final AdapterProfileRows<PojoGroupDetail.PojoMember> adapter = new AdapterProfileRows<>(members,
            PojoGroupDetail.PojoMember::getUserLoginName, PojoGroupDetail.PojoMember::getProfileImage);
    public final ObservableString observerGroupName = new ObservableString("");
    public final ObservableString observerGroupImage = new ObservableString("");
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableString observerSnackBarString = new ObservableString("");
    private final Context mContext;
    private final int mUserId;

    /**
     * The user id is fixed per instance; the group id is given on each call.
     */
    public ViewModelGroupDetail(LinearLayoutManager layoutManager, Context context, int userId) {
        mLayoutManager = layoutManager;
        mContext = context;
        mUserId = userId;
    }

    public void getRetrofitCallForUserGrpDetail(int groupId) {
        // Offline, no request is made and the progress flag stays as it was.
        if (NetworkUtils.checkConnectivity(mContext)) {
            observerProgressBar.set(true);
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postGroupDetail(new PojoRequestGroupDetail(mUserId, groupId)).enqueue(new Callback<PojoGroupDetail>() {
                @Override
                public void onResponse(Call<PojoGroupDetail> call, Response<PojoGroupDetail> response) {
                    // Lowered before the outcome is checked, so success and every error path alike
                    // end with the progress hidden.
                    observerProgressBar.set(false);
                    if (response.isSuccessful() && response.body() != null) {
                        // The status is compared ignoring case; any other status shows the
                        // server's own message instead.
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            observerGroupName.set(response.body().getGroupName());
                            observerGroupImage.set(response.body().getGroupImage());
                            // Appends to the members already present; the list is not cleared
                            // first.
                            members.addAll(response.body().getMembers());
                            adapter.notifyDataSetChanged();
                        } else {
                            observerSnackBarString.set(response.body().getMessage());
                        }
                    } else {
                        // Reached on an HTTP error status or an empty body; both show the same
                        // server-error text.
                        observerSnackBarString.set(mContext.getString(R.string.msg_server));
                    }
                }

                @Override
                public void onFailure(Call<PojoGroupDetail> call, Throwable t) {
                    observerProgressBar.set(false);
                    // A network failure or an answer that cannot be converted gives the same text
                    // as an HTTP error.
                    observerSnackBarString.set(mContext.getString(R.string.msg_server));
                }
            });
        } else {
            observerSnackBarString.set(mContext.getString(R.string.internet_connection_msg));
        }
    }
}
