/*
 * Exercises the signed-in user's profile inside ActivityHome and the screens it links to.
 * openProfile signs in, opens the profile from the drawer header and waits for the name, and each
 * test follows one link from there: gallery, groups, pages, followers, events or educations.
 * Screens opened from a profile carry Type and RelationId arguments, which assertArgs compares.
 * back presses the activity's back and returns the fragment then shown. The education tests also
 * read the server's stored educations to check what a save actually wrote.
 */
package com.melvimex.octopod;

import static com.melvimex.octopod.FeedDetailTest.row;
import static com.melvimex.octopod.FeedDetailTest.shown;
import static com.melvimex.octopod.FeedDetailTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.event.FragmentUserEventDetail;
import com.melvimex.octopod.view.fragments.followers.FragmentFollowers;
import com.melvimex.octopod.view.fragments.gallery.FragmentGallery;
import com.melvimex.octopod.view.fragments.group.FragmentGroup;
import com.melvimex.octopod.view.fragments.group.FragmentGroupDetail;
import com.melvimex.octopod.view.fragments.pages.FragmentPages;
import com.melvimex.octopod.view.fragments.profile.AddEducationFragment;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile, its pages, groups, events and educations. */
public class ProfileTest extends AppTest {

    /** Signs in and opens the own profile from the drawer header, once its name is shown. */
    static ActivityHome openProfile(AppTest test, String mobile, String pin, String name) throws Exception {
        // The helper is static and has no this, so it signs in through the AppTest that is passed
        // in.
        ActivityHome home = test.signIn(mobile, pin);
        home.findViewById(R.id.layoutProfile).performClick();
        // The drawer click must leave the profile fragment on top; shown is shared with
        // FeedDetailTest.
        assertTrue(shown(home) instanceof ScrollingProfileFragment);
        // The name comes from the server after the fragment shows, so the wait ends only when
        // txtProfileName holds exactly the expected name.
        waitFor(() -> name.equals(((TextView) home.findViewById(R.id.txtProfileName)).getText().toString()));
        return home;
    }

    /** The list once it holds that many rows. */
    static RecyclerView listed(ActivityHome home, int id, int count) {
        RecyclerView list = home.findViewById(id);
        // Checks for an adapter before the count, because getItemCount on a null adapter would
        // throw while the list is still loading. With a count of 0 it returns as soon as an empty
        // adapter is set, which the empty-list checks rely on.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static void assertArgs(Fragment fragment, String type, int relationId) {
        // requireArguments throws if the fragment has no bundle, so a screen opened without
        // arguments fails here too; getInt returns 0 for a missing RelationId.
        assertEquals(type, fragment.requireArguments().getString("Type"));
        assertEquals(relationId, fragment.requireArguments().getInt("RelationId"));
    }

    /**
     * Presses back on the activity and returns the fragment now on top, so the caller can check
     * that the back stack returned to the profile.
     */
    private static Fragment back(ActivityHome home) {
        home.onBackPressed();
        return shown(home);
    }

    @Test
    public void profileShowsNameAndOpensItsListsForTheSameProfile() throws Exception {
        ActivityHome home = openProfile(this, FACULTY_MOBILE, FACULTY_PIN, "Asha Rao");
        // entries and screens are parallel arrays: entries[i] must open screens[i], so index 2,
        // txtProfilePages, must open FragmentPages.
        int[] entries = {R.id.txtProfileGallery, R.id.txtProfileGroups, R.id.txtProfilePages, R.id.txtProfileFollowers};
        Class<?>[] screens = {FragmentGallery.class, FragmentGroup.class, FragmentPages.class, FragmentFollowers.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            Fragment list = shown(home);
            assertEquals(screens[i], list.getClass());
            // Every list belongs to the signed-in user's own profile, so Type is Personal and
            // RelationId is 1.
            assertArgs(list, "Personal", 1);
            assertTrue(list.requireArguments().getBoolean("SetNoTitle"));
            // Going back after each entry puts the profile on top again, so the next entry's view
            // can be found and clicked.
            assertTrue(back(home) instanceof ScrollingProfileFragment);
        }
    }

    @Test
    public void pagesListedThenATapOpensThePageProfile() throws Exception {
        ActivityHome home = openProfile(this, FACULTY_MOBILE, FACULTY_PIN, "Asha Rao");
        home.findViewById(R.id.txtProfilePages).performClick();
        // The returned fragment is not needed here; the call comes before the toolbar title is
        // read.
        shown(home);
        assertEquals("Pages", home.<androidx.appcompat.widget.Toolbar>findViewById(R.id.toolbar).getTitle().toString());
        RecyclerView pages = listed(home, R.id.rcvPages, 2);
        // Once both rows are loaded, the progress image must already be hidden.
        assertEquals(View.GONE, home.findViewById(R.id.imgLoadingProgress).getVisibility());
        assertEquals("Science Fair", text(row(pages, 1), R.id.txtRowName));
        // Row 0 is the first page listed; tapping it must open that page's profile with Type Page
        // and RelationId 3001.
        row(pages, 0).performClick();
        Fragment page = shown(home);
        assertArgs(page, "Page", 3001);
        // The page profile reuses the profile name view, so the page's name replaces the user's
        // name.
        waitFor(() -> "Robotics Club".equals(((TextView) home.findViewById(R.id.txtProfileName)).getText().toString()));
        // listed with 0 waits for the page's events adapter to be set and empty, and no event rows
        // may be laid out.
        assertEquals(0, listed(home, R.id.rcvEvents, 0).getChildCount());
    }

