package com.melvimex.octopod.view.fragments.explore;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The explore feed detail screen, shown plain: its name under the title.
 */
public class FragmentExploreDetails extends PlainFragment {

    private int mFeedId;
    private int mClassId;
    private int mSubjectId;
    private String mCategoryType;

    public FragmentExploreDetails() {
        super("Explore Details");
    }

    public void setArguments(int feedId, int classId, int subjectId, String categoryType) {
        mFeedId = feedId;
        mClassId = classId;
        mSubjectId = subjectId;
        mCategoryType = categoryType;
    }
}
