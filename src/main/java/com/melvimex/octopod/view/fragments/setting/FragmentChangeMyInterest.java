/*
 * Shows the signed-in user's interests in a two-column grid, lets the user change each one's
 * status by tapping, and posts the whole list back to the server. onCreateView reads the user id
 * from the local Room database and builds the view model, which loads that user's interests. The
 * view model's pojoMyInterestLists is shared state: taps change it through setCurrentStatus, and
 * both validation and submit read it. Submit sends only when at least one entry has status 1. It
 * then copies every entry into request objects and enqueues one call, whose callback either shows
 * the server's message or leaves the screen.
 */
package com.melvimex.octopod.view.fragments.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.ActivitySetUserInterestBinding;
import com.melvimex.octopod.interfaces.SetMyInterestResultCallBack;
import com.melvimex.octopod.request.PojoRequestChangeMyInterest;
import com.melvimex.octopod.request.PojoRequestUserInterestList;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.response.PojoSetUserInterestList;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.viewmodel.ViewModelSetUserInterest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentChangeMyInterest extends BaseFragment implements SetMyInterestResultCallBack {

    private ViewModelSetUserInterest mViewModelMyInterest;
    private ActivitySetUserInterestBinding mBinding;

    private MyApplication myApplication;

    /**
     * Reused buffer for the request body; it is cleared at the start of each submit so repeated
     * presses don't send entries twice.
     */
    private ArrayList<PojoRequestUserInterestList> arrayListUserInterestSubmit = new ArrayList<>();
    private Snackbar snackbar;

    /**
     * Stays 0 when no user row is stored locally; that 0 is then used both for loading the list
     * and for the change request.
     */
    private int userId = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attach set to false; the root returned at the end is what the container
        // attaches.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_set_user_interest, container, false);

        setTitle("User Interest");

        Glide.with(activityMain).load(R.drawable.loading).into(mBinding.imgLoadingProgress);

        myApplication = (MyApplication) activityMain.getApplicationContext();

        //Get User ID
        AppDatabase appDatabase = AppDatabase.getAppDatabase(activityMain);
        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(appDatabase);
        if (beanUserInfo != null) {
            userId = beanUserInfo.getUserId();
        }

        // The grid manager gives two vertical columns, so six interests show as three rows of two.
        mViewModelMyInterest = new ViewModelSetUserInterest(activityMain, new GridLayoutManager(activityMain, 2, GridLayoutManager.VERTICAL, false));
        mBinding.setMyInterest(mViewModelMyInterest);
        // Registering the fragment as click listener is what routes layout clicks to
        // onSubmitClicked and onCatInterestClick.
        mBinding.setClickListener(this);

        // Loading through the fragment ties this image request to the fragment's lifecycle instead
        // of the activity's.
        Glide.with(FragmentChangeMyInterest.this).load(R.drawable.loading).into(mBinding.imgLoadingProgress);
        myApplication = (MyApplication) activityMain.getApplicationContext();

        // Runs after the view model is bound and userId is read, so the load uses the stored id or
        // 0.
        mViewModelMyInterest.getRetrofitCallForMyInterest(userId);

        Utils.setFirebaseAnalyticsName(activityMain,"Changes User Interest");

        return mBinding.getRoot();
    }

    @Override
    public void onSubmitClicked() {
        if (validateUserInterest()) {
            // Without clearing, a second submit after a server error would append a second copy of
            // every interest.
            arrayListUserInterestSubmit.clear();
            List<PojoSetUserInterestList.PojoMyInterestList> pojoMyInterestLists = mViewModelMyInterest.pojoMyInterestLists;
            // Every entry goes into the request with its current status, not only the selected
            // ones, so the server gets the full state; statuses 1, 0, 0 become three request
            // items.
            for (int i = 0; i < pojoMyInterestLists.size(); i++) {
                PojoSetUserInterestList.PojoMyInterestList myInterestList = pojoMyInterestLists.get(i);
                PojoRequestUserInterestList pojoRequestUserInterestList = new PojoRequestUserInterestList(myInterestList.getInterestId(), myInterestList.getCurrentStatus());
                arrayListUserInterestSubmit.add(pojoRequestUserInterestList);
            }
            setChangeInterestWebserviceCall(userId, arrayListUserInterestSubmit);
        } else {
            // Reached when no entry has status 1, including when the list is empty; no request is
            // sent.
            snackbar = Snackbar.make(mBinding.rlMainSetMyInterest, "Select at-least One Interest", Snackbar.LENGTH_LONG);
            snackbar.show();
        }

    }

    @Override
    public void onCatInterestClick(View view, int position, Object item) {
        // The adapter must pass a PojoMyInterestList as item; any other type throws
        // ClassCastException here.
        PojoSetUserInterestList.PojoMyInterestList myInterestList = (PojoSetUserInterestList.PojoMyInterestList) item;
        mViewModelMyInterest.setCurrentStatus(position, myInterestList.getInterestId(), myInterestList.getCurrentStatus());
        // Redraws the whole grid so the tapped cell shows its new status; requireNonNull throws if
        // the recycler has no adapter yet.
        Objects.requireNonNull(mBinding.rcvMyInterest.getAdapter()).notifyDataSetChanged();
    }

    /**
     * One callback instance serves every submit; it reads mBinding and the view model at reply
     * time, not at send time.
     */
    private Callback<PojoApiGeneral> pojoChangeMyInterestCallback = new Callback<PojoApiGeneral>() {
        @Override
        public void onResponse(Call<PojoApiGeneral> call, Response<PojoApiGeneral> response) {
            // An answer that comes after the screen was left has nothing to show on.
            if (!isAdded()) return;
            if (response.isSuccessful() && response.body() != null) {
                // Clearing the observable hides the progress indicator before the status code is
                // examined.
                mViewModelMyInterest.observerProgressBar.set(false);
                PojoApiGeneral changeInterestResponse = response.body();
                // Code 100 shows the server's own message and keeps the screen open; 200 shows a
                // toast and goes back; any other code only hides the progress.
                if (changeInterestResponse.getStatusCode() == 100) {
                    snackbar = Snackbar.make(mBinding.rlMainSetMyInterest, changeInterestResponse.getMessage(), Snackbar.LENGTH_LONG);
                    snackbar.show();
                } else if (changeInterestResponse.getStatusCode() == 200) {
                    Toast.makeText(activityMain, "Interest Changed Successfully", Toast.LENGTH_LONG).show();
                    activityMain.onBackPressed();

                }
            } else {
                // Covers non-2xx replies and 2xx replies with no body; both get the generic server
                // message.
                mViewModelMyInterest.observerProgressBar.set(false);
                mBinding.imgLoadingProgress.setVisibility(View.GONE);
                snackbar = Snackbar.make(mBinding.rlMainSetMyInterest, getString(R.string.msg_server), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }

        @Override
        public void onFailure(Call<PojoApiGeneral> call, Throwable t) {
            if (!isAdded()) return;
            mViewModelMyInterest.observerProgressBar.set(false);
            mBinding.imgLoadingProgress.setVisibility(View.GONE);
            snackbar = Snackbar.make(mBinding.rlMainSetMyInterest, getString(R.string.msg_server), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    };

    private void setChangeInterestWebserviceCall(int userId, List<PojoRequestUserInterestList> pojoRequestUserInterestLists) {
        // When offline nothing is sent and the progress indicator is never turned on, so no reset
        // is needed.
        if (NetworkUtils.checkConnectivity(activityMain)) {
            mViewModelMyInterest.observerProgressBar.set(true);
            Utils.hideKeyboard(activityMain);
            PojoRequestChangeMyInterest pojoRequestChangeMyInterest = new PojoRequestChangeMyInterest(userId, pojoRequestUserInterestLists);
            myApplication.getRetroFitInterface().postChangeMyInterest(pojoRequestChangeMyInterest).enqueue(pojoChangeMyInterestCallback);
        } else {
            snackbar = Snackbar.make(mBinding.rlMainSetMyInterest, getString(R.string.internet_connection_msg), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    /**
     * Stops at the first entry with status 1; returns false for an empty list or when all entries
     * have other statuses.
     */
    private boolean validateUserInterest() {
        boolean flag = false;

        List<PojoSetUserInterestList.PojoMyInterestList> pojoMyInterestLists = mViewModelMyInterest.pojoMyInterestLists;
        for (int i = 0; i < pojoMyInterestLists.size(); i++) {
            PojoSetUserInterestList.PojoMyInterestList myInterestList = pojoMyInterestLists.get(i);
            if (myInterestList.getCurrentStatus() == 1) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
