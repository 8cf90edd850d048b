package com.melvimex.octopod.view.fragments.assignment;

import com.melvimex.octopod.base.PlainFragment;

/**
 * A student's view of a subject's assignments, shown plain: its name under the title.
 */
public class FragmentStuAssView extends PlainFragment {

    private String mSubjectName;
    private int mAcademyId;
    private int mRelationId;
    private int mSubjectId;

    public FragmentStuAssView() {
        super("Assignment");
    }

    public void setArguments(String subjectName, int academyId, int relationId, int subjectId) {
        mSubjectName = subjectName;
        mAcademyId = academyId;
        mRelationId = relationId;
        mSubjectId = subjectId;
    }
}
