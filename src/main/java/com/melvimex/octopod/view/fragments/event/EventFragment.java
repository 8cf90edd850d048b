package com.melvimex.octopod.view.fragments.event;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The academic event screen of the add sheet, shown plain: its name under the title.
 */
public class EventFragment extends PlainFragment {

    public EventFragment() {
        super("Academic Event");
    }
}
