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
 * The explore category screen, shown plain: its name under the title.
 */
public class FragmentExploreSubCategory extends BaseFragment {

    private int mCategoryId;
    private String mType;
    private String mCategoryType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Explore Category");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Explore Category");
        return view;
    }

    public void setArguments(int categoryId, String type, String categoryType) {
        mCategoryId = categoryId;
        mType = type;
        mCategoryType = categoryType;
    }
}
