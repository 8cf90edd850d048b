package com.melvimex.octopod.view.activity.auth;

import android.os.Bundle;
import android.widget.TextView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseActivity;

/**
 * The sign-in screen, shown plain: its name.
 */
public class ActivityUserCredentials extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_plain);
        setTitle("Sign in");
        ((TextView) findViewById(R.id.txtScreenName)).setText("Sign in");
    }
}
