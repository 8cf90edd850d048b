/*
 * Fetches the pages listed for a user and shows them through a shared adapter and observable
 * flags. The request method posts the user id, a type string and a relation id, raising the
 * progress flag. The callback lowers it, then appends the returned pages and sets the no-record
 * flag from the list, or writes an error into the snackbar string.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestAbout;
import com.melvimex.octopod.response.PojoUserPages;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.view.adapter.AdapterProfileRows;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pages listed for a user, with the progress, no-record and snackbar flags the pages layout
 * follows.
 */
public class ViewModelPages {

    public final LinearLayoutManager layoutManager;
    /**
     * Shared with the adapter below, which renders from this exact list; it is only appended to.
     */
    private final List<PojoUserPages.PojoPages> pagesList = new ArrayList<>();
    /**
     * Rows show each page's name and image through the two getters.
     */
    public final AdapterProfileRows<PojoUserPages.PojoPages> adapter = new AdapterProfileRows<>(pagesList,
            PojoUserPages.PojoPages::getPageName, PojoUserPages.PojoPages::getPageImage);
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    /**
     * Changes only on a successful answer; error paths leave it as it was.
     */
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    public final ObservableString observerSnackBarString = new ObservableString("");
    private final Context mContext;

    public ViewModelPages(LinearLayoutManager layoutManager, Context context) {
        this.layoutManager = layoutManager;
        mContext = context;
    }

    public void getRetrofitCallForUserPages(int userId, String type, int relationId) {
        // Offline: no request, the progress flag untouched, and the internet message shown.
        if (NetworkUtils.checkConnectivity(mContext)) {
            observerProgressBar.set(true);
            ((MyApplication) mContext.getApplicationContext()).getRetroFitInterface()
                    .postUserPages(new PojoRequestAbout(userId, type, relationId)).enqueue(new Callback<PojoUserPages>() {
                @Override
                public void onResponse(Call<PojoUserPages> call, Response<PojoUserPages> response) {
                    observerProgressBar.set(false);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Appends to earlier results; nothing clears the list first.
                            pagesList.addAll(response.body().getPages());
                            adapter.notifyDataSetChanged();
                            // Set after the append, so it reflects the whole list: an empty answer
                            // added to a list already holding pages still reads false.
                            observerNoRecordFound.set(pagesList.isEmpty());
                        } else {
                            // A non-success status shows the server's message and leaves the list
                            // and the no-record flag as they were.
                            observerSnackBarString.set(response.body().getMessage());
                        }
                    } else {
                        // Reached on an HTTP error status or an empty body.
                        observerSnackBarString.set(mContext.getString(R.string.msg_server));
                    }
                }

                @Override
                public void onFailure(Call<PojoUserPages> call, Throwable t) {
                    observerProgressBar.set(false);
                    observerSnackBarString.set(mContext.getString(R.string.msg_server));
                }
            });
        } else {
            observerSnackBarString.set(mContext.getString(R.string.internet_connection_msg));
        }
    }
}
