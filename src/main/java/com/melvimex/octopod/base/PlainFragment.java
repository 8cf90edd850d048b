/*
 * A fragment that shows only a name: it puts the string in the activity's toolbar through
 * BaseFragment.setTitle and also as the text of the inflated fragment_plain view.
 */
package com.melvimex.octopod.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;

/**
 * A screen shown plain: its name as the title and under it, in fragment_plain.
 */
public class PlainFragment extends BaseFragment {

    private final String mName;

    protected PlainFragment(String name) {
        mName = name;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs each time the view is created, so coming back to this screen from the back
        // stack sets the toolbar title again.
        setTitle(mName);
        // The cast needs the layout's root to be a TextView. Passing container with attachToRoot
        // false gives the view its layout params, and the fragment manager attaches it.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText(mName);
        return view;
    }
}
