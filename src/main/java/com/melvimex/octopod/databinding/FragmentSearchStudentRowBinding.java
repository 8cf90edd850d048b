/*
 * Finds the row's switch once in the row root and labels it with the bound student's full name;
 * nothing else about the switch is set here.
 */
package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.R;
import com.melvimex.octopod.response.PojoStudentLecture;

/**
 * Binding of fragment_search_student_row: one student's attendance switch, labelled with the
 * student's name (AdapterSearchStudent sets its state and listener).
 */
public class FragmentSearchStudentRowBinding extends ViewDataBinding {

    public final SwitchCompat switchStudentName;

    private FragmentSearchStudentRowBinding(View root) {
        super(root);
        switchStudentName = root.findViewById(R.id.switchStudentName);
    }

    public static FragmentSearchStudentRowBinding bind(View view) {
        return new FragmentSearchStudentRowBinding(view);
    }

    /**
     * Only the text changes, so a recycled row keeps whatever checked state it had until the
     * adapter sets it again.
     */
    public void setSearchStudent(PojoStudentLecture.PojoStudentList searchStudent) {
        switchStudentName.setText(searchStudent.getFullName());
    }

    public void setLayoutPosition(int layoutPosition) {
    }
}
