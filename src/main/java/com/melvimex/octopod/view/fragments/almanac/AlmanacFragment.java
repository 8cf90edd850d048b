package com.melvimex.octopod.view.fragments.almanac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The almanac screen, shown plain: its name under the title.
 */
public class AlmanacFragment extends BaseFragment {

    private int mAcademyId;
    private int mRelationId;
    private String mUserType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Almanac");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Almanac");
        return view;
    }

    public void setArguments(int academyId, int relationId, String userType) {
        mAcademyId = academyId;
        mRelationId = relationId;
        mUserType = userType;
    }
}
