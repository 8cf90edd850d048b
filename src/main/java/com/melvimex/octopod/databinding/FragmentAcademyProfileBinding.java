package com.melvimex.octopod.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvimex.octopod.viewmodel.ViewModelAcademyProfile;

/**
 * Binding of fragment_academy_profile, written as the data-binding generator would make it.
 */
public class FragmentAcademyProfileBinding extends ViewDataBinding {

    private ViewModelAcademyProfile mAcademyProfile;

    private FragmentAcademyProfileBinding(View root) {
        super(root);
    }

    public static FragmentAcademyProfileBinding bind(View view) {
        return new FragmentAcademyProfileBinding(view);
    }

    public void setAcademyProfile(ViewModelAcademyProfile academyProfile) {
        mAcademyProfile = academyProfile;
    }
}
