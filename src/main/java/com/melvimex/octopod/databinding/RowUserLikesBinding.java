/*
 * Binds one row of a likes list: setLikeUser keeps the user, shows the display name and loads the
 * profile picture, and a root listener reports each tap to onProfileClicked with the position and
 * user stored at that moment.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.LikeUserResultCallBack;
import com.melvimex.octopod.response.PojoLikeUser;

/**
 * Binding of row_user_likes: the picture and name of a user who liked. A tap on the row calls
 * clickListener.onProfileClicked(v, layoutPosition, likeUser).
 */
public class RowUserLikesBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgProfilePic;
    private final TextView txtName;

    private LikeUserResultCallBack mClickListener;
    private PojoLikeUser mLikeUser;
    private int mLayoutPosition;

    private RowUserLikesBinding(View root) {
        super(root);
        imgProfilePic = root.findViewById(R.id.imgProfilePic);
        txtName = root.findViewById(R.id.txtName);
        // Only the root is wired, so id 1 is the sole source and the callback ignores sourceId.
        root.setOnClickListener(new OnClickListener(this, 1));
    }

    public static RowUserLikesBinding bind(View view) {
        return new RowUserLikesBinding(view);
    }

    public void setClickListener(LikeUserResultCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setLikeUser(PojoLikeUser likeUser) {
        mLikeUser = likeUser;
        txtName.setText(likeUser.getDisplayName());
        // Unlike the connection rows, no circle crop or placeholder is applied; the Glide request
        // follows the view and is replaced when the row is reused.
        Glide.with(imgProfilePic).load(likeUser.getProfilePic()).into(imgProfilePic);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps are ignored until a listener is set.
        if (mClickListener != null) {
            mClickListener.onProfileClicked(callbackArg_0, mLayoutPosition, mLikeUser);
        }
    }
}
