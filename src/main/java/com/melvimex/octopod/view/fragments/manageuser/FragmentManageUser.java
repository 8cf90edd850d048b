package com.melvimex.octopod.view.fragments.manageuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The manage-user screen, opened from the bottom bar when the user has no default academy, shown plain: its name under the title.
 */
public class FragmentManageUser extends BaseFragment {

    private boolean mFromBottomBar;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Manage User");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Manage User");
        return view;
    }

    public void setArguments(boolean fromBottomBar) {
        mFromBottomBar = fromBottomBar;
    }
}
