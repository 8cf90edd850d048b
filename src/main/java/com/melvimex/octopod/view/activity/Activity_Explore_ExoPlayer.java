package com.melvimex.octopod.view.activity;

import com.melvimex.octopod.base.PlainActivity;

/**
 * The explore video player (extras CategoryFeeds, QuizFlag), shown plain: its name.
 */
public class Activity_Explore_ExoPlayer extends PlainActivity {

    public Activity_Explore_ExoPlayer() {
        super("Explore Video");
    }
}
