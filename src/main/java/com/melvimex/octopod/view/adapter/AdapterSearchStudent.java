/*
 * Lists students for attendance, one switch per student labelled with the full name and checked
 * when the status is "P". Toggling a switch writes "P" or "A" straight into that student's list
 * item. As a result, the caller's own list holds the marked attendance afterwards. This adapter
 * takes no click callback, so row state moves only through the item objects and the binding.
 */
package com.melvimex.octopod.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.R;
import com.melvimex.octopod.databinding.FragmentSearchStudentRowBinding;
import com.melvimex.octopod.response.PojoStudentLecture;

import java.util.List;

public class AdapterSearchStudent extends RecyclerView.Adapter<AdapterSearchStudent.SearchStudentViewHolder> {

    //Search Student List
    private final List<PojoStudentLecture.PojoStudentList> mFacultyAttendanceArrayList;

    /**
     * The list is kept by reference, so the caller can read the toggled statuses back from the
     * same objects it passed in.
     */
    public AdapterSearchStudent(List<PojoStudentLecture.PojoStudentList> facultyAttendanceArrayList) {
        this.mFacultyAttendanceArrayList = facultyAttendanceArrayList;
    }

    @NonNull
    @Override
    public SearchStudentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentSearchStudentRowBinding studentRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fragment_search_student_row, parent, false);

        return new SearchStudentViewHolder(studentRowBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchStudentViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The previous row's listener goes before setChecked below, so that setting this row's
        // state cannot mark the row the holder showed before.
        holder.mStudentRowBinding.switchStudentName.setOnCheckedChangeListener(null);
        holder.mStudentRowBinding.switchStudentName.setText(mFacultyAttendanceArrayList.get(position).getFullName());

        // The check ignores case, so "p" also counts as present. Any other status, including "A",
        // leaves the switch off. getAttendanceStatus must not return null here.
        if (mFacultyAttendanceArrayList.get(position).getAttendanceStatus().equalsIgnoreCase("P")) {
            holder.mStudentRowBinding.switchStudentName.setChecked(true);
        } else {
            holder.mStudentRowBinding.switchStudentName.setChecked(false);
        }
        // The new listener is attached only after setChecked, so the programmatic check above does
        // not write a status back. It uses the position captured at this bind.
        holder.mStudentRowBinding.switchStudentName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // For example, switching a row on stores "P" and switching it off stores "A". The
                // list item is changed in place and no notify call is made, since the switch
                // already shows the new state.
                mFacultyAttendanceArrayList.get(position).setAttendanceStatus(isChecked ? "P" : "A");
            }
        });

        // Runs after the switch setup, giving the binding the student and position and applying
        // them at once.
        holder.bindFacultyAttendance(mFacultyAttendanceArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mFacultyAttendanceArrayList.size();
    }

    class SearchStudentViewHolder extends RecyclerView.ViewHolder {

        //Define the binding variable here
        FragmentSearchStudentRowBinding mStudentRowBinding;

        SearchStudentViewHolder(FragmentSearchStudentRowBinding studentRowBinding) {
            super(studentRowBinding.getRoot());
            this.mStudentRowBinding = studentRowBinding;
        }

        void bindFacultyAttendance(PojoStudentLecture.PojoStudentList pojoStudentList, int position) {
            mStudentRowBinding.setSearchStudent(pojoStudentList);
            mStudentRowBinding.setLayoutPosition(position);
            mStudentRowBinding.executePendingBindings();
        }
    }
}
