package com.melvimex.octopod.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.observables.ObservableString;
import com.melvimex.octopod.response.GalleryImages;
import com.melvimex.octopod.response.PojoUserGalleries;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the gallery screens: a profile's galleries, one gallery's images, and the progress,
 * no-record and snackbar flags the gallery layout follows.
 */
public class ViewModelGallery {

    public final List<PojoUserGalleries.PojoGalleries> responGalleriesObservableList = new ArrayList<>();
    public final List<GalleryImages> resGalleryAlbumList = new ArrayList<>();
    public final ObservableBoolean observerProgressBar = new ObservableBoolean();
    public final ObservableBoolean observerNoRecordFound = new ObservableBoolean();
    public final ObservableString observerSnackBarString = new ObservableString("");
    public final ObservableInt observerSnackBarInt = new ObservableInt();
    public final MyApplication mApplication;
    public final GridLayoutManager mLayoutManager;

    public ViewModelGallery(GridLayoutManager layoutManager, Context context) {
        mLayoutManager = layoutManager;
        mApplication = (MyApplication) context.getApplicationContext();
    }

    public void getRetrofitCallForUserGalleries(int userId, String type, int relationId) {
    }
}
