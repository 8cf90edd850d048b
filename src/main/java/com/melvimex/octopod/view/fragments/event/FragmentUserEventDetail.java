package com.melvimex.octopod.view.fragments.event;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The event detail screen (Bundle args Type, RelationId), shown plain: its name under the title.
 */
public class FragmentUserEventDetail extends PlainFragment {

    public FragmentUserEventDetail() {
        super("Event Detail");
    }
}
