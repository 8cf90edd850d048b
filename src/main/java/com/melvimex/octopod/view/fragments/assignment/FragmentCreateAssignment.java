package com.melvimex.octopod.view.fragments.assignment;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The create-assignment screen, shown plain: its name under the title.
 */
public class FragmentCreateAssignment extends PlainFragment {

    public FragmentCreateAssignment() {
        super("Create Assignment");
    }
}
