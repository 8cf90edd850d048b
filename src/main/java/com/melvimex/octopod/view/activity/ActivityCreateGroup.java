package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The create-group screen, shown plain: its name.
 */
public class ActivityCreateGroup extends PlainActivity {

    public ActivityCreateGroup() {
        super("Create Group");
    }
}
