/*
 * Shows one gallery's images full size in a pager, with a horizontal thumbnail strip kept in step
 * with it. onCreateView sets up both views, then asks the server for the gallery's images using
 * the stored user id and the FeedId argument. On success the same image list backs both the pager
 * adapter and the strip adapter. The pager's page listener moves the strip's highlight and a
 * thumbnail tap moves the pager, so either control drives the other. Failures and non-success
 * statuses appear as snackbars on this screen's view.
 */
package com.melvimex.octopod.view.fragments.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.request.PojoRequestGalleryAlbum;
import com.melvimex.octopod.response.GalleryImages;
import com.melvimex.octopod.response.PojoGalleryAlbum;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.adapter.GalleryViewPagerAdapter;
import com.melvimex.octopod.view.adapter.HorizontalImageViewAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The gallery feed hub (Bundle args FeedId = the gallery's id, Type Gallery): the gallery's images
 * full size in a pager, with a thumbnail strip under it; a thumbnail tap moves the pager and paging
 * moves the strip's selection.
 */
public class FragmentGalleryFeed extends BaseFragment implements HorizontalImageViewAdapter.GalleryImageClickListener {

    private ViewPager viewPager;
    /**
     * Created only when the image response succeeds, so it stays null until then.
     */
    private HorizontalImageViewAdapter thumbnails;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Gallery");
        View view = inflater.inflate(R.layout.fragment_gallery_feed, container, false);
        viewPager = view.findViewById(R.id.viewPagerGallery);
        RecyclerView strip = view.findViewById(R.id.rcvThumbnails);
        strip.setLayoutManager(new LinearLayoutManager(activityMain, RecyclerView.HORIZONTAL, false));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                thumbnails.refreshSelectedPostion(position);
            }
        });

        // Falls back to 0 when no user row is stored locally, and the request is still sent with
        // that value.
        int userId = 0;
        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        if (beanUserInfo != null) {
            userId = beanUserInfo.getUserId();
        }
        // Defaults to 0 when there are no arguments or no FeedId key; the Type argument callers
        // may pass is not read here.
        int galleryId = getArguments() == null ? 0 : getArguments().getInt("FeedId", 0);
        if (NetworkUtils.checkConnectivity(activityMain)) {
            ((MyApplication) activityMain.getApplicationContext()).getRetroFitInterface()
                    .postGalleryImages(new PojoRequestGalleryAlbum(userId, galleryId)).enqueue(new Callback<PojoGalleryAlbum>() {
                @Override
                public void onResponse(Call<PojoGalleryAlbum> call, Response<PojoGalleryAlbum> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Matched case-insensitively; any other status shows the server's message
                        // in a snackbar.
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            // One list instance feeds both adapters, so page i and thumbnail i
                            // show the same image.
                            ArrayList<GalleryImages> images = new ArrayList<>(response.body().getGalleryImages());
                            viewPager.setAdapter(new GalleryViewPagerAdapter(activityMain, images));
                            thumbnails = new HorizontalImageViewAdapter(activityMain, images, FragmentGalleryFeed.this, 0);
                            strip.setAdapter(thumbnails);
                        } else {
                            Utils.showSnackBar(view, response.body().getMessage());
                        }
                    } else {
                        Utils.showSnackBar(view, activityMain.getString(R.string.msg_server));
                    }
                }

                @Override
                public void onFailure(Call<PojoGalleryAlbum> call, Throwable t) {
                    Utils.showSnackBar(view, activityMain.getString(R.string.msg_server));
                }
            });
        } else {
            Utils.showSnackBar(view, activityMain.getString(R.string.internet_connection_msg));
        }
        return view;
    }

    @Override
    public void onGalleryClickListner(int position) {
        // ViewPager fires onPageSelected when the current page actually changes, so tapping
        // thumbnail 3 while on page 0 also runs refreshSelectedPostion(3) through the listener set
        // up in onCreateView.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
