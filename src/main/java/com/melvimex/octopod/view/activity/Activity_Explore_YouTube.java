package com.melvimex.octopod.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseActivity;

/**
 * The explore external-link player (extras CategoryFeeds, QuizFlag), shown plain: its name.
 */
public class Activity_Explore_YouTube extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain);
        setTitle("Explore Link");
        ((TextView) findViewById(R.id.txtScreenName)).setText("Explore Link");
    }
}
