package com.melvimex.octopod.view.fragments.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The explore feed detail screen, shown plain: its name under the title.
 */
public class FragmentExploreDetails extends BaseFragment {

    private int mFeedId;
    private int mClassId;
    private int mSubjectId;
    private String mCategoryType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Explore Details");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Explore Details");
        return view;
    }

    public void setArguments(int feedId, int classId, int subjectId, String categoryType) {
        mFeedId = feedId;
        mClassId = classId;
        mSubjectId = subjectId;
        mCategoryType = categoryType;
    }
}
