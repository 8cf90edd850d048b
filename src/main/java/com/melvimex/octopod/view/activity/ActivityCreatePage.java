package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The create-page screen, shown plain: its name.
 */
public class ActivityCreatePage extends PlainActivity {

    public ActivityCreatePage() {
        super("Create Page");
    }
}
