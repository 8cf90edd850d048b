/*
 * Binds one group result row of the search screen: setSearchGroup keeps the group, shows its name
 * and loads its image, and a root listener reports each tap to onGroupClicked. The listener setter
 * is setSearchGroupClickListener rather than setClickListener, so the adapter must call that one
 * for taps to reach the callback.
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
 * Binding of row_search_group: a group hit's name and image. A tap on the row calls
 * searchGroupClickListener.onGroupClicked(v, layoutPosition, searchGroup).
 */
public class RowSearchGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgSearchImage;
    private final TextView txtSearchTitle;

    /**
     * Stays null until setSearchGroupClickListener is called, and taps are ignored while it is
     * null.
     */
    private SearchResultCallBack mSearchGroupClickListener;
    private PojoSearch.SearchData.SearchGroup mSearchGroup;
    private int mLayoutPosition;

    private RowSearchGroupBinding(View root) {
        super(root);
        imgSearchImage = root.findViewById(R.id.imgSearchImage);
        txtSearchTitle = root.findViewById(R.id.txtSearchTitle);
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowSearchGroupBinding bind(View view) {
        return new RowSearchGroupBinding(view);
    }

    public void setSearchGroupClickListener(SearchResultCallBack searchGroupClickListener) {
        mSearchGroupClickListener = searchGroupClickListener;
    }

    public void setSearchGroup(PojoSearch.SearchData.SearchGroup searchGroup) {
        mSearchGroup = searchGroup;
        txtSearchTitle.setText(searchGroup.getGroupName());
        // The group image loads through Glide tied to imgSearchImage, so a reused row's earlier
        // request is replaced.
        Glide.with(imgSearchImage).load(searchGroup.getGroupImage()).into(imgSearchImage);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mSearchGroupClickListener != null) {
            // Passes the position and group stored at tap time, so the latest setter calls win.
            mSearchGroupClickListener.onGroupClicked(callbackArg_0, mLayoutPosition, mSearchGroup);
        }
    }
}
