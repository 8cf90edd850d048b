/*
 * Holds a chat user row's picture and name views, found once when bind wraps the row, as public
 * fields so the adapter can fill them itself; the binding has no variables and handles no taps.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;

/**
 * Binding of row_chat_users: a connection's picture and name, filled in by the adapter.
 */
public class RowChatUsersBinding extends ViewDataBinding {

    public final ImageView imgProfilePic;
    public final TextView txtName;

    private RowChatUsersBinding(View root) {
        super(root);
        imgProfilePic = root.findViewById(R.id.imgProfilePic);
        txtName = root.findViewById(R.id.txtName);
    }

    public static RowChatUsersBinding bind(View view) {
        return new RowChatUsersBinding(view);
    }
}
