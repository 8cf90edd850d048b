/*
 * Binds one event result row of the search screen: setSearchEvent keeps the event and fills in the
 * title and image, and a listener on the root reports each tap to
 * SearchResultCallBack.onEventsClicked with the position and event stored at that moment.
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
 * Binding of row_search_events: an event hit's title and image. A tap on the row calls
 * clickListener.onEventsClicked(v, layoutPosition, searchEvent).
 */
public class RowSearchEventsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgSearchImage;
    private final TextView txtSearchTitle;

    private SearchResultCallBack mClickListener;
    private PojoSearch.SearchData.SearchEvent mSearchEvent;
    private int mLayoutPosition;

    private RowSearchEventsBinding(View root) {
        super(root);
        imgSearchImage = root.findViewById(R.id.imgSearchImage);
        txtSearchTitle = root.findViewById(R.id.txtSearchTitle);
        // The root is the only wired view, so id 1 is the only source id and the callback does not
        // branch on it.
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowSearchEventsBinding bind(View view) {
        return new RowSearchEventsBinding(view);
    }

    public void setClickListener(SearchResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setSearchEvent(PojoSearch.SearchData.SearchEvent searchEvent) {
        mSearchEvent = searchEvent;
        txtSearchTitle.setText(searchEvent.getEventTitle());
        // No transform or placeholder is applied; the request is attached to imgSearchImage and is
        // superseded by the next load into it.
        Glide.with(imgSearchImage).load(searchEvent.getEventImage()).into(imgSearchImage);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A missing listener makes the tap a no-op.
        if (mClickListener != null) {
            mClickListener.onEventsClicked(callbackArg_0, mLayoutPosition, mSearchEvent);
        }
    }
}
