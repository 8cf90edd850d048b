/*
 * Robolectric tests for the followers screen, run against the local test server whose JSON data
 * the tests read and edit through server.data(). Each test signs in through the AppTest base and
 * reaches FragmentFollowers in one of two ways: through a profile link, or through openFollowers
 * with a Type and RelationId bundle. The tests then use loaded, tab and position to wait for lists
 * and to find rows by name. The row helpers come from ChatTest (row, name, idle, shown) and read
 * the fragment shown on the home activity and the rows of its RecyclerViews. Some tests edit the
 * server's connections or requests before signing in, so the screen loads from the changed data.
 */
package com.melvimex.octopod;

import static com.melvimex.octopod.ChatTest.idle;
import static com.melvimex.octopod.ChatTest.name;
import static com.melvimex.octopod.ChatTest.row;
import static com.melvimex.octopod.ChatTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.followers.FragmentFollowers;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class FollowersTest extends AppTest {

    /** Opens the followers screen with the profile's arguments, and waits for its first list. */
    private static View openFollowers(ActivityHome home, String type, int relationId) {
        // Builds the same Type and RelationId arguments that the first test sees a follower row
        // pass to ScrollingProfileFragment, so a test can open the followers screen for any user
        // or page without navigating there.
        Bundle bundle = new Bundle();
        bundle.putString("Type", type);
        bundle.putInt("RelationId", relationId);
        bundle.putBoolean("SetNoTitle", true);
        Fragment followers = new FragmentFollowers();
        followers.setArguments(bundle);
        // Pushing onto the back stack lets a later onBackPressed return to the screen underneath.
        home.pushFragmentAndAddToBackStack(followers);
        // The wait happens in loaded, so the returned view already has its All list filled.
        return loaded(home);
    }

    private static View loaded(ActivityHome home) {
        // The top fragment's root view is captured once, so the wait below and the caller use the
        // same views.
        View view = shown(home).getView();
        // Only the All list is awaited here. Other lists are awaited in tab() after their tab is
        // tapped, or by the test itself, as in the mutual case.
        waitFor(() -> idle(view.findViewById(R.id.recyclerAll)));
        return view;
    }

    /** Taps the tab and returns its list once loaded. */
    private static RecyclerView tab(View view, int tab, int list) {
        // The tab is clicked before its list is read, so the wait below covers the load that the
        // click starts.
        view.findViewById(tab).performClick();
        RecyclerView recycler = view.findViewById(list);
        waitFor(() -> idle(recycler));
        return recycler;
    }

    private static int shownTab(View view, int tab) {
        // The tab's parent is checked, so a tab counts as hidden when its container is, whatever
        // the text view's own visibility. For example, textMutual's parent is GONE for a personal
        // list and VISIBLE for a Page list.
        return ((View) view.findViewById(tab).getParent()).getVisibility();
    }

    private static int position(RecyclerView list, String name) {
        // This is a linear scan over the adapter's items by name. The first match wins, so a
        // duplicate name returns the lower position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(name(list, i))) {
                return i;
            }
        }
        // Throwing AssertionError makes a missing name fail the test the way an assert does, so
        // position also works as a presence check.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void personalTabsLoadOncePageAndOpenAProfile() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        // This goes through the profile's followers link, the route a user takes, instead of
        // through openFollowers.
        home.findViewById(R.id.layoutProfile).performClick();
        shown(home).getView().findViewById(R.id.txtProfileFollowers).performClick();
        View view = loaded(home);
        assertTrue(shown(home) instanceof FragmentFollowers);
        // A personal list has no Mutual tab.
        assertEquals(View.GONE, shownTab(view, R.id.textMutual));
        RecyclerView all = view.findViewById(R.id.recyclerAll);
        // The first page holds 10 rows. row(all, 9) brings the last of them into view, and the
        // wait expects the next page to add 2 rows, for 12.
        assertEquals(10, all.getAdapter().getItemCount());
        row(all, 9);
        waitFor(() -> idle(all) && all.getAdapter().getItemCount() == 12);
        // a short page ends the paging
        row(all, 11);
        // After row 11, the last of 12, the list is idle at once: the 2-row page was shorter than
        // 10, so no further page was requested.
        assertTrue(idle(all));

        // Each tab has its own RecyclerView id, so received requests, sent requests and academics
        // are checked as separate lists while the All list keeps its rows.
        RecyclerView received = tab(view, R.id.textReceived, R.id.recyclerPending);
        assertEquals("Kiran Bose", name(received, 0));
        assertEquals("Lata Roy", name(received, 1));
        RecyclerView sent = tab(view, R.id.textSent, R.id.recyclerSent);
        assertEquals("Mohan Lal", name(sent, 0));
        RecyclerView academics = tab(view, R.id.textAcademics, R.id.recyclerAcademics);
        // The result is unused: position throws if the name is absent, so this line asserts that
        // the row exists somewhere in academics.
        position(academics, "Neha Sen");
        // back on All, nothing is asked again
        view.findViewById(R.id.textAll).performClick();
        assertTrue(idle(all));
        assertEquals(12, all.getAdapter().getItemCount());

        // Tapping the first follower opens that user's profile with Type User and RelationId 2,
        // the same keys openFollowers builds.
        row(all, 0).performClick();
        Fragment profile = shown(home);
        assertTrue(profile instanceof ScrollingProfileFragment);
        assertEquals("User", profile.getArguments().getString("Type"));
        assertEquals(2, profile.getArguments().getInt("RelationId"));
        // drawn over the list, the profile covers it and keeps its taps
        View cover = profile.getView();
        // Alpha 255 is a fully opaque background, so the list underneath does not show through.
        assertEquals(255, ((ColorDrawable) cover.getBackground()).getAlpha());
        assertTrue(cover.isClickable());
        // Back pops only the profile. The captured All list still reports 12 rows afterwards, so
        // it was not reloaded.
        home.onBackPressed();
        assertTrue(shown(home) instanceof FragmentFollowers);
        assertEquals(12, all.getAdapter().getItemCount());
    }

    @Test
    public void acceptingMakesAConnectionAndRejectingDropsTheRequest() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        RecyclerView received = tab(openFollowers(home, "Personal", 1), R.id.textReceived, R.id.recyclerPending);
        row(received, 0).findViewById(R.id.btnAccept).performClick();
        // Accepting removes the row at once: the 2 received requests become 1 before the toast is
        // checked.
        assertEquals(1, received.getAdapter().getItemCount());
        waitFor(() -> "Connection request accepted".equals(ShadowToast.getTextOfLatestToast()));
        // The remaining request has moved up to position 0, so the reject button is taken from row
        // 0 again.
        row(received, 0).findViewById(R.id.btnReject).performClick();
        waitFor(() -> "Connection request rejected".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, received.getAdapter().getItemCount());

        // Both requests to user 1 must be gone from the server's connectionRequests, whether
        // accepted or rejected.
        for (JsonElement ask : server.data().getAsJsonArray("connectionRequests")) {
            assertTrue(ask.getAsJsonObject().get("toUserId").getAsInt() != 1);
        }
        String connections = server.data().getAsJsonArray("connections").toString();
        // The check runs on the serialized array text. The accepted request must appear as this
        // exact userId and connectionId pair, and the text must not contain 212 anywhere.
        assertTrue(connections.contains("{\"userId\":1,\"connectionId\":211}"));
        assertTrue(!connections.contains("212"));
    }

    @Test
    public void connectFromAcademicsSendsARequestUnlessOneIsPending() throws Exception {
        JsonArray connections = server.data().getAsJsonArray("connections");
        // The first stored connection is dropped before signing in, so the screen loads from data
        // without it.
        connections.remove(0);
        ActivityHome asha = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View view = openFollowers(asha, "Personal", 1);
        RecyclerView academics = tab(view, R.id.textAcademics, R.id.recyclerAcademics);
        // The count before any tap is kept so that each later check can be stated relative to it.
        int count = academics.getAdapter().getItemCount();
        row(academics, position(academics, "Ravi Kumar")).findViewById(R.id.btnConnect).performClick();
        waitFor(() -> idle(academics));
        // A successful Connect removes that user's row, leaving count - 1.
        assertEquals(count - 1, academics.getAdapter().getItemCount());

        // Omar has asked Asha meanwhile: her Connect is refused and his row stays
        JsonObject ask = new JsonObject();
        ask.addProperty("ffId", 9);
        ask.addProperty("fromUserId", 215);
        ask.addProperty("toUserId", 1);
        server.data().getAsJsonArray("connectionRequests").add(ask);
        // The position is looked up again because the earlier removal can shift the rows below it.
        row(academics, position(academics, "Omar Sheikh")).findViewById(R.id.btnConnect).performClick();
        waitFor(() -> idle(academics));
        assertEquals("You are already connected or a request is pending", snackbarText(asha));
        assertEquals(count - 1, academics.getAdapter().getItemCount());

        // Logs out through the drawer and confirms the dialog, then follows the started activities
        // to a new home activity for the student user.
        asha.findViewById(R.id.rlLogoutMenu).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity credentials = launch(nextStarted(asha));
        enterCredentials(credentials, STUDENT_MOBILE, STUDENT_PIN);
        // The credentials screen leads to one more activity before ActivityHome, hence the two
        // nextStarted and launch steps.
        ActivityHome ravi = launch(nextStarted(launch(nextStarted(credentials))));
        // The student's own list (RelationId 2) shows the faculty user's request under Received,
        // which shows that the earlier Connect tap reached the server.
        RecyclerView received = tab(openFollowers(ravi, "Personal", 2), R.id.textReceived, R.id.recyclerPending);
        assertEquals("Asha Rao", name(received, 0));
    }

    @Test
    public void connectAnswersTakeTheirOwnRowsAndOneAfterLeavingIsDropped() throws Exception {
        server.data().getAsJsonArray("connections").remove(0);
        ActivityHome asha = signIn(FACULTY_MOBILE, FACULTY_PIN);
        RecyclerView academics = tab(openFollowers(asha, "Personal", 1), R.id.textAcademics, R.id.recyclerAcademics);
        int count = academics.getAdapter().getItemCount();
        int ravi = position(academics, "Ravi Kumar"), omar = position(academics, "Omar Sheikh");
        // Both button views are taken before either tap, so removing the first row cannot shift
        // which view the second tap hits.
        View first = row(academics, Math.min(ravi, omar)).findViewById(R.id.btnConnect);
        View second = row(academics, Math.max(ravi, omar)).findViewById(R.id.btnConnect);
        // the second tap comes once the first answer is back but before it is handled
        first.performClick();
        Thread.sleep(500);
        second.performClick();
        // Both rows must go, leaving count - 2, and the loop checks that neither name is left.
        // This shows that each answer removed its own row and not some other one.
        waitFor(() -> academics.getAdapter().getItemCount() == count - 2);
        for (int i = 0; i < count - 2; i++) {
            assertTrue(!List.of("Ravi Kumar", "Omar Sheikh").contains(name(academics, i)));
        }

        // With the server stopped, this tap's request cannot be answered. The screen is popped
        // before the answer comes, and settle() runs after the pop, so the answer arrives with no
        // followers screen shown.
        server.stop();
        row(academics, 0).findViewById(R.id.btnConnect).performClick();
        asha.onBackPressed();
        settle();
    }

    @Test
    public void userAndPageShowAllAndMutual() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        // Ravi's profile, as a follower row opens it, then its mutual connections
        Bundle ravi = new Bundle();
        ravi.putString("Type", "User");
        ravi.putInt("RelationId", 2);
        Fragment profile = new ScrollingProfileFragment();
        profile.setArguments(ravi);
        home.pushFragmentAndAddToBackStack(profile);
        // The profile's mutual link opens the followers screen for that user, which loaded() then
        // waits on.
        shown(home).getView().findViewById(R.id.txtProfileMutual).performClick();
        View user = loaded(home);
        // A user's list hides the Received, Sent and Academics tabs.
        for (int tab : new int[]{R.id.textReceived, R.id.textSent, R.id.textAcademics}) {
            assertEquals(View.GONE, shownTab(user, tab));
        }
        // both lists load at once: the mutual one is shown
        RecyclerView mutual = user.findViewById(R.id.recyclerMutual);
        RecyclerView all = user.findViewById(R.id.recyclerAll);
        // Both counts are awaited together because neither list is opened by a tab tap here:
        // mutual has 2 rows and All has 3.
        waitFor(() -> mutual.getAdapter().getItemCount() == 2 && all.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, mutual.getVisibility());
        assertEquals("Anil Mehta", name(mutual, 0));
        assertEquals("Bina Shah", name(mutual, 1));

        // The Page list for RelationId 1 has 4 rows in All and shows the Mutual tab, unlike a
        // personal list.
        View page = openFollowers(home, "Page", 1);
        assertEquals(View.VISIBLE, shownTab(page, R.id.textMutual));
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.recyclerAll)).getAdapter().getItemCount());
        RecyclerView pageMutual = tab(page, R.id.textMutual, R.id.recyclerMutual);
        assertEquals(3, pageMutual.getAdapter().getItemCount());
        row(pageMutual, 2).performClick();
        // The third mutual row opens a screen whose RelationId, 205, comes from that row.
        assertEquals(205, shown(home).getArguments().getInt("RelationId"));
    }
}
