package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The create-post screen, shown plain: its name.
 */
public class ActivityCreateFeed extends PlainActivity {

    public ActivityCreateFeed() {
        super("Create Post");
    }
}
