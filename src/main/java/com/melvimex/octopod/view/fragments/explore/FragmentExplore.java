package com.melvimex.octopod.view.fragments.explore;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The explore screen, shown plain: its name under the title.
 */
public class FragmentExplore extends PlainFragment {

    public FragmentExplore() {
        super("Explore");
    }
}
