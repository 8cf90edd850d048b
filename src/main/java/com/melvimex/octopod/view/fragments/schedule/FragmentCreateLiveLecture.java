package com.melvimex.octopod.view.fragments.schedule;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The create-live-lecture screen, shown plain: its name under the title.
 */
public class FragmentCreateLiveLecture extends PlainFragment {

    public FragmentCreateLiveLecture() {
        super("Create Live Lecture");
    }
}
