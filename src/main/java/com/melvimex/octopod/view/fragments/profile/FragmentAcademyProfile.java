/*
 * Screen showing academy details for a profile id given through setArguments. onCreateView sets
 * the title, binds a ViewModelAcademyProfile to the layout and asks it to load data for that id.
 */
package com.melvimex.octopod.view.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.databinding.FragmentAcademyProfileBinding;
import com.melvimex.octopod.viewmodel.ViewModelAcademyProfile;

public class FragmentAcademyProfile extends BaseFragment {

   private int profileId = 0;

   /**
    * Must be called before onCreateView, which reads profileId once; if it never is, the request
    * goes out with 0.
    */
   public void setArguments(int profileId) {
      this.profileId = profileId;
   }


   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
         savedInstanceState) {
      FragmentAcademyProfileBinding fragmentAcademyProfileBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_academy_profile, container, false);
      setTitle("Academy Details");

      ViewModelAcademyProfile viewModelAcademyProfile = new ViewModelAcademyProfile(activityMain);
      fragmentAcademyProfileBinding.setAcademyProfile(viewModelAcademyProfile);
      // The request runs on each onCreateView, so rebuilding the view fetches the details again.
      viewModelAcademyProfile.getRetrofitCallForUserRole(profileId);

      return fragmentAcademyProfileBinding.getRoot();
   }
}
