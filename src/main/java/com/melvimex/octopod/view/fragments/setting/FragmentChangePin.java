/*
 * Lets the user change a four-character PIN by entering the old and new values, then posting them
 * with the user id read from the local database. Two text watchers keep the Change PIN button
 * visible only while both fields hold exactly 4 characters. Tapping the button sends the trimmed
 * values. The single callback hides the loading image, then shows the server's message for status
 * 100, or a toast and a return to the previous screen for 200.
 */
package com.melvimex.octopod.view.fragments.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseFragment;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.databinding.FragmentChangePinBinding;
import com.melvimex.octopod.request.PojoRequestChangePin;
import com.melvimex.octopod.response.PojoApiGeneral;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentChangePin extends BaseFragment {

    private FragmentChangePinBinding mBinding;

    private MyApplication myApplication;

    private Snackbar snackbar;

    /**
     * Stays 0 if no user row is stored, and that 0 is then sent in the change request.
     */
    private int userId = 0;

    /***********************************************************
     * @About            : Override Methods
     ***********************************************************/

    /**
     * Override Methods
     **/

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_pin, container, false);

        setTitle("Changes Pin");

        // Glide is bound to the fragment so the loading animation's request follows this
        // fragment's lifecycle.
        Glide.with(FragmentChangePin.this).load(R.drawable.loading).into(mBinding.imgLoadingProgress);
        myApplication = (MyApplication) activityMain.getApplicationContext();

        //Get User ID
        AppDatabase appDatabase = AppDatabase.getAppDatabase(activityMain);
        BeanUserInfo beanUserInfo = DatabaseInitializer.getUserInfo(appDatabase);
        if (beanUserInfo != null) {
            userId = beanUserInfo.getUserId();
        }

        Utils.setFirebaseAnalyticsName(activityMain,"Changes Pin");

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Listeners are attached here, after onCreateView has set mBinding, which every watcher
        // and the click handler read.
        super.onActivityCreated(savedInstanceState);

        mBinding.pinViewOldPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher checks its own new text plus the other field's current text,
                // because either field may be completed last; old "1234" with new "12" hides the
                // button, typing two more digits into new shows it.
                if (charSequence.length() == 4 && mBinding.pinViewNewPin.getText().length() == 4)
                    mBinding.txtChangePIN.setVisibility(View.VISIBLE);
                else mBinding.txtChangePIN.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Mirror of the old-PIN watcher, so the button's visibility is right whichever field
        // changes.
        mBinding.pinViewNewPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 4 && mBinding.pinViewOldPin.getText().length() == 4)
                    mBinding.txtChangePIN.setVisibility(View.VISIBLE);
                else mBinding.txtChangePIN.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mBinding.txtChangePIN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The visibility rule is the only length check; this handler doesn't recheck
                // lengths before sending.
                setUserSetPinWebservice(userId, mBinding.pinViewOldPin.getText().toString().trim(), mBinding.pinViewNewPin.getText().toString().trim());
            }
        });

    }

    /***********************************************************
     *    @About         : Retrofit Callback
     ***********************************************************/
    private Callback<PojoApiGeneral> pojoApiGeneralCallback = new Callback<PojoApiGeneral>() {
        @Override
        public void onResponse(Call<PojoApiGeneral> call, Response<PojoApiGeneral> response) {
            // An answer that comes after the screen was left has nothing to show on.
            if (!isAdded()) return;
            // Any non-empty successful reply hides the loading image first, whatever its status
            // code.
            if (response.isSuccessful() && response.body() != null) {
                mBinding.imgLoadingProgress.setVisibility(View.GONE);
                PojoApiGeneral setPinResponse = response.body();
                // 100 keeps the user here with the server's explanation; 200 goes back; other
                // codes only hide the loading image.
                if (setPinResponse.getStatusCode() == 100) {
                    snackbar = Snackbar.make(mBinding.rlMainChangePin, setPinResponse.getMessage(), Snackbar.LENGTH_LONG);
                    snackbar.show();
                } else if (setPinResponse.getStatusCode() == 200) {
                    Toast.makeText(activityMain, "Pin Changed Successfully", Toast.LENGTH_LONG).show();
                    activityMain.onBackPressed();

                }
            } else {
                // Non-2xx replies and empty bodies both get the generic server message.
                mBinding.imgLoadingProgress.setVisibility(View.GONE);
                snackbar = Snackbar.make(mBinding.rlMainChangePin, getString(R.string.msg_server), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }

        @Override
        public void onFailure(Call<PojoApiGeneral> call, Throwable t) {
            // Network or parsing failure; the loading image is hidden so it doesn't stay spinning.
            if (!isAdded()) return;
            mBinding.imgLoadingProgress.setVisibility(View.GONE);
            snackbar = Snackbar.make(mBinding.rlMainChangePin, getString(R.string.msg_server), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    };

    /***********************************************************
     *    @About         : User defined Methods
     ***********************************************************/

    /**
     * Call post change user pin webservice
     */
    private void setUserSetPinWebservice(int userId, String oldPin, String newPin) {
        // The keyboard is hidden before the connectivity check, so it closes even when the offline
        // message is shown.
        Utils.hideKeyboard(activityMain);
        if (NetworkUtils.checkConnectivity(activityMain)) {
            // Every path in the callback after the isAdded check hides this image again.
            mBinding.imgLoadingProgress.setVisibility(View.VISIBLE);
            PojoRequestChangePin pojoRequestChangePin = new PojoRequestChangePin(userId, oldPin, newPin);
            myApplication.getRetroFitInterface().postChangePin(pojoRequestChangePin).enqueue(pojoApiGeneralCallback);
        } else {
            snackbar = Snackbar.make(mBinding.rlMainChangePin, getString(R.string.internet_connection_msg), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    @Override
    public void onDestroy() {
        AppDatabase.destroyInstance();
        super.onDestroy();
    }
}
