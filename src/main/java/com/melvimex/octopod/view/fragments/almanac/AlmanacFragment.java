/*
 * Plain almanac screen titled "Almanac" through PlainFragment. setArguments is this class's own
 * overload and stores the academy id, relation id and user type in fields.
 */
package com.melvimex.octopod.view.fragments.almanac;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The almanac screen, shown plain: its name under the title.
 */
public class AlmanacFragment extends PlainFragment {

    private int mAcademyId;
    private int mRelationId;
    private String mUserType;

    public AlmanacFragment() {
        super("Almanac");
    }

    public void setArguments(int academyId, int relationId, String userType) {
        mAcademyId = academyId;
        mRelationId = relationId;
        mUserType = userType;
    }
}
