/*
 * Shows page search results as RecyclerView rows inflated from the row_search_page data-binding
 * layout. Each row binding receives the SearchResultCallBack through its pages click listener
 * variable when the holder is created. Each bind supplies the page and its adapter position, so a
 * click in the layout can name the row. The list is used in place.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchPageBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchPage extends RecyclerView.Adapter<AdapterSearchPage.SearchPagesViewHolder> {

    // Page List
    private final List<PojoSearch.SearchData.SearchPages> mPagesArrayList;
    // Interface Object For Clicking
    private SearchResultCallBack searchResultCallBack;

    /**
     * Holds the caller's list by reference, so changes to it show after the adapter is notified.
     * An empty list gives zero rows.
     */
    public AdapterSearchPage(List<PojoSearch.SearchData.SearchPages> pagesArrayList, SearchResultCallBack searchResultCallBack) {
        this.mPagesArrayList = pagesArrayList;
        this.searchResultCallBack = searchResultCallBack;
    }

    @NonNull
    @Override
    public SearchPagesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchPageBinding rowSearchPageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_search_page, parent, false);
        // This layout takes the callback through setPagesClickListener. It is set once per holder
        // since all rows share the same callback.
        rowSearchPageBinding.setPagesClickListener(searchResultCallBack);
        return new SearchPagesViewHolder(rowSearchPageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPagesViewHolder holder, int position) {
        // Passing the position alongside the page lets the callback know which row was used.
        holder.bindSearchPage(mPagesArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mPagesArrayList.size();
    }

    class SearchPagesViewHolder extends RecyclerView.ViewHolder {

        //Define the binding variable here
        final RowSearchPageBinding mBinding;

        SearchPagesViewHolder(RowSearchPageBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchPage(PojoSearch.SearchData.SearchPages searchPages, int position) {
            mBinding.setSearchPages(searchPages);
            mBinding.setLayoutPosition(position);
            // Pushes the bound page into the views at once, so the row is laid out with current
            // data rather than whatever it held before recycling.
            mBinding.executePendingBindings();
        }
    }
}
