package com.melvimex.octopod.view.fragments.explore;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The explore interest screen, opened from the settings, shown plain: its name under the title.
 */
public class FragmentExploreInterest extends PlainFragment {

    public FragmentExploreInterest() {
        super("Explore Interest");
    }
}
