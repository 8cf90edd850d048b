package com.melvimex.octopod;

import com.facebook.FacebookSdk;
import com.melvimex.octopod.application.MyApplication;

/**
 * The app's Application under Robolectric: the Facebook SDK's background work (fetching settings
 * from Facebook's servers) is dropped, so that no run reaches them.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        FacebookSdk.setExecutor(runnable -> { });
        super.onCreate();
    }
}
