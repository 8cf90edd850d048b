/*
 * Robolectric tests for the home activity: the drawer's contents per user, logout against the test
 * server, bottom navigation, the add sheet, the chat badge, notification intents and back
 * handling. Each test signs in through AppTest as the faculty or the student user and then drives
 * views on the activity or on the latest dialog. The local shown helper idles the main looper
 * before reading frame_container, so fragment transactions queued by a click are committed before
 * the fragment is checked. The visibility helper reads a view's state under any root, such as the
 * window's decor view or a dialog's.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.view.activity.ActivityCreateFeed;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.activity.auth.ActivityUserCredentials;
import com.melvimex.octopod.view.fragments.academics.AcademyFragment;
import com.melvimex.octopod.view.fragments.alert.FragmentNotification;
import com.melvimex.octopod.view.fragments.event.FragmentAddAnnouncement;
import com.melvimex.octopod.view.fragments.feed.FragmentFeedDetail;
import com.melvimex.octopod.view.fragments.home.HomeFragment;
import com.melvimex.octopod.view.fragments.manageuser.FragmentManageUser;
import com.melvimex.octopod.view.fragments.octostore.OctoStoreFragment;
import com.melvimex.octopod.view.fragments.search.FragmentAllSearch;
import com.melvimex.octopod.view.fragments.setting.FragmentSetting;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends AppTest {

    private static Fragment shown(ActivityHome home) {
        // Fragment transactions are committed on the main looper, so without idling first the
        // previous fragment would still be found.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static int visibility(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void drawerShowsTheUserVersionBannerAndPermittedRows() throws Exception {
        ActivityHome home = signIn(STUDENT_MOBILE, STUDENT_PIN);
        // The drawer header shows the signed-in user's name and this build's version label.
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.textviewUserName)).getText().toString());
        assertEquals("Current Version 3.0.6", ((TextView) home.findViewById(R.id.txtVersion)).getText().toString());
        // Ravi's version code is 65, past this build's 64
        assertEquals(View.VISIBLE, visibility(home.getWindow().getDecorView(), R.id.txtUpdateAvailable));
        // Download Now starts an ACTION_VIEW intent whose data ends with the app's store id.
        home.findViewById(R.id.txtDownloadNow).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.melvimex.octopod"));
        // Invite is inactive for Ravi, suggested connections active; search is not his
        assertEquals(View.GONE, visibility(home.getWindow().getDecorView(), R.id.rlInviteMenu));
        assertEquals(View.VISIBLE, visibility(home.getWindow().getDecorView(), R.id.rlSuggestedMenu));
        // INVISIBLE rather than GONE keeps the search icon's space in the toolbar while hiding it
        // from the student.
        assertEquals(View.INVISIBLE, visibility(home.getWindow().getDecorView(), R.id.toolbar_search));

        home.findViewById(R.id.rlSettingsMenu).performClick();
        assertTrue(shown(home) instanceof FragmentSetting);
        // The selected drawer row is marked with the bg_gray background, and its arrow is shown.
        assertEquals(home.getColor(R.color.bg_gray),
                ((ColorDrawable) home.findViewById(R.id.rlSettingsMenu).getBackground()).getColor());
        assertEquals(View.VISIBLE, visibility(home.getWindow().getDecorView(), R.id.imgArrowSettings));

        // no default academy: academics opens the academy choice
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_academics);
        assertTrue(shown(home) instanceof FragmentManageUser);
    }

    @Test
    public void facultyHasNoBannerAndOpensSearchFromTheToolbar() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View root = home.getWindow().getDecorView();
        // The faculty user sees no update banner, and the Invite and Suggested rows are the
        // reverse of the student's.
        assertEquals(View.GONE, visibility(root, R.id.txtUpdateAvailable));
        assertEquals(View.VISIBLE, visibility(root, R.id.rlInviteMenu));
        assertEquals(View.GONE, visibility(root, R.id.rlSuggestedMenu));
        home.findViewById(R.id.toolbar_search).performClick();
        assertTrue(shown(home) instanceof FragmentAllSearch);
    }

    @Test
    public void logoutAsksThenSignsOutOnTheServerAndClearsTheUser() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        home.findViewById(R.id.rlLogoutMenu).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the server logout. The checks below read the local
        // database, the preferences and the server data.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(ActivityUserCredentials.class.getName(), nextStarted(home).getComponent().getClassName());
        assertNull(DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(home)));
        // The default of true makes a missing prefUserLoggedIn key fail this check, so logout must
        // store false explicitly.
        assertTrue(!home.getSharedPreferences("prefApplication", Context.MODE_PRIVATE)
                .getBoolean("prefUserLoggedIn", true));
        // The server side of logout is checked too: the user's accessToken must be removed from
        // the server's user entry.
        assertTrue(!server.data().getAsJsonArray("users").get(0).getAsJsonObject().has("accessToken"));
    }

    @Test
    public void logoutRefusedByTheServerShowsItsMessageAndStays() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        // Removing the token on the server first makes the server refuse the logout call with its
        // own message.
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().remove("accessToken");
        home.findViewById(R.id.rlLogoutMenu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The snackbar is awaited first and compared after, so a wrong text fails on the
        // comparison rather than as a timeout.
        waitFor(() -> snackbarText(home) != null);
        assertEquals("You are not signed in", snackbarText(home));
        // No activity starts, so the user stays on the home screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bottomBarOpensEachScreenAndAcademicsByDefaultAcademy() throws Exception {
        ActivityHome faculty = signIn(FACULTY_MOBILE, FACULTY_PIN);
        BottomNavigationView bar = faculty.findViewById(R.id.nav_view);
        // Library, notifications, academics and home each replace the fragment in frame_container.
        // For the faculty user, academics opens AcademyFragment, unlike the student's
        // FragmentManageUser.
        bar.setSelectedItemId(R.id.navigation_library);
        assertTrue(shown(faculty) instanceof OctoStoreFragment);
        bar.setSelectedItemId(R.id.navigation_notifications);
        assertTrue(shown(faculty) instanceof FragmentNotification);
        bar.setSelectedItemId(R.id.navigation_academics);
        assertTrue(shown(faculty) instanceof AcademyFragment);
        bar.setSelectedItemId(R.id.navigation_home);
        assertTrue(shown(faculty) instanceof HomeFragment);
    }

    @Test
    public void addSheetOffersWhatTheFacultyMayCreate() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_add);
        // The add sheet is the latest dialog, and its views are found under its own window, not
        // the activity's.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View root = sheet.getWindow().getDecorView();
        assertEquals(View.VISIBLE, visibility(root, R.id.txtCreatePost));
        assertEquals(View.GONE, visibility(root, R.id.txtCreateGroup));
        assertEquals(View.VISIBLE, visibility(root, R.id.txtCreateAcademic));
        assertEquals(View.GONE, visibility(root, R.id.txtAcademicHoliday));
        assertEquals(View.VISIBLE, visibility(root, R.id.txtCreateAssignment));
        assertEquals(View.GONE, visibility(root, R.id.txtSubmitAssignment));
        // The academic notice opens FragmentAddAnnouncement inside the home activity rather than
        // as a new activity.
        root.findViewById(R.id.txtAcademicNotice).performClick();
        assertTrue(shown(home) instanceof FragmentAddAnnouncement);
    }

    @Test
    public void addSheetOffersWhatTheStudentMayCreate() throws Exception {
        ActivityHome home = signIn(STUDENT_MOBILE, STUDENT_PIN);
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_add);
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.GONE, visibility(root, R.id.txtCreateGallery));
        assertEquals(View.VISIBLE, visibility(root, R.id.txtCreateGroup));
        assertEquals(View.GONE, visibility(root, R.id.txtCreateAcademic));
        assertEquals(View.VISIBLE, visibility(root, R.id.txtSubmitAssignment));
        // Create post, unlike the notice, starts ActivityCreateFeed as a separate activity.
        root.findViewById(R.id.txtCreatePost).performClick();
        assertEquals(ActivityCreateFeed.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chatBadgeShowsUnreadMessagesOnResumeAndOnOpeningTheDrawer() throws Exception {
        signIn(FACULTY_MOBILE, FACULTY_PIN);
        // A second ActivityHome is built after signIn so that the test holds its controller and
        // can drive pause and resume.
        ActivityController<ActivityHome> controller = Robolectric.buildActivity(ActivityHome.class).setup();
        ActivityHome home = controller.get();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        TextView badge = toolbar.getMenu().findItem(R.id.action_chat).getActionView()
                .findViewById(R.id.notification_badge);
        // After a pause and resume, the badge shows 2 unread messages from the server data for the
        // faculty user.
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        // Resuming also records isFacultyFlag; the false default makes a missing key fail.
        assertTrue(home.getSharedPreferences("prefApplication", Context.MODE_PRIVATE)
                .getBoolean("isFacultyFlag", false));

        // Adds one more unread message for user 1. Opening the drawer from the toolbar must then
        // raise the badge to 3.
        JsonObject message = new JsonObject();
        message.addProperty("toUserId", 1);
        message.addProperty("read", 0);
        server.data().getAsJsonArray("messages").add(message);
        toolbar.getMenu().performIdentifierAction(R.id.action_navigation, 0);
        waitFor(() -> badge.getText().toString().equals("3"));

        // Marking every stored message read brings the unread count to 0, so the next resume hides
        // the badge.
        for (JsonElement each : server.data().getAsJsonArray("messages")) {
            each.getAsJsonObject().addProperty("read", 1);
        }
        controller.pause().resume();
        waitFor(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void notificationIntentOpensTheScreenItNames() throws Exception {
        signIn(STUDENT_MOBILE, STUDENT_PIN);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ActivityHome.class)
                .putExtra("IsNotification", true)
                .putExtra("notificationType", "General")
                .putExtra("redirectOn", "FeedDetail")
                .putExtra("relationId", "7");
        // Built with these notification extras, the activity opens the feed detail for relationId
        // 7, which arrives as the int argument FeedId.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, intent).setup().get();
        Fragment fragment = shown(home);
        assertTrue(fragment instanceof FragmentFeedDetail);
        assertEquals(7, fragment.getArguments().getInt("FeedId"));

        // one of a kind this doesn't open, or not flagged as a notification, shows the home screen
        for (Intent other : new Intent[]{new Intent(intent).putExtra("notificationType", "Unknown"),
                new Intent(intent).putExtra("IsNotification", false)}) {
            assertTrue(shown(Robolectric.buildActivity(ActivityHome.class, other).setup().get()) instanceof HomeFragment);
        }
    }

    @Test
    public void backAsksToExitOnARootScreenAndPopsOthers() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        home.findViewById(R.id.toolbar_search).performClick();
        assertTrue(shown(home) instanceof FragmentAllSearch);
        // Back from a pushed screen pops to HomeFragment. Back on HomeFragment asks to exit
        // instead of popping.
        home.onBackPressed();
        assertTrue(shown(home) instanceof HomeFragment);
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the dialog's click handling, after which the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