    @Test
    public void groupsListedThenATapShowsTheGroupAndItsMembers() throws Exception {
        ActivityHome home = openProfile(this, STUDENT_MOBILE, STUDENT_PIN, "Ravi Kumar");
        home.findViewById(R.id.txtProfileGroups).performClick();
        shown(home);
        // The create-group link must open a dialog, which is dismissed so it does not cover the
        // list tapped next.
        home.findViewById(R.id.txtCreateGroup).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        assertTrue(create.isShowing());
        create.dismiss();

        // The student belongs to one group, and tapping its row opens the group detail.
        row(listed(home, R.id.recyclerGroups, 1), 0).performClick();
        assertTrue(shown(home) instanceof FragmentGroupDetail);
        // The members load separately from the group name, so the test waits for both members
        // before reading the name.
        RecyclerView members = listed(home, R.id.recyclerMembers, 2);
        assertEquals("Physics Study Circle", ((TextView) home.findViewById(R.id.txtGroupName)).getText().toString());
        assertEquals("Asha Rao", text(row(members, 0), R.id.txtRowName));
    }

    @Test
    public void eventTapOpensTheEventDetail() throws Exception {
        ActivityHome home = openProfile(this, FACULTY_MOBILE, FACULTY_PIN, "Asha Rao");
        RecyclerView events = listed(home, R.id.rcvEvents, 1);
        assertEquals("Science Exhibition", text(row(events, 0), R.id.txtEventTitle));
        row(events, 0).performClick();
        Fragment detail = shown(home);
        assertTrue(detail instanceof FragmentUserEventDetail);
        assertArgs(detail, "Event", 3301);
    }

    @Test
    public void editingAnEducationPrefillsTheFormAndTheProfileShowsTheChange() throws Exception {
        ActivityHome home = openProfile(this, FACULTY_MOBILE, FACULTY_PIN, "Asha Rao");
        // The faculty profile lists one education, and tapping it opens the form filled in from
        // that entry.
        row(listed(home, R.id.rcvEducations, 1), 0).performClick();
        assertTrue(shown(home) instanceof AddEducationFragment);
        assertEquals("Delhi University", field(home, R.id.edtSchoolCollege).getText().toString());
        assertEquals("M.Sc", field(home, R.id.edtDegree).getText().toString());
        assertEquals("2010", field(home, R.id.edtPassingYear).getText().toString());
        // Only the field of study changes; school, degree and year keep their prefilled values.
        field(home, R.id.edtFieldOfStudy).setText("Astrophysics");
        home.findViewById(R.id.btnSaveEducation).performClick();

        // The save waits for the server and goes back to the profile only after it answers, hence
        // the wait.
        waitFor(() -> shown(home) instanceof ScrollingProfileFragment);
        RecyclerView educations = listed(home, R.id.rcvEducations, 1);
        // The row text joins school and field of study with a comma and a space, so Delhi
        // University and Astrophysics give the text checked here.
        assertEquals("Delhi University, Astrophysics", text(row(educations, 0), R.id.txtRowName));
        // The edit replaces the stored entry: the server still holds one education, not two.
        assertEquals(1, server.data().getAsJsonArray("educations").size());
    }

    @Test
    public void addingAnEducationNeedsSchoolThenFieldOfStudy() throws Exception {
        ActivityHome home = openProfile(this, STUDENT_MOBILE, STUDENT_PIN, "Ravi Kumar");
        // Confirms that the student starts with no educations before one is added.
        listed(home, R.id.rcvEducations, 0);
        home.findViewById(R.id.txtAddEducation).performClick();
        shown(home);
        assertEquals("", field(home, R.id.edtSchoolCollege).getText().toString());
        // Saving with an empty school is refused with a toast.
        home.findViewById(R.id.btnSaveEducation).performClick();
        assertEquals("Please enter school or college", ShadowToast.getTextOfLatestToast());
        field(home, R.id.edtSchoolCollege).setText("City College");
        home.findViewById(R.id.btnSaveEducation).performClick();
        // School alone is still refused for lack of a field of study.
        assertEquals("Please enter field of study", ShadowToast.getTextOfLatestToast());
        // The server still holds only the one education stored for the other user, so neither
        // refused attempt saved anything.
        assertEquals(1, server.data().getAsJsonArray("educations").size());

        field(home, R.id.edtFieldOfStudy).setText("Chemistry");
        home.findViewById(R.id.btnSaveEducation).performClick();
        waitFor(() -> shown(home) instanceof ScrollingProfileFragment);
        RecyclerView educations = listed(home, R.id.rcvEducations, 1);
        assertEquals("City College, Chemistry", text(row(educations, 0), R.id.txtRowName));
        // The accepted save adds a second stored education.
        assertEquals(2, server.data().getAsJsonArray("educations").size());
    }

    @Test
    public void emptyListsShowNoRecord() throws Exception {
        ActivityHome home = openProfile(this, STUDENT_MOBILE, STUDENT_PIN, "Ravi Kumar");
        // The student has no events either.
        listed(home, R.id.rcvEvents, 0);
        home.findViewById(R.id.txtProfilePages).performClick();
        shown(home);
        // With no pages, the empty-state text becomes visible and the pages adapter is set but
        // empty.
        waitFor(() -> home.findViewById(R.id.noRecordFound).getVisibility() == View.VISIBLE);
        assertEquals(0, home.<RecyclerView>findViewById(R.id.rcvPages).getAdapter().getItemCount());
    }

    /**
     * Looks up an EditText by id through the generic return type of findViewById.
     */
    private static EditText field(ActivityHome home, int id) {
        return home.findViewById(id);
    }
}
