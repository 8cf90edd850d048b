package com.melvimex.octopod.view.fragments.help;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The help screen, shown plain: its name under the title.
 */
public class FragmentHelp extends PlainFragment {

    public FragmentHelp() {
        super("Help");
    }
}
