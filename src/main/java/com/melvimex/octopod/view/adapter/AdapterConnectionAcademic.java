/*
 * Binds a list of academy connections to data-bound rows. Each row gets the shared
 * FollowersListCallBack once, when it is created. On each bind it gets its item and position,
 * which the layout passes back with clicks so the callback can find the item in the caller's list.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowConnectionAcademicBinding;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionAcademic;

import java.util.List;

/**
 * Shows the people of the user's academies, one row_connection_academic row each, with taps and
 * Connect routed to the shared callback.
 */
public class AdapterConnectionAcademic extends RecyclerView.Adapter<AdapterConnectionAcademic.AcademicViewHolder> {

    private final List<PojoConnectionAcademic.PojoFriendList> academics;
    private final FollowersListCallBack followersListCallBack;

    /**
     * The list is held by reference; after changing it the caller notifies this adapter.
     */
    public AdapterConnectionAcademic(List<PojoConnectionAcademic.PojoFriendList> academics, FollowersListCallBack followersListCallBack) {
        this.academics = academics;
        this.followersListCallBack = followersListCallBack;
    }

    @NonNull
    @Override
    public AcademicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        RowConnectionAcademicBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_connection_academic, parent, false);
        // Set once per row: the callback is the same for every item, and the position set on bind
        // tells the items apart.
        rowBinding.setClickListener(followersListCallBack);
        return new AcademicViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AcademicViewHolder holder, int position) {
        holder.mBinding.setAcademic(academics.get(position));
        // The position is rebound on every bind, so a recycled row reports its new place.
        holder.mBinding.setLayoutPosition(position);
        // Applies the values now instead of on the next frame, so a recycled row is measured with
        // its new item.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return academics.size();
    }

    static class AcademicViewHolder extends RecyclerView.ViewHolder {
        final RowConnectionAcademicBinding mBinding;

        AcademicViewHolder(RowConnectionAcademicBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }
    }
}
