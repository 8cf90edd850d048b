/*
 * Binds one feed post result row of the search screen: setSearchFeed keeps the SearchFeed, sets
 * its title and loads its cover image, and a root listener passes each tap to onFeedClicked with
 * the position and item stored at that time.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

/**
 * Binding of row_search_feed: a feed post hit's title and image. A tap on the row calls
 * clickListener.onFeedClicked(v, layoutPosition, searchFeed).
 */
public class RowSearchFeedBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgSearchImage;
    private final TextView txtSearchTitle;

    private SearchResultCallBack mClickListener;
    private PojoSearch.SearchData.SearchFeed mSearchFeed;
    private int mLayoutPosition;

    private RowSearchFeedBinding(View root) {
        super(root);
        imgSearchImage = root.findViewById(R.id.imgSearchImage);
        txtSearchTitle = root.findViewById(R.id.txtSearchTitle);
        // Id 1 is the only source wired, so the callback never inspects sourceId.
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowSearchFeedBinding bind(View view) {
        return new RowSearchFeedBinding(view);
    }

    public void setClickListener(SearchResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setSearchFeed(PojoSearch.SearchData.SearchFeed searchFeed) {
        mSearchFeed = searchFeed;
        txtSearchTitle.setText(searchFeed.getFeedTitle());
        // The row shows the post's cover image; Glide binds the request to the view, so a recycled
        // row's earlier load is replaced.
        Glide.with(imgSearchImage).load(searchFeed.getCoverImage()).into(imgSearchImage);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps before a listener is set do nothing; the item passed is the one from the latest
        // setSearchFeed call.
        if (mClickListener != null) {
            mClickListener.onFeedClicked(callbackArg_0, mLayoutPosition, mSearchFeed);
        }
    }
}
