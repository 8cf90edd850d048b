package com.melvimex.octopod.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.melvimex.octopod.R;

public class Utils {

    private Utils() {
    }

    /**
     * Shows the message once the view is on screen: a screen may tell of a failure while it is
     * still being built, before its view has a parent to show a snackbar in.
     */
    public static void showSnackBar(View view, String message) {
        view.post(() -> Snackbar.make(view, message, Snackbar.LENGTH_LONG).show());
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastServer(Context context) {
        showToast(context, context.getString(R.string.msg_server));
    }

    public static void showToastInternet(Context context) {
        showToast(context, context.getString(R.string.internet_connection_msg));
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * No analytics service is served here: the screen's name goes to the log.
     */
    public static void setFirebaseAnalyticsName(Activity activity, String screenName) {
        Logger.e("Analytics", activity.getClass().getSimpleName() + ": " + screenName);
    }
}
