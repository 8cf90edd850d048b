/*
 * Tests a feed's detail screen, reached through a notification intent after signing in as the
 * faculty user. It covers the likes list, the profiles its rows and comment pictures open, and the
 * comment screen. The comment tests cover sending, ignoring blank text, editing through a separate
 * activity, deleting after a confirmation dialog, and the menu for another user's comment. The
 * remaining cases are a server refusal and an unreachable server. The helpers idle the main looper
 * before reading views. The tests compare the list with the server's stored "comments" array to
 * see what actually reached the server.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.feed.FragmentComment;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** A feed's likes and comments; adding, editing and deleting a comment. */
public class FeedDetailTest extends AppTest {

    /**
     * Idles first, so a fragment transaction from the last click or back press is committed before
     * frame_container is read.
     */
    static Fragment shown(ActivityHome home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /**
     * Unlike a scrolling lookup, this does not scroll first, so it only works for positions
     * already laid out; any other position has no holder and itemView would throw.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Asha signs in and opens the FeedDetail notification of the feed 1. */
    private ActivityHome openFeed() throws Exception {
        signIn(FACULTY_MOBILE, FACULTY_PIN);
        // signIn runs only for its effects; the home it returns is discarded. A new ActivityHome
        // is built from an intent whose extras redirect to the FeedDetail of relation "1", with
        // the id passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHome.class)
                .putExtra("IsNotification", true).putExtra("notificationType", "General")
                .putExtra("redirectOn", "FeedDetail").putExtra("relationId", "1");
        return Robolectric.buildActivity(ActivityHome.class, intent).setup().get();
    }

    /** The comments of the feed 1, once its two seeded comments are listed. */
    private RecyclerView openComments() throws Exception {
        ActivityHome home = openFeed();
        home.findViewById(R.id.txtComments).performClick();
        shown(home);
        // The comment screen loads asynchronously; two rows means the seeded comments have
        // arrived.
        return listed(home, 2);
    }

    private static RecyclerView listed(ActivityHome home, int count) {
        RecyclerView list = home.findViewById(R.id.rcvUserComments);
        // Waits for the exact count, so a list that overshoots or never reaches it fails with the
        // timeout.
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    private JsonArray stored() {
        return server.data().getAsJsonArray("comments");
    }

    private static PopupMenu more(RecyclerView list, int position) {
        row(list, position).findViewById(R.id.imgMore).performClick();
        // Clicking imgMore shows a popup, and Robolectric's shadow keeps the latest one, so this
        // returns the menu for that row.
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void feedDetailListsItsLikesAndOpensProfilesAndComments() throws Exception {
        ActivityHome home = openFeed();
        RecyclerView likes = home.findViewById(R.id.recyclerLikes);
        // The feed has one like; tapping it opens user 2's profile as type "User".
        waitFor(() -> likes.getAdapter().getItemCount() == 1);
        assertEquals("Ravi Kumar", text(row(likes, 0), R.id.txtName));
        row(likes, 0).performClick();
        Fragment profile = shown(home);
        assertTrue(profile instanceof ScrollingProfileFragment);
        assertEquals("User", profile.requireArguments().getString("Type"));
        assertEquals(2, profile.requireArguments().getInt("RelationId"));

        // Back pops the profile; shown idles so the pop is committed before txtComments is looked
        // up again.
        home.onBackPressed();
        shown(home);
        home.findViewById(R.id.txtComments).performClick();
        Fragment comments = shown(home);
        assertTrue(comments instanceof FragmentComment);
        assertEquals(1, comments.requireArguments().getInt("RelationId"));
        assertEquals("Feed", comments.requireArguments().getString("CommentType"));
        // The comment screen hides the bottom bar, and back restores it.
        assertEquals(View.GONE, home.findViewById(R.id.nav_view).getVisibility());
        home.onBackPressed();
        shown(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void sentCommentShowsAtOnceAndIsListedFromTheServerWhileBlankIsIgnored() throws Exception {
        RecyclerView list = openComments();
        ActivityHome home = (ActivityHome) list.getContext();
        EditText box = home.findViewById(R.id.edtComment);
        box.setText("   ");
        home.findViewById(R.id.imgSendComment).performClick();
        // Whitespace-only text is ignored: neither the list nor the server's two stored comments
        // change.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, stored().size());

        box.setText("See you there");
        home.findViewById(R.id.imgSendComment).performClick();
        // The comment is added to the list at once, making 3 rows, and the box is cleared before
        // the server answers. The wait then checks the server stored it and that its author and
        // date were filled in from the server.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("", box.getText().toString());
        waitFor(() -> stored().size() == 3 && "Asha Rao".equals(text(row(list, 2), R.id.txtCommentAuthor))
                && !text(row(list, 2), R.id.txtCommentedOn).isEmpty());
        assertEquals("See you there", text(row(list, 2), R.id.txtComment));
    }

    @Test
    public void authorPicturesOpenTheirProfiles() throws Exception {
        RecyclerView list = openComments();
        ActivityHome home = (ActivityHome) list.getContext();
        // Row 0 is another user's comment and opens profile 2 as "User". Row 1 is the signed-in
        // user's own comment and opens profile 1 as "Personal".
        row(list, 0).findViewById(R.id.imgProfilePic).performClick();
        Fragment ravi = shown(home);
        assertEquals("User", ravi.requireArguments().getString("Type"));
        assertEquals(2, ravi.requireArguments().getInt("RelationId"));

        home.onBackPressed();
        shown(home);
        // Coming back recreates the comment screen, so the list is looked up and awaited again
        // rather than reusing the old reference.
        list = listed(home, 2);
        row(list, 1).findViewById(R.id.imgProfilePic).performClick();
        Fragment own = shown(home);
        assertTrue(own instanceof ScrollingProfileFragment);
        assertEquals("Personal", own.requireArguments().getString("Type"));
        assertEquals(1, own.requireArguments().getInt("RelationId"));
    }

    @Test
    public void editedOwnCommentShowsItsNewText() throws Exception {
        RecyclerView list = openComments();
        ActivityHome home = (ActivityHome) list.getContext();
        PopupMenu menu = more(list, 1);
        // Calls the listener that the popup was given, as a tap on the edit item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.editComment));
        Intent request = nextStarted(home);
        // Editing runs in its own activity, started from the intent home asked for and opened with
        // the comment's current text.
        Activity edit = launch(request);
        EditText box = edit.findViewById(R.id.edtComment);
        assertEquals("Meet us on Friday", box.getText().toString());
        box.setText("Meet us on Saturday");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor(edit::isFinishing);
        // Robolectric does not pass the edit activity's result back to home by itself, so the
        // result intent is delivered here by hand. Row 1 then shows the new text.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> "Meet us on Saturday".equals(text(row(list, 1), R.id.txtComment)));
    }

    @Test
    public void deletingOwnCommentAsksThenRemovesIt() throws Exception {
        RecyclerView list = openComments();
        PopupMenu menu = more(list, 1);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deleteComment));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to delete this comment?", shadowOf(ask).getMessage().toString());
        // Confirming the dialog deletes the comment: the list drops to 1 row, the other user's
        // comment remains and the server keeps 1.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Can I join?", text(row(list, 0), R.id.txtComment));
        assertEquals(1, stored().size());
    }

    @Test
    public void anotherUsersCommentOffersNeitherEditNorDelete() throws Exception {
        RecyclerView list = openComments();
        // imgMore is hidden on another user's comment. Even when its popup is opened directly,
        // both edit and delete are hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.imgMore).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.imgMore).getVisibility());
        PopupMenu menu = more(list, 0);
        assertFalse(menu.getMenu().findItem(R.id.editComment).isVisible());
        assertFalse(menu.getMenu().findItem(R.id.deleteComment).isVisible());
    }

    @Test
    public void serverRefusalShowsItsMessageAndKeepsTheList() throws Exception {
        RecyclerView list = openComments();
        // someone removed the comment meanwhile
        stored().remove(1);
        PopupMenu menu = more(list, 1);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deleteComment));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "This comment is no longer there".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());

        // a comment the server didn't take leaves the list it showed in at once
        server.stop();
        ((EditText) ((ActivityHome) list.getContext()).findViewById(R.id.edtComment)).setText("Lost");
        ((ActivityHome) list.getContext()).findViewById(R.id.imgSendComment).performClick();
        // With the server stopped, the sent comment shows at once as a third row. It is removed
        // when the call fails, bringing the count back to 2.
        assertEquals(3, list.getAdapter().getItemCount());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
