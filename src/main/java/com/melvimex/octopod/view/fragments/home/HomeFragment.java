package com.melvimex.octopod.view.fragments.home;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The home screen, shown plain: its name under the title.
 */
public class HomeFragment extends PlainFragment {

    public HomeFragment() {
        super("Home");
    }
}
