package com.melvimex.octopod.view.fragments.alert;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The notifications screen, shown plain: its name under the title.
 */
public class FragmentNotification extends PlainFragment {

    public FragmentNotification() {
        super("Notifications");
    }
}
