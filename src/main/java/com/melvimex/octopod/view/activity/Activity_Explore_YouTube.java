package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The explore external-link player (extras CategoryFeeds, QuizFlag), shown plain: its name.
 */
public class Activity_Explore_YouTube extends PlainActivity {

    public Activity_Explore_YouTube() {
        super("Explore Link");
    }
}
