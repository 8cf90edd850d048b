/*
 * Form for adding or editing one education entry of the signed-in user. The caller first passes
 * any existing values through setArguments, and onCreateView copies them into the view model's
 * observable fields. The save click checks the edit texts and hands their trimmed text to
 * ViewModelAddEducation for the request. The view model also receives a callback that goes back
 * one screen whenever it calls it.
 */
package com.melvimex.octopod.view.fragments.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.melvimex.octopod.R;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentAddEducationBinding;
import com.melvimex.octopod.interfaces.ProfileHomeCallBack;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.viewmodel.ViewModelAddEducation;

import org.jetbrains.annotations.NotNull;

public class AddEducationFragment extends BaseFragment implements ProfileHomeCallBack {

   private FragmentAddEducationBinding fragmentAddEducationBinding;
   private ViewModelAddEducation viewModelAddEducation;
   /**
    * ueId stays 0 unless setArguments supplies one, and userId stays 0 when no stored user is
    * found.
    */
   private int userId = 0, ueId = 0;
   private String schoolCollege, degree, fieldOfStudy, grade, passingYear, description;

   public AddEducationFragment() {
   }

   /**
    * Must run before onCreateView, since the values are copied into the view model only there;
    * calling it afterwards changes nothing on screen.
    */
   public void setArguments(int ueId, String schoolCollege, String degree, String fieldOfStudy,
                            String grade, String passingYear, String description) {
      this.ueId = ueId;
      this.schoolCollege = schoolCollege;
      this.degree = degree;
      this.fieldOfStudy = fieldOfStudy;
      this.grade = grade;
      this.passingYear = passingYear;
      this.description = description;
   }

   @Override
   public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      fragmentAddEducationBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_education,
            container, false);

      BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
      if (beanUserInfo != null) {
         userId = beanUserInfo.getUserId();
      }

      // The lambda is the view model's way out of this screen: invoking it acts like pressing
      // back, which closes the form.
      viewModelAddEducation = new ViewModelAddEducation(activityMain, () -> activityMain.onBackPressed());
      fragmentAddEducationBinding.setProfileClick(this);
      fragmentAddEducationBinding.setProfileHome(viewModelAddEducation);

      // Fields never given through setArguments are still null here, so the observable fields are
      // set to null.
      viewModelAddEducation.observerSchoolCollegeString.set(schoolCollege);
      viewModelAddEducation.observerDegreeString.set(degree);
      viewModelAddEducation.observerFieldOfStudyString.set(fieldOfStudy);
      viewModelAddEducation.observerGradeString.set(grade);
      viewModelAddEducation.observerPassingYearString.set(passingYear);
      viewModelAddEducation.observerDescriptionString.set(description);
      return fragmentAddEducationBinding.getRoot();
   }

   @Override
   public void onEducationClicked() {
      // Only school/college and field of study are required. They are checked in this order, so
      // only the first missing one is reported. Text of spaces alone counts as missing, as the
      // values sent below are trimmed.
      if (fragmentAddEducationBinding.edtSchoolCollege.getText().toString().trim().isEmpty()) {
         Utils.showToast(activityMain, "Please enter school or college");

      } else if (fragmentAddEducationBinding.edtFieldOfStudy.getText().toString().trim().isEmpty()) {
         Utils.showToast(activityMain, "Please enter field of study");

      } else {
         // The four optional fields go out trimmed and may be empty strings, and ueId is sent as
         // received, 0 if setArguments was never called.
         viewModelAddEducation.getRetrofitCallForUserEducation(userId, ueId,
               fragmentAddEducationBinding.edtSchoolCollege.getText().toString().trim(),
               fragmentAddEducationBinding.edtDegree.getText().toString().trim(),
               fragmentAddEducationBinding.edtFieldOfStudy.getText().toString().trim(),
               fragmentAddEducationBinding.edtGrade.getText().toString().trim(),
               fragmentAddEducationBinding.edtPassingYear.getText().toString().trim(),
               fragmentAddEducationBinding.edtDescription.getText().toString().trim());
      }
   }

   /**
    * The other ProfileHomeCallBack events have no effect on this screen.
    */
   @Override
   public void onEditEducationClicked(View view, int position, Object object) {

   }

   @Override
   public void onLanguageClicked() {

   }

   @Override
   public void onSkillsClicked() {

   }

   @Override
   public void onDestroy() {
      // Calls AppDatabase.destroyInstance to pair with the getAppDatabase call made in
      // onCreateView.
      AppDatabase.destroyInstance();
      super.onDestroy();
   }
}
