package com.melvimex.octopod.view.fragments.assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * A faculty's view of a subject's assignments, shown plain: its name under the title.
 */
public class FragmentFacultyViewAssignment extends BaseFragment {

    private String mClassName;
    private String mSubjectName;
    private int mDivisionId;
    private int mMediumId;
    private int mStandardId;
    private int mSubjectId;
    private int mAcademyId;
    private String mUserType;
    private int mRelationId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Assignment");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Assignment");
        return view;
    }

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
