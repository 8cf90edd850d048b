/*
 * Binds one comment row with two tap targets. setUserComments keeps the comment and fills in the
 * author, text, date and author picture. The constructor wires the picture as id 1 and imgMore as
 * id 2, and _internalCallbackOnClick uses that id to pick onProfileIconClicked or onCommentMore.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.melvimex.octopod.R;
import com.melvimex.octopod.generated.callback.OnClickListener;
import com.melvimex.octopod.interfaces.UserCommentsCallback;
import com.melvimex.octopod.response.FeedComments;

/**
 * Binding of row_user_comments: the author's picture and name, the comment and its date. The
 * picture calls clickListener.onProfileIconClicked(v, layoutPosition, userComments), imgMore calls
 * clickListener.onCommentMore(imgMore, layoutPosition, userComments).
 */
public class RowUserCommentsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Public so code outside the binding can reach the view; it is also the view handed to
     * onCommentMore.
     */
    public final ImageView imgMore;
    private final ImageView imgProfilePic;
    private final TextView txtCommentAuthor;
    private final TextView txtComment;
    private final TextView txtCommentedOn;

    private UserCommentsCallback mClickListener;
    private FeedComments mUserComments;
    private int mLayoutPosition;

    private RowUserCommentsBinding(View root) {
        super(root);
        imgMore = root.findViewById(R.id.imgMore);
        imgProfilePic = root.findViewById(R.id.imgProfilePic);
        txtCommentAuthor = root.findViewById(R.id.txtCommentAuthor);
        txtComment = root.findViewById(R.id.txtComment);
        txtCommentedOn = root.findViewById(R.id.txtCommentedOn);
        // Only the picture and imgMore take taps; the author name and the comment text do not.
        imgProfilePic.setOnClickListener(new OnClickListener(this, 1));
        imgMore.setOnClickListener(new OnClickListener(this, 2));
    }

    public static RowUserCommentsBinding bind(View view) {
        return new RowUserCommentsBinding(view);
    }

    public void setClickListener(UserCommentsCallback clickListener) {
        mClickListener = clickListener;
    }

    public void setUserComments(FeedComments userComments) {
        mUserComments = userComments;
        txtCommentAuthor.setText(userComments.getCommentAuthor());
        txtComment.setText(userComments.getComment());
        txtCommentedOn.setText(userComments.getCommentedOn());
        // The author picture loads with no transform or placeholder; Glide ties the request to the
        // view, so a recycled row's old load is replaced.
        Glide.with(imgProfilePic).load(userComments.getCommentAuthorProfilePic()).into(imgProfilePic);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (mClickListener == null) {
            return;
        }
        // Any source id other than 1 is treated as an imgMore tap; that branch passes the imgMore
        // field, which is the same view that raised id 2.
        if (sourceId == 1) {
            mClickListener.onProfileIconClicked(callbackArg_0, mLayoutPosition, mUserComments);
        } else {
            mClickListener.onCommentMore(imgMore, mLayoutPosition, mUserComments);
        }
    }
}
