package com.melvimex.octopod.view.fragments.result;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The exam result screen, shown plain: its name under the title.
 */
public class FragmentExamResultParent extends PlainFragment {

    private int mAcademyId;
    private int mRelationId;
    private int mExamId;

    public FragmentExamResultParent() {
        super("Exam Result");
    }

    public void setArguments(int academyId, int relationId, int examId) {
        mAcademyId = academyId;
        mRelationId = relationId;
        mExamId = examId;
    }
}
