/*
 * Binds one contest result row of the search screen. The image view and layoutContest are public
 * so the adapter can choose which one to show, while setSearchContest fills both the title and the
 * image either way. A single root listener forwards every tap to onContestClicked with the stored
 * position and contest.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

/**
 * Binding of row_search_contest: a contest hit's image and title (the adapter shows one of the
 * two). A tap on the row calls clickListener.onContestClicked(v, layoutPosition, searchContest).
 */
public class RowSearchContestBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Public along with layoutContest so outside code can change their visibility; the binding
     * itself never does.
     */
    public final ImageView imfContestImage;
    public final LinearLayout layoutContest;
    private final TextView txtSearchTitle;

    private SearchResultCallBack mClickListener;
    private PojoSearch.SearchData.SearchContests mSearchContest;
    private int mLayoutPosition;

    private RowSearchContestBinding(View root) {
        super(root);
        imfContestImage = root.findViewById(R.id.imfContestImage);
        layoutContest = root.findViewById(R.id.layoutContest);
        txtSearchTitle = root.findViewById(R.id.txtSearchTitle);
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowSearchContestBinding bind(View view) {
        return new RowSearchContestBinding(view);
    }

    public void setClickListener(SearchResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setSearchContest(PojoSearch.SearchData.SearchContests searchContest) {
        mSearchContest = searchContest;
        txtSearchTitle.setText(searchContest.getContestTitle());
        // Loaded whether or not the image view is the one the adapter shows; Glide ties the
        // request to the view, so a reused row replaces it.
        Glide.with(imfContestImage).load(searchContest.getContestImage()).into(imfContestImage);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps with no listener set are ignored.
        if (mClickListener != null) {
            mClickListener.onContestClicked(callbackArg_0, mLayoutPosition, mSearchContest);
        }
    }
}
