/*
 * Binds a list of GalleryImages to a RecyclerView grid, one ImageView per image, loaded through
 * Glide with a placeholder while it fetches. Each bound cell gets a click listener that uses the
 * Context given at construction to start ActivityImageView, passing the cell's image URL under the
 * "ImageURL" extra. The list is kept by reference, so its owner must call the adapter's notify
 * methods after changing it.
 */
package com.melvimex.octopod.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.response.GalleryImages;
import com.melvimex.octopod.view.activity.ActivityImageView;

import java.util.List;

/**
 * The images of one gallery, a grid cell each; a tap shows that image full size in
 * ActivityImageView.
 */
public class AdapterGalleryAlbum extends RecyclerView.Adapter<AdapterGalleryAlbum.AlbumViewHolder> {

    private final Context mContext;
    private final List<GalleryImages> mImages;

    public AdapterGalleryAlbum(Context context, List<GalleryImages> images) {
        mContext = context;
        mImages = images;
    }

    @NonNull
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must itself be an ImageView. Otherwise the cast throws a
        // ClassCastException, and the holder uses that root as the whole cell.
        return new AlbumViewHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_gallery_album, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumViewHolder holder, int position) {
        String imageUrl = mImages.get(position).getImageUrl();
        Glide.with(mContext).load(imageUrl).placeholder(R.mipmap.placeholder).into(holder.imageView);
        // The listener is set again on every bind, so a recycled cell opens the URL of the
        // position it now shows, not the one it was created for.
        holder.imageView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ActivityImageView.class);
            intent.putExtra("ImageURL", imageUrl);
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    static class AlbumViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        AlbumViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
