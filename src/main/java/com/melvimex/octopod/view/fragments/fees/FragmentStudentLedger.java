package com.melvimex.octopod.view.fragments.fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;

/**
 * The student ledger hub, shown plain: its name under the title.
 */
public class FragmentStudentLedger extends BaseFragment {

    private int mAcademyId;
    private int mRelationId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Student Ledger");
        TextView view = (TextView) inflater.inflate(R.layout.fragment_plain, container, false);
        view.setText("Student Ledger");
        return view;
    }

    public void setArguments(int academyId, int relationId) {
        mAcademyId = academyId;
        mRelationId = relationId;
    }
}
