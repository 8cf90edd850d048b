/*
 * Loads and shows the images of one gallery in a three-column grid. The caller must call
 * setArugments with the gallery id before the view is created, because the id is a plain field
 * read in onCreateView. onCreateView builds and binds a ViewModelGallery, finds the stored user id
 * and starts getRetrofitCallForAlbumGallery. That method posts a request through the view model's
 * Retrofit interface. The response callback then writes into the view model's observable flags and
 * list, and on success attaches an adapter to the binding's RecyclerView directly.
 */
package com.melvimex.octopod.view.fragments.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentGalleryAlbumBinding;
import com.melvimex.octopod.request.PojoRequestGalleryAlbum;
import com.melvimex.octopod.response.PojoGalleryAlbum;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.view.adapter.AdapterGalleryAlbum;
import com.melvimex.octopod.viewmodel.ViewModelGallery;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentGalleryAlbum extends BaseFragment {

    private FragmentGalleryAlbumBinding mAlbumBinding;
    private ViewModelGallery mViewModelGallery;
    /**
     * Stays 0 if setArugments is never called, and that 0 then goes into the request.
     */
    private int mGalleryId;

    public void setArugments(int galleryId) {
        this.mGalleryId = galleryId;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAlbumBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_album, container, false);
        setTitle("Gallery Images");

        // Stays 0 when no user info is stored.
        int userId = 0;

        mViewModelGallery = new ViewModelGallery(new GridLayoutManager(activityMain, 3, GridLayoutManager.VERTICAL, false), activityMain);
        mAlbumBinding.setGallary(mViewModelGallery);
        BeanUserInfo mBeanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (mBeanUserInfo != null) {
            userId = mBeanUserInfo.getUserId();
        }

        // Runs after the view model is built, because the callback writes to
        // mViewModelGallery.
        getRetrofitCallForAlbumGallery(userId, mGalleryId);

        return mAlbumBinding.getRoot();
    }

    /**
     * Field callback shared by every request from this fragment. It uses mViewModelGallery and
     * mAlbumBinding, which onCreateView sets before any request is enqueued.
     */
    private Callback<PojoGalleryAlbum> mCallbackUserGalleryAlbum = new Callback<PojoGalleryAlbum>() {
        @Override
        public void onResponse(Call<PojoGalleryAlbum> call, Response<PojoGalleryAlbum> response) {
            // Only a 2xx response with a body is parsed; an error code or an empty body falls to
            // the generic server message below.
            if (response.isSuccessful() && response.body() != null) {
                mViewModelGallery.observerProgressBar.set(false);
                PojoGalleryAlbum mPojoGallaryAlbum = response.body();

                // The status is compared ignoring case, so "SUCCESS" also passes; any other status
                // shows the server's own message in the snackbar.
                if (mPojoGallaryAlbum.getStatus().equalsIgnoreCase("Success")) {

                    // Images are appended rather than replacing the list, so a second response for
                    // the same view model adds to what is already there.
                    mViewModelGallery.resGalleryAlbumList.addAll(mPojoGallaryAlbum.getGalleryImages());
                    // Emptiness is judged on this response's images, not the accumulated list:
                    // zero images sets the no-record flag and attaches no adapter.
                    if (mPojoGallaryAlbum.getGalleryImages().size() > 0) {
                        String imageUrl = "";
                        for (int index = 0; index < mViewModelGallery.resGalleryAlbumList.size(); index++) {
                            imageUrl = mViewModelGallery.resGalleryAlbumList.get(index).getImageUrl();
                        }

                        // The layout manager and adapter are set on the RecyclerView here instead
                        // of through the binding, using a fresh three-column grid.
                        mAlbumBinding.recyclerviewAlbum.setLayoutManager(new GridLayoutManager(activityMain, 3));
                        mAlbumBinding.recyclerviewAlbum.setHasFixedSize(true);
                        // Built from the view model's accumulated list; for example, 5 returned
                        // images give 5 cells.
                        AdapterGalleryAlbum mAdapterGalleryAlbum = new AdapterGalleryAlbum(activityMain, mViewModelGallery.resGalleryAlbumList);
                        mAlbumBinding.recyclerviewAlbum.setAdapter(mAdapterGalleryAlbum);

                    } else {
                        mViewModelGallery.observerNoRecordFound.set(true);
                    }


                } else {
                    mViewModelGallery.observerSnackBarString.set(mPojoGallaryAlbum.getMessage());
                }

            } else {
                // Covers an HTTP error code or a missing body.
                mViewModelGallery.observerSnackBarInt.set(R.string.msg_server);
                mViewModelGallery.observerProgressBar.set(false);
            }
        }

        @Override
        public void onFailure(Call<PojoGalleryAlbum> call, Throwable t) {
            // A network or conversion failure shows the same message as a server error.
            mViewModelGallery.observerSnackBarInt.set(R.string.msg_server);
            mViewModelGallery.observerProgressBar.set(false);
        }
    };

    private void getRetrofitCallForAlbumGallery(int userId, int galleryId) {
        // When offline, no request is made and the progress bar is never shown; only the
        // connection message is set.
        if (NetworkUtils.checkConnectivity(activityMain)) {
            mViewModelGallery.observerProgressBar.set(true);
            PojoRequestGalleryAlbum requestAlumm = new PojoRequestGalleryAlbum(userId, galleryId);
            Call<PojoGalleryAlbum> userGallaryAlbum = mViewModelGallery.mApplication.getRetroFitInterface().postGalleryImages(requestAlumm);
            // Returns at once; the result arrives later in mCallbackUserGalleryAlbum.
            userGallaryAlbum.enqueue(mCallbackUserGalleryAlbum);

        } else {
            mViewModelGallery.observerSnackBarInt.set(R.string.internet_connection_msg);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the database before the fragment's own teardown, as the other fragments do.
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
