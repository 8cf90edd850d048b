package com.melvimex.octopod.view.fragments.explore;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The explore category screen, shown plain: its name under the title.
 */
public class FragmentExploreSubCategory extends PlainFragment {

    private int mCategoryId;
    private String mType;
    private String mCategoryType;

    public FragmentExploreSubCategory() {
        super("Explore Category");
    }

    public void setArguments(int categoryId, String type, String categoryType) {
        mCategoryId = categoryId;
        mType = type;
        mCategoryType = categoryType;
    }
}
