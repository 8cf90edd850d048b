/*
 * Signs a user in. The button checks the mobile number and PIN, then getRetrofitCallForSignIn
 * posts them with the device's ANDROID_ID. On a Success answer it stores the user and permissions
 * through DatabaseInitializer, writes the role, academy, relation, default-user flag, token and
 * device id to prefApplication, and restarts ActivitySplash, which reads those values to pick the
 * next screen. Every other outcome shows a snackbar on the sign-in layout and leaves the form as
 * it was.
 */
package com.melvimex.octopod.view.activity.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.melvimex.octopod.R;
import com.melvimex.octopod.application.MyApplication;
import com.melvimex.octopod.base.BaseActivity;
import com.melvimex.octopod.request.PojoRequestSignIn;
import com.melvimex.octopod.response.PojoSignIn;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.utils.NetworkUtils;
import com.melvimex.octopod.utils.Utils;
import com.melvimex.octopod.view.activity.ActivitySplash;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with the mobile number and the 4-digit PIN. The server's answer fills the user, their
 * permissions and the preferences the app reads everywhere; then the start goes on.
 */
public class ActivityUserCredentials extends BaseActivity {

    /**
     * The snackbar anchor for every message on this screen.
     */
    private View layoutSignIn;
    /**
     * Shown while a request runs; both callbacks hide it.
     */
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_credentials);
        layoutSignIn = findViewById(R.id.layoutSignIn);
        progressBar = findViewById(R.id.progressBar);
        EditText edtMobileNumber = findViewById(R.id.edtMobileNumber);
        EditText edtPin = findViewById(R.id.edtPin);

        findViewById(R.id.btnSignIn).setOnClickListener(view -> {
            // The number is trimmed but the PIN is not, so "1234 " fails the check below.
            String mobileNumber = edtMobileNumber.getText().toString().trim();
            String pin = edtPin.getText().toString();
            if (mobileNumber.isEmpty()) {
                Utils.showSnackBar(layoutSignIn, getString(R.string.msg_enter_mobile));
            } else if (!pin.matches("\\d{4}")) {
                Utils.showSnackBar(layoutSignIn, getString(R.string.msg_enter_pin));
            } else if (NetworkUtils.checkConnectivity(this)) {
                // The keyboard is closed only when a request is about to start, not when a check
                // fails.
                Utils.hideKeyboard(this);
                getRetrofitCallForSignIn(mobileNumber, pin);
            } else {
                Utils.showSnackBar(layoutSignIn, getString(R.string.internet_connection_msg));
            }
        });
    }

    private void getRetrofitCallForSignIn(String mobileNumber, String pin) {
        progressBar.setVisibility(View.VISIBLE);
        // The same id goes into the request and into prefDeviceID.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ((MyApplication) getApplicationContext()).getRetroFitInterface()
                .postSignIn(new PojoRequestSignIn(mobileNumber, pin, deviceId, "android"))
                .enqueue(new Callback<PojoSignIn>() {
                    @Override
                    public void onResponse(@NotNull Call<PojoSignIn> call, @NotNull Response<PojoSignIn> response) {
                        progressBar.setVisibility(View.GONE);
                        PojoSignIn signIn = response.body();
                        if (!response.isSuccessful() || signIn == null) {
                            // An HTTP error or an empty body.
                            Utils.showSnackBar(layoutSignIn, getString(R.string.msg_server));
                        } else if (!signIn.getStatus().equalsIgnoreCase("Success")) {
                            // A rejection shows the server's message and keeps the form.
                            Utils.showSnackBar(layoutSignIn, signIn.getMessage());
                        } else {
                            // Replaces any earlier user and permissions in one transaction before
                            // the preferences are written.
                            DatabaseInitializer.saveSignedInUser(
                                    AppDatabase.getAppDatabase(ActivityUserCredentials.this),
                                    signIn.getUserInfo(), signIn.getPermissions());
                            // apply() updates the in-memory preferences at once and writes to disk
                            // later, so the splash started next already sees prefUserLoggedIn.
                            // isDefalultUser is true only when the server sends 1.
                            getSharedPreferences("prefApplication", Context.MODE_PRIVATE).edit()
                                    .putBoolean("prefUserLoggedIn", true)
                                    .putString("prefUserRole", signIn.getRole())
                                    .putInt("prefUserAcademicesId", signIn.getAcademyId())
                                    .putInt("prefRelationId", signIn.getRelationId())
                                    .putBoolean("isDefalultUser", signIn.getIsDefaultUser() == 1)
                                    .putString("prefUserAccessToken", signIn.getAccessToken())
                                    .putString("prefDeviceID", deviceId)
                                    .apply();
                            // Back at the splash the flag is now set, so it shows the language
                            // list or goes home.
                            startActivity(new Intent(ActivityUserCredentials.this, ActivitySplash.class));
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<PojoSignIn> call, @NotNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        // A network failure or an unreadable reply.
                        Utils.showSnackBar(layoutSignIn, getString(R.string.msg_server));
                    }
                });
    }
}
