/*
 * Binds one received connection request with three tap targets. The constructor attaches listeners
 * with ids 1, 2 and 3 to the name, btnAccept and btnReject. _internalCallbackOnClick switches on
 * that id to call onConnectionClicked, onConnectionRequestAcceptClicked or
 * onConnectionRequestRejectClicked, passing the stored position and request.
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
 * Binding of row_request: a received request's name, which opens the profile, and its Accept and
 * Reject buttons, each calling clickListener with (v, layoutPosition, pendingRequest).
 */
public class RowRequestBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final TextView txtName;

    private FollowersListCallBack mClickListener;
    private PojoConnectionPending.PojoFriendList mPendingRequest;
    private int mLayoutPosition;

    private RowRequestBinding(View root) {
        super(root);
        txtName = root.findViewById(R.id.txtName);
        // The listener sits on the name, not the root, so taps elsewhere on the row, outside the
        // two buttons, are not handled here.
        txtName.setOnClickListener(new OnClickListener(this, 1));
        root.findViewById(R.id.btnAccept).setOnClickListener(new OnClickListener(this, 2));
        root.findViewById(R.id.btnReject).setOnClickListener(new OnClickListener(this, 3));
    }

    public static RowRequestBinding bind(View view) {
        return new RowRequestBinding(view);
    }

    public void setClickListener(FollowersListCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setPendingRequest(PojoConnectionPending.PojoFriendList pendingRequest) {
        mPendingRequest = pendingRequest;
        // Only the name is shown; the buttons act on whichever request was set last, so the
        // adapter must call this for each bound position.
        txtName.setText(pendingRequest.getDisplayName());
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mClickListener == null) {
            return;
        }
        // Any other id falls through the switch and nothing is called.
        switch (sourceId) {
            case 1:
                mClickListener.onConnectionClicked(callbackArg_0, mLayoutPosition, mPendingRequest);
                break;
            case 2:
                mClickListener.onConnectionRequestAcceptClicked(callbackArg_0, mLayoutPosition, mPendingRequest);
                break;
            case 3:
                mClickListener.onConnectionRequestRejectClicked(callbackArg_0, mLayoutPosition, mPendingRequest);
                break;
        }
    }
}
