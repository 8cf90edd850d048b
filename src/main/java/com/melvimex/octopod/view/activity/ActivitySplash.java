/*
 * Chooses the first screen from two preference flags. Without prefUserLoggedIn it hands off to
 * sign-in; with language_selected it goes home; otherwise it inflates the language list. Continue
 * turns the checked rows into ids and posts them with the stored user's id. It records
 * language_selected and opens home only when the server answers Success, so an unanswered or
 * rejected choice is asked again on the next launch.
 */
package com.melvimex.octopod.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseActivity;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.request.PojoRequestLanguageMapping;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.auth.ActivityUserCredentials;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: sign-in when no user is signed in; the language choice (several may be chosen)
 * until the user has made one; else the home screen.
 */
public class ActivitySplash extends BaseActivity {

    /**
     * Kept so the callback can write the flag to the same file the check read.
     */
    private SharedPreferences mPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferences = getSharedPreferences("prefApplication", Context.MODE_PRIVATE);
        // Sign-in writes this flag; it defaults to false, so a fresh install starts at sign-in.
        if (!mPreferences.getBoolean("prefUserLoggedIn", false)) {
            startActivity(new Intent(this, ActivityUserCredentials.class));
            // Finishing removes the splash from the back stack, so Back does not return here.
            finish();
        } else if (mPreferences.getBoolean("language_selected", false)) {
            startActivity(new Intent(this, ActivityHome.class));
            finish();
        } else {
            // Only this branch sets a layout; the other two finish without drawing anything.
            showLanguageChoice();
        }
    }

    private void showLanguageChoice() {
        setContentView(R.layout.activity_splash);
        View layoutLanguages = findViewById(R.id.layoutLanguages);
        ListView listLanguages = findViewById(R.id.listLanguages);
        listLanguages.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice,
                getResources().getStringArray(R.array.languages)));

        findViewById(R.id.btnContinue).setOnClickListener(view -> {
            // a language's id is its place in the list, counted from 1
            List<Integer> languages = new ArrayList<>();
            // The array holds positions that were toggled, and an unchecked row can stay in it
            // with false, so each value is tested.
            SparseBooleanArray checked = listLanguages.getCheckedItemPositions();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    // Example: checking the first and third rows gives [1, 3]. Checking nothing
                    // sends an empty list.
                    languages.add(checked.keyAt(i) + 1);
                }
            }
            // Offline: nothing is sent and the checks stay as they are.
            if (!NetworkUtils.checkConnectivity(this)) {
                Utils.showSnackBar(layoutLanguages, getString(R.string.internet_connection_msg));
                return;
            }
            // With no stored user, user id 0 is sent.
            BeanUserInfo userInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(this));
            ((MyApplication) getApplicationContext()).getRetroFitInterface()
                    .postLanguageMapping(new PojoRequestLanguageMapping(
                            userInfo != null ? userInfo.getUserId() : 0, languages))
                    .enqueue(new Callback<PojoApiGeneral>() {
                        @Override
                        public void onResponse(@NotNull Call<PojoApiGeneral> call, @NotNull Response<PojoApiGeneral> response) {
                            PojoApiGeneral answer = response.body();
                            // An HTTP error or an empty body.
                            if (!response.isSuccessful() || answer == null) {
                                Utils.showSnackBar(layoutLanguages, getString(R.string.msg_server));
                            } else if (answer.getStatus().equalsIgnoreCase("Success")) {
                                // Saved before leaving, so the next launch goes straight to home.
                                mPreferences.edit().putBoolean("language_selected", true).apply();
                                startActivity(new Intent(ActivitySplash.this, ActivityHome.class));
                                finish();
                            } else {
                                // A rejection keeps the list on screen with the server's message.
                                Utils.showSnackBar(layoutLanguages, answer.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(@NotNull Call<PojoApiGeneral> call, @NotNull Throwable t) {
                            // A network failure leaves the list for another try.
                            Utils.showSnackBar(layoutLanguages, getString(R.string.msg_server));
                        }
                    });
        });
    }
}
