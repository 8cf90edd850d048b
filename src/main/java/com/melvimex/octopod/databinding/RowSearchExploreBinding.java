/*
 * Binds one explore result row of the search screen: setSearchFeed keeps the SearchExplore item
 * and sets only the title text, loading no image, and a root listener sends each tap to
 * onExploreClicked with the position and item stored at tap time.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.SearchResultCallBack;
import com.melvimex.octopod.response.PojoSearch;

/**
 * Binding of row_search_explore: an explore hit's title (the adapter sets the type icon). A tap on
 * the row calls clickListener.onExploreClicked(v, layoutPosition, searchFeed).
 */
public class RowSearchExploreBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Public and never touched by this binding, so a reused row keeps its last icon until outside
     * code sets a new one.
     */
    public final ImageView imgExploreIcon;
    private final TextView txtSearchTitle;

    private SearchResultCallBack mClickListener;
    private PojoSearch.SearchData.SearchExplore mSearchFeed;
    private int mLayoutPosition;

    private RowSearchExploreBinding(View root) {
        super(root);
        imgExploreIcon = root.findViewById(R.id.imgExploreIcon);
        txtSearchTitle = root.findViewById(R.id.txtSearchTitle);
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowSearchExploreBinding bind(View view) {
        return new RowSearchExploreBinding(view);
    }

    public void setClickListener(SearchResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setSearchFeed(PojoSearch.SearchData.SearchExplore searchFeed) {
        mSearchFeed = searchFeed;
        // The parameter is a SearchExplore despite its name, and only its feed title is read.
        txtSearchTitle.setText(searchFeed.getFeedTitle());
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no listener set the tap is ignored.
        if (mClickListener != null) {
            mClickListener.onExploreClicked(callbackArg_0, mLayoutPosition, mSearchFeed);
        }
    }
}
