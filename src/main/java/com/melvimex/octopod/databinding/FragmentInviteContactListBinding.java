/*
 * Finds the invite-contacts screen's search field, search icon and contact list once in the given
 * root and exposes them for the fragment to configure; no variables or listeners are set here.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_invite_contact_list, written as the data-binding generator would make it.
 */
public class FragmentInviteContactListBinding extends ViewDataBinding {

    /**
     * Declared as the AppCompat SearchView, so the layout's view with this id must be that type or
     * the assignment throws ClassCastException.
     */
    public final SearchView edtSearch;
    public final ImageView imgSearch;
    public final RecyclerView rcvContactList;

    private FragmentInviteContactListBinding(View root) {
        super(root);
        edtSearch = root.findViewById(R.id.edtSearch);
        imgSearch = root.findViewById(R.id.imgSearch);
        rcvContactList = root.findViewById(R.id.rcvContactList);
    }

    public static FragmentInviteContactListBinding bind(View view) {
        return new FragmentInviteContactListBinding(view);
    }
}
