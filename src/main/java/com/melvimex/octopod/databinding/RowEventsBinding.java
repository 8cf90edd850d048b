/*
 * Binds one event row: setUserEvent keeps the event and fills the title, date and image,
 * setLayoutPosition and setClickListener store what a tap will report, and one click listener on
 * the root sends each tap to onEventsClicked with whatever values are stored at that moment.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.EventsCallBack;
import com.melvimex.octopod.response.UserEvent;

/**
 * Binding of row_events: an event's image, title and date. A tap on the row calls
 * clickListener.onEventsClicked(v, layoutPosition, userEvent).
 */
public class RowEventsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgEventImage;
    private final TextView txtEventTitle;
    private final TextView txtEventDate;

    private EventsCallBack mClickListener;
    private UserEvent mUserEvent;
    private int mLayoutPosition;

    private RowEventsBinding(View root) {
        super(root);
        imgEventImage = root.findViewById(R.id.imgEventImage);
        txtEventTitle = root.findViewById(R.id.txtEventTitle);
        txtEventDate = root.findViewById(R.id.txtEventDate);
        // Only the root gets a listener, so id 1 is the one source and _internalCallbackOnClick
        // does not check sourceId.
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowEventsBinding bind(View view) {
        return new RowEventsBinding(view);
    }

    public void setClickListener(EventsCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setUserEvent(UserEvent userEvent) {
        mUserEvent = userEvent;
        txtEventTitle.setText(userEvent.getEventTitle());
        txtEventDate.setText(userEvent.getEventDate());
        // The request is bound to imgEventImage, so a new load on a recycled row replaces the old
        // one.
        Glide.with(imgEventImage).load(userEvent.getEventImage()).into(imgEventImage);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Without a listener the tap is ignored.
        if (mClickListener != null) {
            mClickListener.onEventsClicked(callbackArg_0, mLayoutPosition, mUserEvent);
        }
    }
}
