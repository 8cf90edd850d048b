/*
 * Binds one page result row of the search screen: setSearchPages keeps the page, shows its name
 * and loads its image, and a root listener sends each tap to onPagesClicked. The listener is set
 * through setPagesClickListener, which the adapter must call, since this binding has no
 * setClickListener.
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
 * Binding of row_search_page: a page hit's name and image. A tap on the row calls
 * pagesClickListener.onPagesClicked(v, layoutPosition, searchPages).
 */
public class RowSearchPageBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgSearchImage;
    private final TextView txtSearchTitle;

    /**
     * Null until setPagesClickListener runs, and taps do nothing while it is null.
     */
    private SearchResultCallBack mPagesClickListener;
    private PojoSearch.SearchData.SearchPages mSearchPages;
    private int mLayoutPosition;

    private RowSearchPageBinding(View root) {
        super(root);
        imgSearchImage = root.findViewById(R.id.imgSearchImage);
        txtSearchTitle = root.findViewById(R.id.txtSearchTitle);
        // The root is the only wired view, so id 1 is the only source.
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowSearchPageBinding bind(View view) {
        return new RowSearchPageBinding(view);
    }

    public void setPagesClickListener(SearchResultCallBack pagesClickListener) {
        mPagesClickListener = pagesClickListener;
    }

    public void setSearchPages(PojoSearch.SearchData.SearchPages searchPages) {
        mSearchPages = searchPages;
        txtSearchTitle.setText(searchPages.getPageName());
        // Glide's request is bound to imgSearchImage, so a new page bound to a reused row replaces
        // the old image load.
        Glide.with(imgSearchImage).load(searchPages.getPageImage()).into(imgSearchImage);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mPagesClickListener != null) {
            mPagesClickListener.onPagesClicked(callbackArg_0, mLayoutPosition, mSearchPages);
        }
    }
}
