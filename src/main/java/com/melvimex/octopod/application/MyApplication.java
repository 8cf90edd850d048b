/*
 * Application object that lives for the whole process. When the process starts, it configures and
 * initializes the Facebook SDK with the app id and client token from string resources. It also
 * builds the single ApiInterface used for server calls on first request and keeps it for reuse.
 */
package com.melvimex.octopod.application;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.melvimex.octopod.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {

    private ApiInterface apiInterface;

    @Override
    public void onCreate() {
        super.onCreate();
        // the invite screen's ShareDialog needs an initialized Facebook SDK
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token));
        // Initialization runs after the id and token are set, so the SDK starts with both values
        // in place.
        FacebookSdk.sdkInitialize(this);
    }

    public ApiInterface getRetroFitInterface() {
        // Built on the first call and kept in the field, so every later caller shares one Retrofit
        // instance, one base URL and one Gson converter.
        if (apiInterface == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            apiInterface = new Retrofit.Builder()
                    .baseUrl(getString(R.string.base_url))
                    // answers are handed to the main thread, as Retrofit does on Android
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
        }
        return apiInterface;
    }
}
