/*
 * Binds one row of the academy connections list and routes its two taps to a
 * FollowersListCallBack. The setters store the academic, the position and the listener in fields.
 * The constructor wires the row and its btnConnect button to this binding with ids 1 and 2, and
 * _internalCallbackOnClick reads the fields when a tap happens to pick the callback. The last
 * values set therefore win, so a recycled row reports its current item and position.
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
import com.melvimex.octopod.response.PojoConnectionAcademic;

/**
 * Binding of row_connection_academic: a person of the user's academy, picture and name; a tap on
 * the row calls clickListener.onConnectionAcademicsClicked, its Connect button
 * onConnectionConnectionsClicked, each with (v, layoutPosition, academic).
 */
public class RowConnectionAcademicBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final ImageView imgProfilePic;
    private final TextView txtName;

    private FollowersListCallBack mClickListener;
    private PojoConnectionAcademic.PojoFriendList mAcademic;
    private int mLayoutPosition;

    private RowConnectionAcademicBinding(View root) {
        super(root);
        imgProfilePic = root.findViewById(R.id.imgProfilePic);
        txtName = root.findViewById(R.id.txtName);
        // Id 1 marks a tap on the whole row and id 2 a tap on btnConnect; each id comes back as
        // sourceId.
        root.setOnClickListener(new OnClickListener(this, 1));
        root.findViewById(R.id.btnConnect).setOnClickListener(new OnClickListener(this, 2));
    }

    public static RowConnectionAcademicBinding bind(View view) {
        return new RowConnectionAcademicBinding(view);
    }

    public void setClickListener(FollowersListCallBack clickListener) {
        mClickListener = clickListener;
    }

    public void setAcademic(PojoConnectionAcademic.PojoFriendList academic) {
        mAcademic = academic;
        txtName.setText(academic.getDisplayName());
        // Glide ties the load to the view, so a new load on a recycled row replaces the earlier
        // request; the placeholder shows until the circle-cropped picture arrives.
        Glide.with(imgProfilePic).load(academic.getProfilePic()).apply(RequestOptions.circleCropTransform()
                .placeholder(R.mipmap.placeholder)).into(imgProfilePic);
    }

    public void setLayoutPosition(int layoutPosition) {
        mLayoutPosition = layoutPosition;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps that come before setClickListener, or after it is set to null, are dropped.
        if (mClickListener == null) {
            return;
        }
        if (sourceId == 1) {
            mClickListener.onConnectionAcademicsClicked(callbackArg_0, mLayoutPosition, mAcademic);
        } else {
            mClickListener.onConnectionConnectionsClicked(callbackArg_0, mLayoutPosition, mAcademic);
        }
    }
}
