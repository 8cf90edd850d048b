/*
 * Pages through gallery images in a ViewPager, one zoomable PhotoView page per image.
 * instantiateItem inflates a page, starts a Glide load of the image URL, adds the page to the
 * container and returns the page view itself as its key. isViewFromObject and destroyItem depend
 * on that key being the view.
 */
package com.melvimex.octopod.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.response.GalleryImages;
import com.melvimex.octopod.view.photoView.PhotoView;

import java.util.List;

public class GalleryViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<GalleryImages> arlImagesList;

    public GalleryViewPagerAdapter(Context mContext, List<GalleryImages> images) {
        this.mContext = mContext;
        this.arlImagesList = images;
    }

    @Override
    public int getCount() {
        return arlImagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key from instantiateItem is the page view itself, so an identity check matches a
        // page to its key.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.gallery_viewpager_layout, container, false);
        GalleryImages imageModelClass = arlImagesList.get(position);
        PhotoView imageView = itemView.findViewById(R.id.ivViewpager);
        // thumbnail(0.5f) has Glide show a half-size copy of the same image while the full image
        // loads.
        Glide.with(mContext).load(imageModelClass.getImageUrl()).thumbnail(0.5f).into(imageView);
        // A PagerAdapter must add the page to the container itself, which is why the inflate above
        // passes false.
        container.addView(itemView);
        itemView.setTag(position);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key this adapter returns is the page view.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same fixed title.
        return "PageTitle";
    }
}
