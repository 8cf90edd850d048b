/*
 * Shows the FeesDetails items of a pending-fees entry in a RecyclerView, one
 * layout_yearly_pending_fees_sub row per item. It has no click handling: each bind passes the item
 * and its position to the binding and flushes it at once, so the layout's expressions show the
 * values. The list is held by reference, so row count and lookups follow the caller's list.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.LayoutYearlyPendingFeesSubBinding;
import com.melvimex.octopod.response.PojoYearlyFees;

import java.util.List;

public class AdapterYearlyPendingFeesSub extends RecyclerView.Adapter<AdapterYearlyPendingFeesSub.YearlyPendingFeesViewHolder> {

    /**
     * Despite its name, this list holds FeesDetails items, not PendingFees entries.
     */
    private final List<PojoYearlyFees.PendingFees.FeesDetails> pendingFeesList;

    public AdapterYearlyPendingFeesSub(List<PojoYearlyFees.PendingFees.FeesDetails> pendingFeesList) {
        this.pendingFeesList = pendingFeesList;
    }

    @NonNull
    @Override
    public YearlyPendingFeesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the row view itself.
        LayoutYearlyPendingFeesSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_yearly_pending_fees_sub, parent, false);
        return new YearlyPendingFeesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull YearlyPendingFeesViewHolder holder, int position) {
        // The position stays between 0 and getItemCount()-1, so get cannot go out of range.
        holder.bind(pendingFeesList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return pendingFeesList.size();
    }

    static class YearlyPendingFeesViewHolder extends RecyclerView.ViewHolder {
        LayoutYearlyPendingFeesSubBinding mBinding;

        YearlyPendingFeesViewHolder(LayoutYearlyPendingFeesSubBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(PojoYearlyFees.PendingFees.FeesDetails feesDetails, int position) {
            // The binding variable is named pendingFees but receives a FeesDetails item.
            mBinding.setPendingFees(feesDetails);
            mBinding.setLayoutPosition(position);
            // Flushes pending bindings now rather than on the next frame.
            mBinding.executePendingBindings();
        }
    }
}
