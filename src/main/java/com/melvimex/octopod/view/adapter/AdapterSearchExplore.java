/*
 * Shows explore search results as RecyclerView rows inflated from the row_search_explore
 * data-binding layout. Each row binding gets the shared SearchResultCallBack when it is created.
 * On each bind it gets the item and its position, and then the adapter chooses the row icon from
 * the item's feed type. The list is used directly, without a copy.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchExploreBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchExplore extends RecyclerView.Adapter<AdapterSearchExplore.SearchFeedHolder> {
    //Search Explore List
    private final List<PojoSearch.SearchData.SearchExplore> mArrayList;

    //Show Single Feed Uses
    private final SearchResultCallBack mOnClickCase;

    /**
     * The list is held by reference, so edits made by the caller show after the adapter is
     * notified. An empty list gives no rows.
     */
    public AdapterSearchExplore(List<PojoSearch.SearchData.SearchExplore> arrayList, SearchResultCallBack onClickCase) {
        mArrayList = arrayList;
        mOnClickCase = onClickCase;
    }

    @NonNull
    @Override
    public SearchFeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchExploreBinding rowSearchExploreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_explore, parent, false);
        // A single callback serves every row, so it is set here once per holder.
        rowSearchExploreBinding.setClickListener(mOnClickCase);
        return new SearchFeedHolder(rowSearchExploreBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFeedHolder holder, int position) {
        holder.bindSearchFeed(mArrayList.get(position), position);

        // The comparison ignores case, so "File", "file" and "FILE" all get the PDF icon, while
        // any other feed type gets the play icon. getFeedType must not be null at this point. Both
        // branches set the image so that a recycled holder does not keep the icon from its
        // previous row.
        if (mArrayList.get(position).getFeedType().equalsIgnoreCase("File")) {
            holder.mBinding.imgExploreIcon.setImageResource(R.mipmap.ic_pdf_blue);
        } else {
            holder.mBinding.imgExploreIcon.setImageResource(R.mipmap.ic_play);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class SearchFeedHolder extends RecyclerView.ViewHolder {
        //Define the binding variable here
        final RowSearchExploreBinding mBinding;

        SearchFeedHolder(RowSearchExploreBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchFeed(PojoSearch.SearchData.SearchExplore searchExplore, int position) {
            mBinding.setSearchFeed(searchExplore);
            mBinding.setLayoutPosition(position);
            // Applies the bound item to the views now, so the row reflects this item before it is
            // laid out.
            mBinding.executePendingBindings();
        }
    }
}
