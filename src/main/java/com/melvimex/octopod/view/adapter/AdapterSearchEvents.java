/*
 * Shows event search results as RecyclerView rows inflated from the row_search_events data-binding
 * layout. A SearchResultCallBack is set on each row binding when the holder is created. Each bind
 * passes the event and its adapter position into the binding, so the layout can hand the position
 * to the callback on a click. The list is read in place for every count and bind.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchEventsBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchEvents extends RecyclerView.Adapter<AdapterSearchEvents.SearchEventPageHolder> {
    // Instance Of List
    private List<PojoSearch.SearchData.SearchEvent> mSearchEventArrayList;
    // Instance Of Callback
    private SearchResultCallBack searchResultCallBack;

    /**
     * Keeps the caller's list reference, so the adapter reflects later edits to it only after a
     * notify call. Zero items means zero rows.
     */
    public AdapterSearchEvents(List<PojoSearch.SearchData.SearchEvent> searchEventArrayList, SearchResultCallBack searchResultCallBack) {
        this.mSearchEventArrayList = searchEventArrayList;
        this.searchResultCallBack = searchResultCallBack;
    }

    @NonNull
    @Override
    public SearchEventPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchEventsBinding rowSearchEventsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_search_events, parent, false);
        // The callback does not vary per row, so it is set once when the holder is created rather
        // than on each bind.
        rowSearchEventsBinding.setClickListener(searchResultCallBack);
        return new SearchEventPageHolder(rowSearchEventsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchEventPageHolder holder, int position) {
        // Passing the position with the item lets the layout tell the callback which event row was
        // used.
        holder.bindSearchEvent(mSearchEventArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mSearchEventArrayList.size();
    }

    class SearchEventPageHolder extends RecyclerView.ViewHolder {

        //Define the binding variable here
        final RowSearchEventsBinding mBinding;

        SearchEventPageHolder(RowSearchEventsBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchEvent(PojoSearch.SearchData.SearchEvent searchEvent, int position) {
            mBinding.setSearchEvent(searchEvent);
            mBinding.setLayoutPosition(position);
            // executePendingBindings pushes the event into the views immediately instead of
            // waiting for the next frame. This keeps a recycled row from briefly showing an older
            // event.
            mBinding.executePendingBindings();
        }
    }
}
