package com.melvimex.octopod.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvimex.octopod.base.BaseActivity;
import com.melvimex.octopod.view.activity.auth.ActivityUserCredentials;

/**
 * The launcher: opens the sign-in screen when no user is signed in, else the home screen.
 */
public class ActivitySplash extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean loggedIn = getSharedPreferences("prefApplication", Context.MODE_PRIVATE)
                .getBoolean("prefUserLoggedIn", false);
        startActivity(new Intent(this, loggedIn ? ActivityHome.class : ActivityUserCredentials.class));
        finish();
    }
}
