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
 * A student's view of a subject's assignments, shown plain: its name under the title.
 */
public class FragmentStuAssView extends BaseFragment {

    private String mSubjectName;
    private int mAcademyId;
    private int mRelationId;
    private int mSubjectId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Assignment");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Assignment");
        return view;
    }

    public void setArguments(String subjectName, int academyId, int relationId, int subjectId) {
        mSubjectName = subjectName;
        mAcademyId = academyId;
        mRelationId = relationId;
        mSubjectId = subjectId;
    }
}
