/*
 * Binds one sent connection request: setSentRequest keeps the request and shows its display name,
 * and a listener on the name text reports taps with the stored position and request.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionPending;

/**
 * Binding of row_request_sent: the name of a person the user asked to connect with; a tap calls
 * clickListener.onConnectionSentClicked(v, layoutPosition, sentRequest).
 */
public class RowRequestSentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final TextView txtName;

    private FollowersListCallBack mClickListener;
    private PojoConnectionPending.PojoFriendList mSentRequest;
    private int mLayoutPosition;

    private RowRequestSentBinding(View root) {
        super(root);
        txtName = root.findViewById(R.id.txtName);
        // Only the name is clickable, so a tap elsewhere in the row is not handled, and id 1 is
        // the only source, so the callback ignores sourceId.
        txtName.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowRequestSentBinding bind(View view) {
        return new RowRequestSentBinding(view);
    }

    public void setClickListener(FollowersListCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setSentRequest(PojoConnectionPending.PojoFriendList sentRequest) {
        mSentRequest = sentRequest;
        txtName.setText(sentRequest.getDisplayName());
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // If no listener was set, the tap is dropped; otherwise the values passed are the most
        // recently stored ones, not those from bind time.
        if (mClickListener != null) {
            mClickListener.onConnectionSentClicked(callbackArg_0, mLayoutPosition, mSentRequest);
        }
    }
}
