/*
 * Shows contest search results as RecyclerView rows inflated from the row_search_contest
 * data-binding layout. Each row binding gets the SearchResultCallBack at creation and the contest
 * plus its position at each bind. After binding, the adapter picks between two views depending on
 * whether the contest has an image. The list is the caller's own reference.
 */
package com.melvimex.octopod.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.RowSearchContestBinding;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

import java.util.List;

public class AdapterSearchContest extends RecyclerView.Adapter<AdapterSearchContest.SearchContestHolder> {
    //Search Contest List
    private final List<PojoSearch.SearchData.SearchContests> mArrayList;

    //Show Single Feed Uses
    private final SearchResultCallBack mOnClickCase;

    /**
     * The list and callback are kept as passed, and the list is not copied. An empty list produces
     * no rows.
     */
    public AdapterSearchContest(List<PojoSearch.SearchData.SearchContests> arrayList, SearchResultCallBack onClickCase) {
        mArrayList = arrayList;
        mOnClickCase = onClickCase;
    }

    @NonNull
    @Override
    public SearchContestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RowSearchContestBinding rowSearchContestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_search_contest, parent, false);
        // Set once per holder because every row shares the same callback.
        rowSearchContestBinding.setClickListener(mOnClickCase);
        return new SearchContestHolder(rowSearchContestBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchContestHolder holder, int position) {
        // Binding runs first, and the visibility switch below runs after it on the same holder.
        holder.bindSearchFeed(mArrayList.get(position), position);

        // A null contest image hides imfContestImage and shows layoutContest; any non-null value
        // does the reverse. Both branches set both views because a recycled holder keeps whatever
        // visibility its previous contest left. For example, a row reused from an imageless
        // contest would otherwise keep the image view hidden.
        if (mArrayList.get(position).getContestImage() == null) {
            holder.mBinding.imfContestImage.setVisibility(View.GONE);
            holder.mBinding.layoutContest.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.imfContestImage.setVisibility(View.VISIBLE);
            holder.mBinding.layoutContest.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    class SearchContestHolder extends RecyclerView.ViewHolder {
        //Define the binding variable here

        private RowSearchContestBinding mBinding;

        SearchContestHolder(RowSearchContestBinding rowBinding) {
            super(rowBinding.getRoot());
            mBinding = rowBinding;
        }

        void bindSearchFeed(PojoSearch.SearchData.SearchContests searchContests, int position) {
            mBinding.setSearchContest(searchContests);
            mBinding.setLayoutPosition(position);
            // Applies the bound values at once so the row shows this contest before it is laid
            // out.
            mBinding.executePendingBindings();
        }
    }
}
