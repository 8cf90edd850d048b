/*
 * Plain screen titled "Assignment", rendered by PlainFragment. Before it is shown, a caller passes
 * the class and subject names, the division, medium, standard, subject, academy and relation ids,
 * and the user type through setArugment, which keeps each in its own field.
 */
package com.melvimex.octopod.view.fragments.assignment;

import com.melvimex.octopod.base.PlainFragment;

/**
 * A faculty's view of a subject's assignments, shown plain: its name under the title.
 */
public class FragmentFacultyViewAssignment extends PlainFragment {

    private String mClassName;
    private String mSubjectName;
    private int mDivisionId;
    private int mMediumId;
    private int mStandardId;
    private int mSubjectId;
    private int mAcademyId;
    private String mUserType;
    private int mRelationId;

    public FragmentFacultyViewAssignment() {
        super("Assignment");
    }

    /**
     * The arguments are positional and several are ints, so swapping two ids still compiles;
     * callers must keep this exact order.
     */
    public void setArugment(String className, String subjectName, int divisionId, int mediumId, int standardId, int subjectId, int academyId, String userType, int relationId) {
        mClassName = className;
        mSubjectName = subjectName;
        mDivisionId = divisionId;
        mMediumId = mediumId;
        mStandardId = standardId;
        mSubjectId = subjectId;
        mAcademyId = academyId;
        mUserType = userType;
        mRelationId = relationId;
    }
}
