package com.melvimex.octopod.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseActivity;

/**
 * The create-post screen, shown plain: its name.
 */
public class ActivityCreateFeed extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain);
        setTitle("Create Post");
        ((TextView) findViewById(R.id.txtScreenName)).setText("Create Post");
    }
}
