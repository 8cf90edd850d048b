package com.melvimex.octopod.view.fragments.suggested;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The suggested connections screen, shown plain: its name under the title.
 */
public class FragmentSuggested extends PlainFragment {

    public FragmentSuggested() {
        super("Suggested");
    }
}
