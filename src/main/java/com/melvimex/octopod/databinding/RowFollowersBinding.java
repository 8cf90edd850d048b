/*
 * Binds one row of a followers or connections list. setFriend keeps the friend and fills in the
 * name and the circular picture. setMutual, setLayoutPosition and setClickListener store values
 * that are read on a tap. A single root listener calls _internalCallbackOnClick, which uses the
 * mutual flag, not the source id, to choose between the two FollowersListCallBack methods.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.FollowersListCallBack;
import com.melvimex.octopod.response.PojoConnectionFollowers;

/**
 * Binding of row_followers: a connection's or follower's picture and name; a tap on the row calls
 * clickListener.onFollowersMutualClicked (mutual list) or onFollowersClicked (v, layoutPosition,
 * friend).
 */
public class RowFollowersBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgProfilePic;
    private final TextView txtName;

    private FollowersListCallBack mClickListener;
    private PojoConnectionFollowers.PojoFriendList mFriend;
    private int mLayoutPosition;
    /**
     * Defaults to false, so a row whose adapter never calls setMutual reports onFollowersClicked.
     */
    private boolean mMutual;

    private RowFollowersBinding(View root) {
        super(root);
        imgProfilePic = root.findViewById(R.id.imgProfilePic);
        txtName = root.findViewById(R.id.txtName);
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowFollowersBinding bind(View view) {
        return new RowFollowersBinding(view);
    }

    public void setClickListener(FollowersListCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setFriend(PojoConnectionFollowers.PojoFriendList friend) {
        mFriend = friend;
        txtName.setText(friend.getDisplayName());
        // Circle-cropped, with the placeholder mipmap shown until the picture loads; the Glide
        // request follows the view, so reusing the row replaces it.
        Glide.with(imgProfilePic).load(friend.getProfilePic()).apply(RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.placeholder)).into(imgProfilePic);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    public void setMutual(boolean mutual) {
        mMutual = mutual;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null listener swallows the tap.
        if (mClickListener == null) {
            return;
        }
        // Example: after setMutual(true) and setLayoutPosition(3), a tap calls
        // onFollowersMutualClicked(v, 3, friend).
        if (mMutual) {
            mClickListener.onFollowersMutualClicked(callbackArg_0, mLayoutPosition, mFriend);
        } else {
            mClickListener.onFollowersClicked(callbackArg_0, mLayoutPosition, mFriend);
        }
    }
}
