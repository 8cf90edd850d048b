/*
 * Shows yearly pending fees in a RecyclerView, one layout_yearly_pending_fees data-binding row per
 * PendingFees entry. There is no click callback: each bind only sets the entry and its position on
 * the binding and applies them at once, leaving all display work to the layout's expressions. The
 * list is held by reference, so the row count follows the caller's list.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.LayoutYearlyPendingFeesBinding;
import com.melvimex.octopod.response.PojoYearlyFees;

import java.util.List;

public class AdapterYearlyPendingFees extends RecyclerView.Adapter<AdapterYearlyPendingFees.YearlyPendingFeesViewHolder> {

    private final List<PojoYearlyFees.PendingFees> pendingFeesList;

    public AdapterYearlyPendingFees(List<PojoYearlyFees.PendingFees> pendingFeesList) {
        this.pendingFeesList = pendingFeesList;
    }

    @NonNull
    @Override
    public YearlyPendingFeesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        LayoutYearlyPendingFeesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_yearly_pending_fees, parent, false);

        return new YearlyPendingFeesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull YearlyPendingFeesViewHolder holder, int position) {
        // The position is always below getItemCount(), so the lookup stays in range.
        holder.bind(pendingFeesList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return pendingFeesList.size();
    }

    static class YearlyPendingFeesViewHolder extends RecyclerView.ViewHolder {
        LayoutYearlyPendingFeesBinding mBinding;

        YearlyPendingFeesViewHolder(LayoutYearlyPendingFeesBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bind(PojoYearlyFees.PendingFees pendingFees, int position) {
            // Replaces the entry a reused holder showed before, so no data from an earlier row
            // remains.
            mBinding.setPendingFees(pendingFees);
            mBinding.setLayoutPosition(position);
            // Applies the bindings immediately, so the row is complete before it is measured.
            mBinding.executePendingBindings();
        }
    }
}
