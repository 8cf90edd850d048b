/*
 * Tests the chat screens reached from the home toolbar's chat action after signing in through the
 * app's own flow. Some tests edit the server's seeded data before signing in, to change which
 * new-chat buttons a role sees. The helpers build on each other: openChat waits for the faculty
 * flag preference and then taps the action, and openPicker goes on to tap new chat. openPicker
 * then waits on idle, which reads the progress bar beside the list. The picker tests cover paging,
 * the instant local filter, the server search on Enter and clearing, and the offline and
 * server-down messages.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.activity.ActivityImageView;
import com.melvimex.octopod.view.chat.FragmentChat;
import com.melvimex.octopod.view.chat.FragmentSelectChatAcademics;
import com.melvimex.octopod.view.chat.FragmentSelectChatGroup;
import com.melvimex.octopod.view.chat.FragmentSelectChatUsers;
import com.melvimex.octopod.view.chat.MainChatFragment;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class ChatTest extends AppTest {

    /**
     * Idles the main looper first, so a fragment transaction queued by the last click is committed
     * before frame_container is read.
     */
    static Fragment shown(ActivityHome home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps the toolbar's chat action once the unread count (and faculty flag) has arrived. */
    private static View openChat(ActivityHome home) {
        // Only the key's presence is polled, not its value, so the same wait works for both
        // faculty and student sign-ins.
        waitFor(() -> home.getSharedPreferences("prefApplication", Context.MODE_PRIVATE).contains("isFacultyFlag"));
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_chat).getActionView().performClick();
        assertTrue(shown(home) instanceof MainChatFragment);
        return shown(home).getView();
    }

    @Test
    public void chatHomeShowsTheFacultysPermittedButtons() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View chat = openChat(home);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.fabNewChat).getVisibility());
        // For the seeded faculty user, new chat and academy chat show, but group chat stays
        // hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.fabNewGroupChat).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.fabNewAcademyChat).getVisibility());
        chat.findViewById(R.id.fabNewAcademyChat).performClick();
        assertTrue(shown(home) instanceof FragmentSelectChatAcademics);
    }

    @Test
    public void absentRowHidesItsButtonAndAStudentGetsNoAcademyChat() throws Exception {
        // Index 1 of the server's users array holds the student's record. Its permission rows are
        // edited here, before sign-in, so no request from the app can see the unedited rows.
        JsonArray rows = server.data().getAsJsonArray("users").get(1).getAsJsonObject().getAsJsonArray("permissions");
        // Walks backwards so that removing index i leaves the rows still to be visited in place;
        // walking forwards would skip the row after each removal.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if ("ChatOne".equals(rows.get(i).getAsJsonObject().get("moduleName").getAsString())) {
                rows.remove(i);
            }
        }
        // an active AcademicChat row does not show the button to a student
        JsonObject academic = new JsonObject();
        academic.addProperty("moduleName", "AcademicChat");
        academic.addProperty("moduleGroup", "facultyModules");
        academic.addProperty("isActive", 1);
        rows.add(academic);
        ActivityHome home = signIn(STUDENT_MOBILE, STUDENT_PIN);
        View chat = openChat(home);
        // With the ChatOne row gone, new chat is hidden. The academy button stays hidden even
        // though an active AcademicChat row was added, which shows that the row alone does not
        // grant it to a student.
        assertEquals(View.GONE, chat.findViewById(R.id.fabNewChat).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.fabNewAcademyChat).getVisibility());
        chat.findViewById(R.id.fabNewGroupChat).performClick();
        assertTrue(shown(home) instanceof FragmentSelectChatGroup);
    }

    /** Opens the user picker from the chat home's new-chat button; waits until its list has loaded. */
    private static RecyclerView openPicker(ActivityHome home) {
        openChat(home).findViewById(R.id.fabNewChat).performClick();
        RecyclerView list = shown(home).getView().findViewById(R.id.recyclerUserList);
        // The first page loads asynchronously; idle turning true, meaning the progress bar is
        // gone, marks it as done.
        waitFor(() -> idle(list));
        return list;
    }

    static boolean idle(RecyclerView list) {
        // The progress bar is looked up in the list's parent view, so it must stay a sibling of
        // recyclerUserList. Only GONE counts as idle; INVISIBLE would not.
        return ((View) list.getParent()).findViewById(R.id.progressBar).getVisibility() == View.GONE;
    }

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition returns
        // null for a position with no view, and reading itemView would then throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void pickerPagesConnectionsFiltersThemAndOpensAChatOrPicture() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        RecyclerView list = openPicker(home);
        // The first page holds ten connections.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Ravi Kumar", name(list, 0));
        // the last row in view asks for the next page, a short one that ends the paging
        row(list, 9);
        waitFor(() -> idle(list) && list.getAdapter().getItemCount() == 12);
        assertEquals("Zoya Khan", name(list, 11));
        assertTrue(idle(list));

        ((EditText) home.findViewById(R.id.editSearch)).setText("KHAN");
        // The count is asserted right after setText, with no wait: filtering runs locally over the
        // loaded rows and ignores case, so "KHAN" keeps only Zoya Khan.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.imgProfilePic).performClick();
        Intent picture = nextStarted(home);
        assertEquals(ActivityImageView.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/media/u210.png", picture.getStringExtra("ImageURL"));

        row(list, 0).findViewById(R.id.txtName).performClick();
        Fragment chat = shown(home);
        assertTrue(chat instanceof FragmentChat);
        // ReflectionHelpers reads the private fields that FragmentChat was given, showing that
        // tapping the name passes the row's name, picture URL and user id 210.
        assertEquals("Zoya Khan", ReflectionHelpers.getField(chat, "displayName"));
        assertEquals("http://127.0.0.1:8089/media/u210.png", ReflectionHelpers.getField(chat, "profilePic"));
        assertEquals(210, (int) ReflectionHelpers.getField(chat, "userId"));
    }

    @Test
    public void enterSearchesTheServerAndClearingReloadsTheFirstPage() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        RecyclerView list = openPicker(home);
        EditText search = home.findViewById(R.id.editSearch);
        View noRecord = home.findViewById(R.id.noRecordFound);
        // Zoya is on the second page: the loaded rows have no match, the server has
        search.setText("zoya");
        // Zoya is on the unloaded second page, so the local filter over the ten loaded rows finds
        // nothing, although the server has her.
        assertEquals(0, list.getAdapter().getItemCount());
        // the keyboard's search action, which comes with no key event
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> idle(list));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Zoya Khan", name(list, 0));

        search.setText("nobody");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> idle(list));
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty server result shows noRecordFound.
        assertEquals(View.VISIBLE, noRecord.getVisibility());

        // The clear button empties the box and reloads the first page: the count goes back to 10
        // and noRecordFound is hidden again.
        home.findViewById(R.id.imageSearchClear).performClick();
        waitFor(() -> idle(list));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, noRecord.getVisibility());
        assertEquals("", search.getText().toString());
    }

    @Test
    public void pickerOfflineOrWithTheServerDownSaysSo() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // The real network info is kept here so it can be restored at 344 before the server-down
        // half of the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see itself offline. The snackbar is then checked
        // with no wait, and noRecordFound is expected to stay hidden.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        openChat(home).findViewById(R.id.fabNewChat).performClick();
        assertEquals(home.getString(R.string.internet_connection_msg), snackbarText(home));
        assertEquals(View.GONE, shown(home).getView().findViewById(R.id.noRecordFound).getVisibility());
        // nothing loaded yet: typing filters nothing
        ((EditText) shown(home).getView().findViewById(R.id.editSearch)).setText("a");

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network restored but the server stopped, the request fails asynchronously. So
        // the test waits for the msg_server snackbar, and this time noRecordFound shows.
        server.stop();
        openChat(home).findViewById(R.id.fabNewChat).performClick();
        waitFor(() -> home.getString(R.string.msg_server).equals(snackbarText(home)));
        assertEquals(View.VISIBLE, shown(home).getView().findViewById(R.id.noRecordFound).getVisibility());
    }
}
