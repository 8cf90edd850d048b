package com.melvimex.octopod.view.fragments.event;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The academic holiday screen of the add sheet, shown plain: its name under the title.
 */
public class HolidayFragment extends PlainFragment {

    public HolidayFragment() {
        super("Academic Holiday");
    }
}
