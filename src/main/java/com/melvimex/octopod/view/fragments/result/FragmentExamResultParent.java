package com.melvimex.octopod.view.fragments.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The exam result screen, shown plain: its name under the title.
 */
public class FragmentExamResultParent extends BaseFragment {

    private int mAcademyId;
    private int mRelationId;
    private int mExamId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Exam Result");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Exam Result");
        return view;
    }

    public void setArguments(int academyId, int relationId, int examId) {
        mAcademyId = academyId;
        mRelationId = relationId;
        mExamId = examId;
    }
}
