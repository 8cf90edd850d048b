/*
 * Shows gallery search results as RecyclerView rows inflated from the row_search_gallery
 * data-binding layout. Each row binding gets the shared SearchResultCallBack once, at holder
 * creation. On each bind it gets the gallery item and its adapter position. The list is the
 * caller's reference, read on every count and bind.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchGalleryBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchGallery extends RecyclerView.Adapter<AdapterSearchGallery.SearchGalleryHolder> {
    //Search Gallery List
    private final List<PojoSearch.SearchData.SearchGallery> mArrayList;

    //Show Single Feed Uses
    private final SearchResultCallBack mOnClickCase;

    /**
     * The list reference is stored as given, so changes to it appear after a notify call. An empty
     * list yields zero rows.
     */
    public AdapterSearchGallery(List<PojoSearch.SearchData.SearchGallery> arrayList, SearchResultCallBack onClickCase) {
        mArrayList = arrayList;
        mOnClickCase = onClickCase;
    }

    @NonNull
    @Override
    public SearchGalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchGalleryBinding rowSearchGalleryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_gallery, parent, false);
        // The callback is the same for every row, so it is attached once per holder instead of on
        // each bind.
        rowSearchGalleryBinding.setClickListener(mOnClickCase);
        return new SearchGalleryHolder(rowSearchGalleryBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchGalleryHolder holder, int position) {
        holder.bindSearchFeed(mArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class SearchGalleryHolder extends RecyclerView.ViewHolder {
        //Define the binding variable here
        final RowSearchGalleryBinding mBinding;

        SearchGalleryHolder(RowSearchGalleryBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchFeed(PojoSearch.SearchData.SearchGallery searchGallery, int position) {
            // The gallery item goes into the binding's searchFeed variable. Together with the
            // position, this gives the layout what it needs to report a click to the callback.
            mBinding.setSearchFeed(searchGallery);
            mBinding.setLayoutPosition(position);
            // Applies the values immediately so a reused row is measured with this gallery item.
            mBinding.executePendingBindings();
        }
    }
}
