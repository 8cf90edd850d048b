/*
 * Loads a profile's galleries and shows them through an adapter built over the same list, which
 * reads each row's values through the two method references. The load raises the progress flag,
 * posts the user id, type and relation id, and on a Success status appends the galleries and sets
 * the no-record flag from the list. Errors report in two ways: a server message goes to
 * observerSnackBarString, while connection and server errors put a string resource id into
 * observerSnackBarInt for the view to resolve.
 */
package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.request.PojoRequestAbout;
import com.melvimex.octopod.response.GalleryImages;
import com.melvimex.octopod.response.PojoUserGalleries;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.view.adapter.AdapterProfileRows;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State of the gallery screens: a profile's galleries, one gallery's images, and the progress,
 * no-record and snackbar flags the gallery layout follows.
 */
public class ViewModelGallery {

    public final List<PojoUserGalleries.PojoGalleries> responGalleriesObservableList = new ArrayList<>();
    /**
     * The adapter receives the list plus two getters it applies to each item, so the same adapter
     * class serves both galleries and groups.
     */
    public final AdapterProfileRows<PojoUserGalleries.PojoGalleries> adapter = new AdapterProfileRows<>(
            responGalleriesObservableList, PojoUserGalleries.PojoGalleries::getGalleryName,
            PojoUserGalleries.PojoGalleries::getCoverImage);
    public final List<GalleryImages> resGalleryAlbumList = new ArrayList<>();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    public final ObservableString observerSnackBarString = new ObservableString("");
    /**
     * Holds a string resource id, not text; ObservableInt notifies only when the value changes, so
     * the same id set twice in a row notifies once.
     */
    public final ObservableInt observerSnackBarInt = new ObservableInt();
    /**
     * The application context, used for the connectivity check and to reach the Retrofit
     * interface.
     */
    public final MyApplication mApplication;
    public final GridLayoutManager mLayoutManager;

    public ViewModelGallery(GridLayoutManager layoutManager, Context context) {
        mLayoutManager = layoutManager;
        mApplication = (MyApplication) context.getApplicationContext();
    }

    public void getRetrofitCallForUserGalleries(int userId, String type, int relationId) {
        if (NetworkUtils.checkConnectivity(mApplication)) {
            observerProgressBar.set(true);
            mApplication.getRetroFitInterface().postUserGalleries(new PojoRequestAbout(userId, type, relationId))
                    .enqueue(new Callback<PojoUserGalleries>() {
                @Override
                public void onResponse(Call<PojoUserGalleries> call, Response<PojoUserGalleries> response) {
                    // Lowered first on every response, before any branch, so the spinner stops
                    // even when the body cannot be used.
                    observerProgressBar.set(false);
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // Appended, so a second load adds its galleries after those of the
                            // first.
                            responGalleriesObservableList.addAll(response.body().getGalleries());
                            adapter.notifyDataSetChanged();
                            // e.g. an empty galleries array on an empty list sets it true; on a
                            // list already holding 3 galleries it stays false.
                            observerNoRecordFound.set(responGalleriesObservableList.isEmpty());
                        } else {
                            observerSnackBarString.set(response.body().getMessage());
                        }
                    } else {
                        // A non-2xx reply or an empty body gives the resource id, not text.
                        observerSnackBarInt.set(R.string.msg_server);
                    }
                }

                @Override
                public void onFailure(Call<PojoUserGalleries> call, Throwable t) {
                    observerProgressBar.set(false);
                    observerSnackBarInt.set(R.string.msg_server);
                }
            });
        } else {
            // Offline, no request is made and the progress flag keeps its value.
            observerSnackBarInt.set(R.string.internet_connection_msg);
        }
    }
}
