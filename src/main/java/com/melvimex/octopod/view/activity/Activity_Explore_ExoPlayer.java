package com.melvimex.octopod.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseActivity;

/**
 * The explore video player (extras CategoryFeeds, QuizFlag), shown plain: its name.
 */
public class Activity_Explore_ExoPlayer extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain);
        setTitle("Explore Video");
        ((TextView) findViewById(R.id.txtScreenName)).setText("Explore Video");
    }
}
