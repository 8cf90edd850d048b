package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The create-event screen, shown plain: its name.
 */
public class ActivityCreateEvent extends PlainActivity {

    public ActivityCreateEvent() {
        super("Create Event");
    }
}
