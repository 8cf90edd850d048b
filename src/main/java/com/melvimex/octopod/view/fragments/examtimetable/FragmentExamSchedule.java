package com.melvimex.octopod.view.fragments.examtimetable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The exam schedule screen, shown plain: its name under the title.
 */
public class FragmentExamSchedule extends BaseFragment {

    private int mExamId;
    private int mStandardId;
    private int mAcademyId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Exam Schedule");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Exam Schedule");
        return view;
    }

    public void setArguments(int examId, int standardId, int academyId) {
        mExamId = examId;
        mStandardId = standardId;
        mAcademyId = academyId;
    }
}
