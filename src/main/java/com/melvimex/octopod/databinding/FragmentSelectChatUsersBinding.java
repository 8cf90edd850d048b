/*
 * Finds the select-users screen's search field, clear icon, user list, progress bar and no-record
 * text once in the given root and exposes all of them. No view model is bound here, so the
 * fragment shows and hides the status views itself.
 */
package com.melvimex.octopod.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;

/**
 * Binding of fragment_select_chat_users: the search box with its clear icon, the connection list,
 * the progress bar and the no-record text.
 */
public class FragmentSelectChatUsersBinding extends ViewDataBinding {

    public final EditText editSearch;
    public final ImageView imageSearchClear;
    public final RecyclerView recyclerUserList;
    /**
     * These are plain View types, so only visibility and other View methods can be used on them
     * without a cast.
     */
    public final View progressBar;
    public final View noRecordFound;

    private FragmentSelectChatUsersBinding(View root) {
        super(root);
        editSearch = root.findViewById(R.id.editSearch);
        imageSearchClear = root.findViewById(R.id.imageSearchClear);
        recyclerUserList = root.findViewById(R.id.recyclerUserList);
        progressBar = root.findViewById(R.id.progressBar);
        noRecordFound = root.findViewById(R.id.noRecordFound);
    }

    public static FragmentSelectChatUsersBinding bind(View view) {
        return new FragmentSelectChatUsersBinding(view);
    }
}
