package com.melvimex.octopod.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseActivity;

/**
 * The create-page screen, shown plain: its name.
 */
public class ActivityCreatePage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain);
        setTitle("Create Page");
        ((TextView) findViewById(R.id.txtScreenName)).setText("Create Page");
    }
}
