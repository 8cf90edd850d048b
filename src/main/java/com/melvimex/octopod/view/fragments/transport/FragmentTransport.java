/*
 * Shows the Transport screen through PlainFragment and holds an academy id, relation id and user
 * type.
 */
package com.melvimex.octopod.view.fragments.transport;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The transport screen, shown plain: its name under the title.
 */
public class FragmentTransport extends PlainFragment {

    private int mAcademyId;
    private int mRelationId;
    private String mUserType;

    public FragmentTransport() {
        super("Transport");
    }

    /**
     * Each call overwrites all three values together.
     */
    public void setArguments(int academyId, int relationId, String userType) {
        mAcademyId = academyId;
        mRelationId = relationId;
        mUserType = userType;
    }
}
