/*
 * Shows feed search results as RecyclerView rows inflated from the row_search_feed data-binding
 * layout. The shared SearchResultCallBack is set on each row binding when its holder is created.
 * Every bind then supplies the feed item and its adapter position, which the layout can pass back
 * through the callback. The list is read in place.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchFeedBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchFeed extends RecyclerView.Adapter<AdapterSearchFeed.SearchFeedHolder> {
    //Search Feed List
    private final List<PojoSearch.SearchData.SearchFeed> mArrayList;

    //Show Single Feed Uses
    private final SearchResultCallBack mOnClickCase;

    /**
     * The caller's list is stored, not copied, so its later changes need a notify call before they
     * are shown. An empty list means no rows.
     */
    public AdapterSearchFeed(List<PojoSearch.SearchData.SearchFeed> arrayList, SearchResultCallBack onClickCase) {
        mArrayList = arrayList;
        mOnClickCase = onClickCase;
    }

    @NonNull
    @Override
    public SearchFeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchFeedBinding rowSearchFeedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_feed, parent, false);
        // Set once per holder because the callback is identical for all rows and stays with the
        // binding across reuse.
        rowSearchFeedBinding.setClickListener(mOnClickCase);
        return new SearchFeedHolder(rowSearchFeedBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchFeedHolder holder, int position) {
        // The position travels with the item so that a click in the layout can identify the feed
        // row.
        holder.bindSearchFeed(mArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class SearchFeedHolder extends RecyclerView.ViewHolder {
        //Define the binding variable here
        final RowSearchFeedBinding mBinding;

        SearchFeedHolder(RowSearchFeedBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchFeed(PojoSearch.SearchData.SearchFeed searchFeed, int position) {
            mBinding.setSearchFeed(searchFeed);
            mBinding.setLayoutPosition(position);
            // Forces the new values into the views at once, so a recycled row is laid out with
            // this feed item rather than the previous one.
            mBinding.executePendingBindings();
        }
    }
}
