/*
 * Shows group search results as RecyclerView rows inflated from the row_search_group data-binding
 * layout. Each row binding gets the SearchResultCallBack through its group click listener variable
 * when the holder is created. Each bind then supplies the group and its adapter position, so the
 * layout can report which group was clicked. The list is read directly, without a copy.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchGroupBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchGroup extends RecyclerView.Adapter<AdapterSearchGroup.SearchGroupViewHolder> {

    // Group List
    private final List<PojoSearch.SearchData.SearchGroup> mGroupArrayList;
    // Interface Object For Clicking
    private SearchResultCallBack searchResultCallBack;

    /**
     * The caller's list is kept by reference, so later edits need a notify call before they show.
     * No items means no rows.
     */
    public AdapterSearchGroup(List<PojoSearch.SearchData.SearchGroup> groupArrayList, SearchResultCallBack searchResultCallBack) {
        this.mGroupArrayList = groupArrayList;
        this.searchResultCallBack = searchResultCallBack;
    }

    @NonNull
    @Override
    public SearchGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchGroupBinding rowSearchGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_search_group, parent, false);
        // Unlike most of these adapters, this layout takes the callback through
        // setSearchGroupClickListener. It is set once per holder because every row shares it.
        rowSearchGroupBinding.setSearchGroupClickListener(searchResultCallBack);
        return new SearchGroupViewHolder(rowSearchGroupBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGroupViewHolder holder, int position) {
        // The item and position are bound together so that a click maps back to this group's
        // position.
        holder.bindSearchGroup(mGroupArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mGroupArrayList.size();
    }

    class SearchGroupViewHolder extends RecyclerView.ViewHolder {

        //Define the binding variable here
        final RowSearchGroupBinding mBinding;

        SearchGroupViewHolder(RowSearchGroupBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchGroup(PojoSearch.SearchData.SearchGroup searchGroup, int position) {
            mBinding.setSearchGroup(searchGroup);
            mBinding.setLayoutPosition(position);
            // executePendingBindings updates the views now instead of on the next frame, so a
            // recycled row does not briefly show the previous group.
            mBinding.executePendingBindings();
        }
    }
}
