package com.melvimex.octopod.view.fragments.examtimetable;

import com.melvimex.octopod.base.PlainFragment;

/**
 * The exam schedule screen, shown plain: its name under the title.
 */
public class FragmentExamSchedule extends PlainFragment {

    private int mExamId;
    private int mStandardId;
    private int mAcademyId;

    public FragmentExamSchedule() {
        super("Exam Schedule");
    }

    public void setArguments(int examId, int standardId, int academyId) {
        mExamId = examId;
        mStandardId = standardId;
        mAcademyId = academyId;
    }
}
