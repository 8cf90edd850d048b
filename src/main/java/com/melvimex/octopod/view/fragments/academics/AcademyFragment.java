package com.melvimex.octopod.view.fragments.academics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The academics hub, shown plain: its name under the title.
 */
public class AcademyFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Academics");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Academics");
        return view;
    }
}
