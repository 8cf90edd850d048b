/*
 * Loads a user's interest categories into a list shared with the grid adapter and flips an item's
 * chosen state in memory. The request raises the progress flag, and its callback lowers the flag
 * and appends the returned interests. Errors are shown as toasts rather than through an observable
 * field.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.request.PojoRequestMyInterest;
import com.melvimex.octopod.response.PojoSetUserInterestList;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.AdapterMyInterest;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's interest categories in a grid, each chosen (currentStatus 1) or not (0).
 */
public class ViewModelSetUserInterest {

    /**
     * Public and shared with the adapter created on the next line; it is only appended to and
     * edited in place.
     */
    public final List<PojoSetUserInterestList.PojoMyInterestList> pojoMyInterestLists = new ArrayList<>();
    public final AdapterMyInterest adapter = new AdapterMyInterest(pojoMyInterestLists);
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final GridLayoutManager layoutManager;
    private final Context mContext;

    public ViewModelSetUserInterest(Context context, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        mContext = context;
    }

    public void getRetrofitCallForMyInterest(int userId) {
        // Offline, only the internet toast is shown and the progress flag is untouched.
        if (NetworkUtils.checkConnectivity(mContext)) {
            observerProgressBar.set(true);
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postMyInterest(new PojoRequestMyInterest(userId)).enqueue(new Callback<PojoSetUserInterestList>() {
                @Override
                public void onResponse(Call<PojoSetUserInterestList> call, Response<PojoSetUserInterestList> response) {
                    observerProgressBar.set(false);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Appends to the items already loaded; the list is not cleared first.
                            pojoMyInterestLists.addAll(response.body().getInterestList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // A non-success status shows the server's message as a toast.
                            Utils.showToast(mContext, response.body().getMessage());
                        }
                    } else {
                        // Reached on an HTTP error status or an empty body.
                        Utils.showToastServer(mContext);
                    }
                }

                @Override
                public void onFailure(Call<PojoSetUserInterestList> call, Throwable t) {
                    observerProgressBar.set(false);
                    Utils.showToastServer(mContext);
                }
            });
        } else {
            Utils.showToastInternet(mContext);
        }
    }

    /**
     * Toggles the interest at position: chosen becomes not chosen and the other way round.
     */
    public void setCurrentStatus(int position, int interestId, int currentStatus) {
        // The new value comes from the currentStatus argument, not from the stored item: 1 gives
        // 0, and any other value, such as 0, gives 1. Nothing here notifies the adapter or the
        // server.
        pojoMyInterestLists.get(position).setCurrentStatus(currentStatus == 1 ? 0 : 1);
    }
}
