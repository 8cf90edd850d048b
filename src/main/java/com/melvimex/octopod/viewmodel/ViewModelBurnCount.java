/*
 * Loads a user's OctoCash earnings and shows them through an adapter that shares the earnings
 * list. Each call raises the progress flag and posts the user id. On a Success status it appends
 * the returned earnings, refreshes the adapter and sets the no-record flag from whether the list
 * is empty. Other statuses and failures show toasts and leave the list as it was.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.request.PojoRequestOctoCashEarning;
import com.melvimex.octopod.response.PojoOctoCashEarning;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.AdapterOctoCashEarning;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's OctoCash earnings, with the progress and no-record flags the earnings layout follows.
 */
public class ViewModelBurnCount {

    /**
     * The adapter is built over this same list instance, so adding to it and calling
     * notifyDataSetChanged is how rows appear; replacing the list would detach it from the
     * adapter.
     */
    private final List<PojoOctoCashEarning.Earning> earnings = new ArrayList<>();
    /**
     * Relies on earnings being initialised first, which its earlier declaration guarantees.
     */
    public final AdapterOctoCashEarning adapter = new AdapterOctoCashEarning(earnings);
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    private final Context mContext;

    public ViewModelBurnCount(Context context) {
        mContext = context;
    }

    public void getRetrofitCallForOctoCashEarning(int userId) {
        if (NetworkUtils.checkConnectivity(mContext)) {
            // Raised only when online; offline the flag stays as it was.
            observerProgressBar.set(true);
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postOctoCashEarning(new PojoRequestOctoCashEarning(userId)).enqueue(new Callback<PojoOctoCashEarning>() {
                @Override
                public void onResponse(Call<PojoOctoCashEarning> call, Response<PojoOctoCashEarning> response) {
                    observerProgressBar.set(false);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Results are appended after any from earlier calls; e.g. 3 earnings
                            // loaded by two calls give 6 rows.
                            earnings.addAll(response.body().getEarnings());
                            adapter.notifyDataSetChanged();
                            // Checked after appending, so it reflects the whole list, not just
                            // this response; a failed call leaves it unchanged.
                            observerNoRecordFound.set(earnings.isEmpty());
                        } else {
                            Utils.showToast(mContext, response.body().getMessage());
                        }
                    } else {
                        Utils.showToastServer(mContext);
                    }
                }

                @Override
                public void onFailure(Call<PojoOctoCashEarning> call, Throwable t) {
                    observerProgressBar.set(false);
                    Utils.showToastServer(mContext);
                }
            });
        } else {
            Utils.showToastInternet(mContext);
        }
    }
}
