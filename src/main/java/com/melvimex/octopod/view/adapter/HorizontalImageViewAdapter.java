/*
 * Shows a horizontal strip of gallery images in a RecyclerView, with the row at the selected
 * position given a colorPrimaryDark background and every other row a white one. A tap on an image
 * reports that row's position to the GalleryImageClickListener. refreshSelectedPostion moves the
 * highlight and refreshArraylist swaps in a new list. Both rebind every row, so click positions
 * and backgrounds stay in step with the current data.
 */
package com.melvimex.octopod.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.response.GalleryImages;

import java.util.ArrayList;

public class HorizontalImageViewAdapter extends RecyclerView.Adapter<HorizontalImageViewAdapter.MyViewHolder> {
    private ArrayList<GalleryImages> imageList;
    private Context mContext;
    private GalleryImageClickListener galleryImageClickListener;
    /**
     * Index of the highlighted row; comes from the constructor and changes through
     * refreshSelectedPostion. A value outside 0 to size-1 highlights no row.
     */
    private int selectedposition;

    /**
     * Tells the host which image position was tapped.
     */
    public interface GalleryImageClickListener {
        void onGalleryClickListner(int position);
    }

    public HorizontalImageViewAdapter(Context mContext, ArrayList<GalleryImages> imgList, GalleryImageClickListener galleryImageClickListener, int pos) {
        this.imageList = imgList;
        this.mContext = mContext;
        this.galleryImageClickListener = galleryImageClickListener;
        this.selectedposition = pos;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_image_gallery, parent, false);
        return new MyViewHolder(itemView);
    }


    public void refreshSelectedPostion(int pos) {
        selectedposition = pos;
        // Both the old and the new selected rows change colour, and rebinding every row covers
        // both without keeping the old index.
        notifyDataSetChanged();
    }

    public void refreshArraylist(ArrayList<GalleryImages> imgList) {
        this.imageList = imgList;
        // The new list replaces the old reference, and the full refresh makes the row count and
        // images follow it.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        GalleryImages model = imageList.get(position);
        // thumbnail(0.5f) shows a half-size copy first while Glide loads the full image.
        Glide.with(mContext).load(model.getImageUrl()).thumbnail(0.5f).into(holder.imgBusinessImage);

        // A new listener is set on every bind and captures the position this row was bound at,
        // replacing any listener left from an earlier row.
        holder.imgBusinessImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                galleryImageClickListener.onGalleryClickListner(position);
            }
        });
        // Both branches set a colour because holders are reused; a holder that was highlighted at
        // the old selection must turn white when rebound to another position.
        if (position == selectedposition) {
            holder.rlImgGallery.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            holder.rlImgGallery.setBackgroundColor(mContext.getResources().getColor(android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imgBusinessImage, imgDeleteImage;
        RelativeLayout rlImgGallery;

        /**
         * Views are found once per holder, so binds do no view lookups.
         */
        MyViewHolder(View view) {
            super(view);
            imgBusinessImage = view.findViewById(R.id.imgBusinessImage);
            rlImgGallery = view.findViewById(R.id.rlImgGallery);
        }
    }


}
