package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The create-gallery screen, shown plain: its name.
 */
public class ActivityCreateGallery extends PlainActivity {

    public ActivityCreateGallery() {
        super("Create Gallery");
    }
}
