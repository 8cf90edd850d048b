/*
 * Shows interest categories as CheckedTextView rows, each labelled with the interest name and
 * checked when its current status is 1. A tap passes the row view, its position and the interest
 * object to the SetMyInterestResultCallBack registered through setClickListener; until one is set,
 * taps do nothing. The adapter never toggles the check itself, so the callback has to update the
 * data and notify the adapter for a row to change.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.interfaces.SetMyInterestResultCallBack;
import com.melvimex.octopod.response.PojoSetUserInterestList;

import java.util.List;

/**
 * Interest categories, each shown by name and checked when chosen; a tap goes to the click
 * listener's onCatInterestClick.
 */
public class AdapterMyInterest extends RecyclerView.Adapter<AdapterMyInterest.InterestHolder> {

    private final List<PojoSetUserInterestList.PojoMyInterestList> mInterests;
    private SetMyInterestResultCallBack mClickListener;

    public AdapterMyInterest(List<PojoSetUserInterestList.PojoMyInterestList> interests) {
        mInterests = interests;
    }

    public void setClickListener(SetMyInterestResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public InterestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be a CheckedTextView, because the holder takes the inflated
        // root as its only view.
        return new InterestHolder((CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_interest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InterestHolder holder, int position) {
        PojoSetUserInterestList.PojoMyInterestList interest = mInterests.get(position);
        holder.txtInterest.setText(interest.getInterestName());
        // Only a status of exactly 1 counts as chosen: 0, 2 or any other value leaves the row
        // unchecked.
        holder.txtInterest.setChecked(interest.getCurrentStatus() == 1);
        holder.txtInterest.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still works for rows
            // already on screen.
            if (mClickListener != null) {
                mClickListener.onCatInterestClick(v, position, interest);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInterests.size();
    }

    static class InterestHolder extends RecyclerView.ViewHolder {
        final CheckedTextView txtInterest;

        InterestHolder(CheckedTextView itemView) {
            super(itemView);
            txtInterest = itemView;
        }
    }
}
