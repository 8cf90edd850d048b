package com.melvimex.octopod.view.fragments.profile;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The signed-in user's own profile screen, shown plain: its name under the title.
 */
public class FragmentMyUserProfile extends PlainFragment {

    public FragmentMyUserProfile() {
        super("My Profile");
    }
}
