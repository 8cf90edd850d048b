/*
 * Settings menu that sends each option to another screen. The fragment is the binding's click
 * handler. Three options push a new fragment onto the activity's back stack. The language option
 * clears a stored flag and restarts the app at the splash screen.
 */
package com.melvimex.octopod.view.fragments.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.databinding.FragmentSettingBinding;
import com.melvimex.octopod.interfaces.SettingResultCallBack;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.ActivitySplash;
import com.melvimex.octopod.view.fragments.explore.FragmentExploreInterest;

public class FragmentSetting extends BaseFragment implements SettingResultCallBack {

    /**
     * Created once in onCreateView from the "prefApplication" file; the language handler writes
     * through it.
     */
    private SharedPreferences.Editor mPreferencesEditor;

    /***********************************************************
     * @About            : Override Methods
     ***********************************************************/

    @SuppressLint("CommitPrefEdits")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Binding
        FragmentSettingBinding settingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);

        setTitle("Settings");

        //Shared Preference
        mPreferencesEditor = activityMain.getSharedPreferences("prefApplication", Context.MODE_PRIVATE).edit();

        settingBinding.setSettingClickListener(this);


        Utils.setFirebaseAnalyticsName(activityMain,"Setting");


        return settingBinding.getRoot();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title when it is shown again after being hidden, since child
        // screens set their own titles.
        if (!hidden) {
            setTitle("Settings");
        }
    }

    /***********************************************************
     * @About    : SettingResultCallBack
     ***********************************************************/
    @Override
    public void onChangeUserInterestClicked() {


        activityMain.pushFragmentAndAddToBackStack(new FragmentChangeMyInterest());
    }

    @Override
    public void onChangePinClicked() {
        activityMain.pushFragmentAndAddToBackStack(new FragmentChangePin());
    }

    @Override
    public void onChangeExploreInterestClicked() {
        activityMain.pushFragmentAndAddToBackStack(new FragmentExploreInterest());
    }

    @Override
    public void onChangeLanguageClicked() {

        //Set Language Related Sharedpref
        mPreferencesEditor.putBoolean("language_selected", false).commit();

        Intent intent = new Intent(activityMain, ActivitySplash.class);
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing splash instance instead
        // of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Zero animations make the restart look instant; finish then removes the current activity.
        activityMain.overridePendingTransition(0, 0);
        activityMain.finish();
    }

}
