/*
 * Generic adapter that shows any list of items as rows with a picture and a name. The caller
 * supplies two functions that pull the name and the image URL out of each item. Binding applies
 * both functions to the item at the position, sets the name text and loads the image into the
 * row's ImageView with Glide. A tap forwards the row view, position and item to the public
 * onRowClick field, which callers assign directly and may leave null to ignore taps.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;

import java.util.List;
import java.util.function.Function;

/**
 * A row (picture and name) per item of a profile's list: pages, groups, galleries, group members,
 * educations. A tap hands the row's view, position and item to onRowClick, when it is set.
 */
public class AdapterProfileRows<T> extends RecyclerView.Adapter<AdapterProfileRows.RowHolder> {

    /** Called with the tapped row's view, position and item. */
    public interface RowClick {
        void onRowClicked(View view, int position, Object item);
    }

    /**
     * Public and mutable, and read at tap time, so it can be set or replaced after rows are bound.
     */
    public RowClick onRowClick;
    private final List<T> items;
    /**
     * Each function runs once per row on every bind, so it should be cheap; the image function's
     * result goes unchanged to Glide's load.
     */
    private final Function<T, String> name, image;

    public AdapterProfileRows(List<T> items, Function<T, String> name, Function<T, String> image) {
        this.items = items;
        this.name = name;
        this.image = image;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_profile_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        T item = items.get(position);
        holder.txtRowName.setText(name.apply(item));
        // Glide.with(View) scopes the load to the screen holding the view, and into() on a
        // recycled view replaces that view's earlier request.
        Glide.with(holder.imgRowImage).load(image.apply(item)).into(holder.imgRowImage);
        holder.itemView.setOnClickListener(v -> {
            if (onRowClick != null) {
                onRowClick.onRowClicked(v, position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final ImageView imgRowImage;
        final TextView txtRowName;

        RowHolder(View view) {
            super(view);
            imgRowImage = view.findViewById(R.id.imgRowImage);
            txtRowName = view.findViewById(R.id.txtRowName);
        }
    }
}
