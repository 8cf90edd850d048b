package com.melvimex.octopod.view.fragments.manageuser;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The manage-user screen, opened from the bottom bar when the user has no default academy, shown plain: its name under the title.
 */
public class FragmentManageUser extends PlainFragment {

    private boolean mFromBottomBar;

    public FragmentManageUser() {
        super("Manage User");
    }

    public void setArguments(boolean fromBottomBar) {
        mFromBottomBar = fromBottomBar;
    }
}
