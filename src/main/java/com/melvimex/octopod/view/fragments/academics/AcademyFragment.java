/*
 * Builds the academics menu and wires each entry to push another fragment onto the back stack
 * through activityMain. The academy id, relation id and role are read once from the
 * "prefApplication" preferences when the view is created. The click handlers capture those values,
 * so a change to the stored values shows only after the view is rebuilt. Each destination gets its
 * input its own way: a Bundle for events, typed setArguments calls for the academy profile and the
 * ledger, and nothing for the timetable or attendance.
 */
package com.melvimex.octopod.view.fragments.academics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.view.fragments.event.FragmentEvent;
import com.melvimex.octopod.view.fragments.fees.FragmentStudentLedger;
import com.melvimex.octopod.view.fragments.profile.FragmentAcademyProfile;
import com.melvimex.octopod.view.fragments.schedule.FragmentSchedule;

/**
 * The academics hub: opens the timetable, the events, the academy's details, the fees and, for a
 * faculty, the attendance, with the academy, relation and role the user signed in with.
 */
public class AcademyFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setTitle("Academics");
        View view = inflater.inflate(R.layout.fragment_academy, container, false);
        // A missing key gives 0 for both ids and an empty role, and the empty role hides the
        // attendance entry.
        SharedPreferences preferences = activityMain.getSharedPreferences("prefApplication", Context.MODE_PRIVATE);
        int academyId = preferences.getInt("prefUserAcademicesId", 0);
        int relationId = preferences.getInt("prefRelationId", 0);
        String role = preferences.getString("prefUserRole", "");

        view.findViewById(R.id.txtTimetable).setOnClickListener(v ->
                activityMain.pushFragmentAndAddToBackStack(new FragmentSchedule()));
        view.findViewById(R.id.txtEvents).setOnClickListener(v -> {
            // The Bundle keys reuse the preference key names for the same three values.
            Bundle bundle = new Bundle();
            bundle.putInt("prefUserAcademicesId", academyId);
            bundle.putInt("prefRelationId", relationId);
            bundle.putString("prefUserRole", role);
            FragmentEvent fragmentEvent = new FragmentEvent();
            fragmentEvent.setArguments(bundle);
            activityMain.pushFragmentAndAddToBackStack(fragmentEvent);
        });
        view.findViewById(R.id.txtAcademyDetails).setOnClickListener(v -> {
            FragmentAcademyProfile fragmentAcademyProfile = new FragmentAcademyProfile();
            fragmentAcademyProfile.setArguments(academyId);
            // This is the fragment's own setArguments overload taking an int, not the platform
            // method that takes a Bundle.
            activityMain.pushFragmentAndAddToBackStack(fragmentAcademyProfile);
        });
        view.findViewById(R.id.txtFees).setOnClickListener(v -> {
            FragmentStudentLedger fragmentStudentLedger = new FragmentStudentLedger();
            fragmentStudentLedger.setArguments(academyId, relationId);
            activityMain.pushFragmentAndAddToBackStack(fragmentStudentLedger);
        });
        View attendance = view.findViewById(R.id.txtAttendance);
        // The role is compared with the text_faculty string, ignoring case. Any other role,
        // including the empty default, sets the entry GONE so it takes no space and cannot be
        // tapped, even though its listener is still set below.
        attendance.setVisibility(role.equalsIgnoreCase(getString(R.string.text_faculty)) ? View.VISIBLE : View.GONE);
        attendance.setOnClickListener(v ->
                activityMain.pushFragmentAndAddToBackStack(new FragmentFacultyAttendance()));
        return view;
    }
}
