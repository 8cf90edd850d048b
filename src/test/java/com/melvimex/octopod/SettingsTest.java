/*
 * Covers the settings screens reached from the home drawer and the privacy-policy web page.
 * openSetting opens the settings list and clicks one row, and current idles the main looper and
 * then returns whatever sits in frame_container, so every check sees pending fragment work
 * finished. The PIN and interest tests change data on the test server and read it back through the
 * first stored user. The remaining tests check the privacy page's title and the URL it loads, the
 * dialog shown for each certificate error, and that leaving a screen before the server answers
 * still leaves the settings list shown.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.explore.FragmentExploreInterest;
import com.melvimex.octopod.view.fragments.setting.FragmentChangeMyInterest;
import com.melvimex.octopod.view.fragments.setting.FragmentChangePin;
import com.melvimex.octopod.view.fragments.setting.FragmentSetting;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Settings (PIN, interests, language) and the privacy policy. */
public class SettingsTest extends AppTest {

    private static Fragment current(ActivityHome home) {
        // Idling runs queued fragment transactions, so findFragmentById sees the newest fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Drawer -> Settings -> the row with that id; the screen it opened. */
    private static Fragment openSetting(ActivityHome home, int row) {
        home.findViewById(R.id.rlSettingsMenu).performClick();
        // The settings list must be in place before its row can be found and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(row).performClick();
        return current(home);
    }

    private JsonObject asha() {
        // The first stored user is the faculty user that these tests sign in, as the PIN check
        // against FACULTY_PIN confirms.
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static void typePins(ActivityHome home, String oldPin, String newPin) {
        ((EditText) home.findViewById(R.id.pinViewOldPin)).setText(oldPin);
        ((EditText) home.findViewById(R.id.pinViewNewPin)).setText(newPin);
    }

    /** The interest grid once loaded: each category's checked state, in order. */
    private static List<Boolean> interestsChecked(ActivityHome home) {
        RecyclerView grid = home.findViewById(R.id.rcvMyInterest);
        // The grid fills from the server, so the wait ends when all four cells are bound; any
        // other number of categories would make this wait time out.
        waitFor(() -> grid.getChildCount() == 4);
        List<Boolean> checked = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each grid cell is itself a CheckedTextView, so its checked state is read directly.
            checked.add(((CheckedTextView) grid.getChildAt(i)).isChecked());
        }
        return checked;
    }

    @Test
    public void settingsOpenExploreInterestAndChangeLanguageGoesThroughTheChoiceToHome() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        assertTrue(openSetting(home, R.id.txtChangeExploreInterest) instanceof FragmentExploreInterest);

        openSetting(home, R.id.txtChangeLanguage);
        // Changing the language finishes home and starts the language-choice activity, which the
        // test launches to go on.
        assertTrue(home.isFinishing());
        Activity splash = launch(nextStarted(home));
        ((ListView) splash.findViewById(R.id.listLanguages)).setItemChecked(2, true);
        splash.findViewById(R.id.btnContinue).performClick();
        // Continue must start home again.
        assertTrue(launch(nextStarted(splash)) instanceof ActivityHome);
        assertEquals("[3]", asha().get("languages").toString());
    }

    @Test
    public void changedPinIsTheOneThatSignsInNextTime() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        assertTrue(openSetting(home, R.id.txtChangePin) instanceof FragmentChangePin);
        typePins(home, FACULTY_PIN, "9876");
        home.findViewById(R.id.txtChangePIN).performClick();
        // The only sign that the change succeeded is the toast, so the test waits for it.
        waitFor(() -> "Pin Changed Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(current(home) instanceof FragmentSetting);

        // signed out, the app's start signs in with the new PIN
        home.getSharedPreferences("prefApplication", 0).edit().clear().commit();
        // Clearing prefApplication drops the session, so this sign-in goes through the PIN again,
        // now the new one.
        signIn(FACULTY_MOBILE, "9876");
    }

    @Test
    public void changePinShowsOnlyForTwoFourDigitPinsAndAWrongOldPinIsRefused() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        openSetting(home, R.id.txtChangePin);
        View change = home.findViewById(R.id.txtChangePIN);
        // The change action shows only when both fields hold four digits: 987 has three, so it
        // stays hidden, and 9876 makes it visible.
        typePins(home, "1111", "987");
        assertEquals(View.GONE, change.getVisibility());
        typePins(home, "1111", "9876");
        assertEquals(View.VISIBLE, change.getVisibility());

