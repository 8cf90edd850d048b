/*
 * Shows a single text entry that opens the user's OctoCash earnings screen.
 */
package com.melvimex.octopod.view.fragments.octostore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.view.fragments.profile.BurnCountFragment;

/**
 * The OctoStore hub: one entry, which opens the user's OctoCash earnings.
 */
public class OctoStoreFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("OctoStore");
        // The cast requires the plain layout's root to be a TextView. The tap launches
        // BurnCountFragment through an Intent, so that class has to be an Activity declared to the
        // platform.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("My OctoCash earnings");
        view.setOnClickListener(v -> startActivity(new Intent(activityMain, BurnCountFragment.class)));
        return view;
    }
}
