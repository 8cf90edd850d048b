/*
 * Builds a form that lets the user publish an announcement to one class. On creation it reads the
 * user id from the local database, then asks the server for the user's classes and fills the
 * spinner with them. The publish button checks that a class list exists and that title, date and
 * description are filled, then posts them with the chosen class's timetable id and the user id. A
 * successful post goes back to the previous screen, and each failure path shows a snackbar. The
 * class list field is shared between the fetch callback and the publish handler, so publishing
 * depends on that fetch having succeeded first.
 */
package com.melvimex.octopod.view.fragments.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentAddAnnouncementBinding;
import com.melvimex.octopod.request.PojoRequestAnnouncement;
import com.melvimex.octopod.request.PojoRequestAssignmentClass;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.response.PojoAssignmentClass;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAddAnnouncement extends BaseFragment {

    private FragmentAddAnnouncementBinding binding;
    /**
     * Stays 0 when no user row is stored locally, and is then sent unchanged in the announcement
     * request.
     */
    private int userId=0;
    private SharedPreferences mPreferences;
    /**
     * Starts empty, so the publish check reports "select class" until the class fetch succeeds; on
     * success it is replaced by the server's list.
     */
    private List<PojoAssignmentClass.PojoClassResponse> pojoClassResponses =new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_add_announcement,container,false);

        //code for get user info form local database
        BeanUserInfo userInfo= DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(activityMain));
        // A missing local user leaves userId at 0 instead of stopping the screen.
        if(userInfo!=null) {
            userId = userInfo.getUserId();
        }
        // The class request below reads the academic id, role and relation id from this
        // preferences file.
        mPreferences = activityMain.getSharedPreferences("prefApplication", Context.MODE_PRIVATE);
        setTitle("Event");
        binding.textAnDate.setOnClickListener(view-> {
            DatePickerFragmentDialog fragment = DatePickerFragmentDialog.newInstance((picker, year, month, dayOfMonth) -> {
                // The picker's month is zero-based, hence month+1. Day 5 with month 0 gives "05-01-"
                // followed by the year. %02d is only a minimum width, so the year keeps all its
                // digits. This matches the dd-MM-yyyy form used by the event screen.
                binding.textAnDate.setText(String.format("%02d-%02d-%02d" , dayOfMonth , month+1 , year));
            });
            // Set accent color
            fragment.setAccentColor(Color.parseColor("#f40168d8"));
            // Today is the earliest day the picker allows, so an announcement can't be dated in
            // the past.
            fragment.setMinDate(Calendar.getInstance());
            // Show!
            fragment.show(activityMain.getSupportFragmentManager(), "tag");
        });
        // Registering a listener, even an empty one, makes the view clickable, so taps on the form
        // background are consumed here.
        binding.constraint.setOnClickListener(view -> {

        });

        binding.buttonPublish.setOnClickListener(view-> {
            // Checked first because the spinner position used in the last branch only indexes a
            // list that has entries.
            if (pojoClassResponses.size() <= 0) {
                Toast.makeText(activityMain, "Please select class", Toast.LENGTH_SHORT).show();
            } else if (binding.editAnTitle.getText().length() == 0) {
                Toast.makeText(activityMain, "Please enter title", Toast.LENGTH_SHORT).show();

            } else if (binding.textAnDate.getText().length() == 0) {
                Toast.makeText(activityMain, "Please select date", Toast.LENGTH_SHORT).show();

            } else if (binding.editAnDesc.getText().length() == 0) {
                Toast.makeText(activityMain, "Please enter description", Toast.LENGTH_SHORT).show();

            } else {
                // The spinner position indexes pojoClassResponses directly; this matches because
                // the spinner adapter wraps that same list. Only the timetable id of the chosen
                // class is sent.
                getRetrofitCallCreateAnnouncement(binding.editAnTitle.getText().toString(), binding.editAnDesc.getText().toString(), binding.textAnDate.getText().toString(), pojoClassResponses.get(binding.spnStandard.getSelectedItemPosition()).getTimetableId());
            }
        });
        // Runs each time the view is created, so the class list is fetched again whenever this
        // form is rebuilt.
        getRetrofitCallStandard();
        Utils.setFirebaseAnalyticsName(activityMain,"Add Announcement");
        return binding.getRoot();
    }

    private void getRetrofitCallStandard() {
        if (NetworkUtils.checkConnectivity(activityMain)) {
            // Missing preference values fall back to 0 and an empty role, which are sent as they
            // are.
            PojoRequestAssignmentClass requestClass =
                    new PojoRequestAssignmentClass(mPreferences.getInt("prefUserAcademicesId", 0), mPreferences.getString("prefUserRole", ""),mPreferences.getInt("prefRelationId",0));
            ((MyApplication) activityMain.getApplicationContext())
                    .getRetroFitInterface().postAssignmentClass(requestClass).
                    enqueue(new Callback<PojoAssignmentClass>() {

                        @Override
                        public void onResponse(@NotNull Call<PojoAssignmentClass> call, @NotNull Response<PojoAssignmentClass> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                PojoAssignmentClass assignmentClass = response.body();
                                if (assignmentClass.getStatus().equalsIgnoreCase("Success")) {
                                    // The old list is cleared, then the field is pointed at the
                                    // server's list. The adapter below is built on that new list,
                                    // so spinner positions and list indexes stay the same.
                                    pojoClassResponses.clear();
                                    pojoClassResponses = assignmentClass.getClassResponse();
                                    ArrayAdapter<PojoAssignmentClass.PojoClassResponse> adapterClass = new ArrayAdapter<>(activityMain, R.layout.simple_spinner_item, pojoClassResponses);
                                    binding.spnStandard.setAdapter(adapterClass);
                                    // Preselects the first class, so publishing without touching
                                    // the spinner uses it.
                                    binding.spnStandard.setSelection(0);
                                }
                                else Utils.showSnackBar(binding.getRoot(), assignmentClass.getMessage());
                            }
                            else Utils.showSnackBar(binding.getRoot(), activityMain.getResources().getString(R.string.msg_server));
                        }
                        @Override
                        public void onFailure(@NotNull Call<PojoAssignmentClass> call, @NotNull Throwable t) {
                            // A failed call here shows the server message, while a failed publish
                            // call shows the connectivity message.
                            Utils.showSnackBar(binding.getRoot(), activityMain.getResources().getString(R.string.msg_server));
                        }
                    });

        }else Utils.showSnackBar(binding.getRoot(),activityMain.getResources().getString(R.string.internet_connection_msg));
    }
    private void getRetrofitCallCreateAnnouncement(String etAnTitle, String etAnDesc,String date,int Timetable_id) {

        if (NetworkUtils.checkConnectivity(activityMain)) {

            // The date goes as the text shown in the field, not as a parsed value.
            PojoRequestAnnouncement announcement= new PojoRequestAnnouncement(etAnTitle,etAnDesc,date,Timetable_id,userId);

            ((MyApplication) activityMain.getApplicationContext())
                    .getRetroFitInterface().postStudentAnnouncement(announcement).
                    enqueue(new Callback<PojoApiGeneral>() {
                        @Override
                        public void onResponse(@NotNull Call<PojoApiGeneral> call, @NotNull Response<PojoApiGeneral> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("Success")) {
                                    // Pops back to the screen that pushed this form. No data is
                                    // handed back, so the event list changes only when it makes
                                    // its own request again.
                                    activityMain.onBackPressed();
                                } else Utils.showSnackBar(binding.getRoot(), response.body().getMessage());
                            } else Utils.showSnackBar(binding.getRoot(), activityMain.getResources().getString(R.string.msg_server));
                        }
                        @Override
                        public void onFailure(@NotNull Call<PojoApiGeneral> call, @NotNull Throwable t) {
                            Utils.showSnackBar(binding.getRoot(), activityMain.getResources().getString(R.string.internet_connection_msg));
                        }
                    });
        } else Utils.showSnackBar(binding.getRoot(), activityMain.getResources().getString(R.string.internet_connection_msg));
    }

    @Override
    public void onDestroy() {
        // destroy database instance for this screen
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