        change.performClick();
        // 1111 is not the faculty PIN, and the refusal arrives as a snackbar after the server
        // answers.
        waitFor(() -> "The old PIN is incorrect".equals(snackbarText(home)));
        // After the refusal, the stored PIN is unchanged.
        assertEquals(FACULTY_PIN, asha().get("pin").getAsString());
    }

    @Test
    public void chosenInterestsAreStoredAndShownNextTime() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        assertTrue(openSetting(home, R.id.txtChangeUserInterest) instanceof FragmentChangeMyInterest);
        // The faculty user starts with only the second of the four interests checked.
        assertEquals(List.of(false, true, false, false), interestsChecked(home));
        RecyclerView grid = home.findViewById(R.id.rcvMyInterest);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Tapping cell 2 toggles the third interest on; reopening the screen afterwards shows that
        // it was stored.
        grid.getChildAt(2).performClick();
        home.findViewById(R.id.txtSubmitInterest).performClick();
        waitFor(() -> "Interest Changed Successfully".equals(ShadowToast.getTextOfLatestToast()));

        openSetting(home, R.id.txtChangeUserInterest);
        assertEquals(List.of(false, true, true, false), interestsChecked(home));
    }

    @Test
    public void submittingNoInterestIsRefused() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        openSetting(home, R.id.txtChangeUserInterest);
        interestsChecked(home);
        ((RecyclerView) home.findViewById(R.id.rcvMyInterest)).getChildAt(1).performClick();
        // Cell 1 was the only checked interest and the tap unchecks it, leaving none. The
        // assertion follows the click directly, because the refusal comes without any request.
        home.findViewById(R.id.txtSubmitInterest).performClick();
        assertEquals("Select at-least One Interest", snackbarText(home));
    }

    @Test
    public void privacyPolicyLoadsTheStandInsPageUnderItsTitle() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        home.findViewById(R.id.rlPrivacyPolicyMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Privacy Policy", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        // The web view must have been told to load the privacy page from the local test server.
        assertEquals("http://127.0.0.1:8089/privacy-policy",
                shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void sslErrorDialogNamesEachKindAndThePageIsNotLoaded() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        home.findViewById(R.id.rlPrivacyPolicyMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = home.findViewById(R.id.webview);
        // The client that the screen installed is taken from the shadow, so certificate errors can
        // be fed to it directly.
        WebViewClient client = shadowOf(web).getWebViewClient();
        List<String> messages = new ArrayList<>(), answers = new ArrayList<>();
        // The SslError constants from SSL_NOTYETVALID to SSL_DATE_INVALID are consecutive, giving
        // five kinds in order: not yet valid, expired, id mismatch, untrusted and date invalid.
        for (int kind = SslError.SSL_NOTYETVALID; kind <= SslError.SSL_DATE_INVALID; kind++) {
            // The handler records which answer the app gives for each error.
            SslErrorHandler handler = new SslErrorHandler() {
                @Override
                public void proceed() {
                    answers.add("proceed");
                }

                @Override
                public void cancel() {
                    answers.add("cancel");
                }
            };
            client.onReceivedSslError(web, handler, new SslError(kind,
                    new SslCertificate("127.0.0.1", "Test CA", "", ""), "https://127.0.0.1/"));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("SSL Certificate Error", shadowOf(dialog).getTitle().toString());
            messages.add(shadowOf(dialog).getMessage().toString());
            // The positive button is pressed each time, and the recorded answers show that it
            // leads to cancel, not proceed.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String told = " The page can't be shown.";
        // The messages follow the kinds in order, and date invalid gets the general
        // certificate-error text.
        assertEquals(List.of("The certificate is not yet valid." + told, "The certificate has expired." + told,
                "The certificate Hostname mismatch." + told, "The certificate authority is not trusted." + told,
                "SSL Certificate error." + told), messages);
        // All five answers are cancel, so the page never proceeds past any certificate error.
        assertEquals(Collections.nCopies(5, "cancel"), answers);
    }

    @Test
    public void pinAndInterestAnswersThatComeAfterTheScreenWasLeftAreDropped() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        openSetting(home, R.id.txtChangeUserInterest);
        interestsChecked(home);
        // With the server stopped, the submit's request cannot be answered before back leaves the
        // screen.
        server.stop();
        home.findViewById(R.id.txtSubmitInterest).performClick();
        home.onBackPressed();
        // settle is called after back, so any late result of the request is handled after the
        // fragment has gone.
        settle();
        openSetting(home, R.id.txtChangePin);
        typePins(home, FACULTY_PIN, "9876");
        home.findViewById(R.id.txtChangePIN).performClick();
        home.onBackPressed();
        settle();
        // Reaching here with the settings list on top shows that both late answers were dropped
        // without disturbing the screen shown.
        assertTrue(current(home) instanceof FragmentSetting);
    }
}
