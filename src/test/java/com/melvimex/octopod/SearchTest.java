/*
 * Tests the combined search opened from the home toolbar. openSearch adds extra items to the
 * server's data, signs in, opens the search screen and returns its search box. It also sets home,
 * which count, searched and tap read, so each test calls it first. A search runs either from the
 * keyboard's search action in searched or from the imgSearch button. count reads a result list's
 * adapter size, tap opens one row and returns the fragment then shown, and LISTS orders the seven
 * result lists that the count checks follow.
 */
package com.melvimex.octopod;

import static com.melvimex.octopod.FeedDetailTest.row;
import static com.melvimex.octopod.FeedDetailTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.activity.Activity_Explore_ExoPlayer;
import com.melvimex.octopod.view.activity.Activity_Explore_YouTube;
import com.melvimex.octopod.view.fragments.contest.FragmentContestDetail;
import com.melvimex.octopod.view.fragments.event.FragmentUserEventDetail;
import com.melvimex.octopod.view.fragments.explore.FragmentExplorePDF;
import com.melvimex.octopod.view.fragments.feed.FragmentFeedDetail;
import com.melvimex.octopod.view.fragments.feed.FragmentGalleryFeed;
import com.melvimex.octopod.view.fragments.group.FragmentGroupDetail;
import com.melvimex.octopod.view.fragments.profile.ScrollingProfileFragment;
import com.melvimex.octopod.view.fragments.search.FragmentAllSearch;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Search everything from the toolbar. */
public class SearchTest extends AppTest {

    private static final int[] LISTS = {R.id.recyclerFeeds, R.id.recyclerEvents, R.id.recyclerGroups,
            R.id.recyclerPages, R.id.recyclerGalleries, R.id.recyclerExplore, R.id.recyclerContests};

    private ActivityHome home;

    /** Asha opens search from the toolbar, with an event, group, page and gallery on Origami stored. */
    private EditText openSearch() throws Exception {
        // Each pair is a server collection and a JSON item to add to it; four items mention
        // Origami and one does not, so the keywords origami and sports select different hits.
        // Gson's fromJson is lenient by default, so it accepts the unquoted keys and single
        // quotes.
        String[][] stored = {{"events", "{eventId:31,eventTitle:'Origami expo'}"},
                {"groups", "{groupId:41,groupName:'Origami circle',ownerId:1,members:[1]}"}, {"pages", "{pageId:51,pageName:'Origami page',ownerId:1}"},
                {"galleries", "{galleryId:61,galleryName:'Origami day',ownerId:1,images:[]}"}, {"events", "{eventId:32,eventTitle:'Sports day'}"}};
        for (String[] item : stored) {
            // The items are added before sign-in, so they are already stored when the search
            // queries the server.
            server.data().getAsJsonArray(item[0]).add(new Gson().fromJson(item[1], JsonObject.class));
        }
        home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        home.findViewById(R.id.toolbar_search).performClick();
        assertTrue(shown(home) instanceof FragmentAllSearch);
        return home.findViewById(R.id.edtSearch);
    }

    private int count(int list) {
        RecyclerView.Adapter<?> adapter = home.<RecyclerView>findViewById(list).getAdapter();
        // A result list has no adapter until a search has filled it, as the blank-keyword test
        // checks, so a null adapter counts as zero.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void searched(EditText box, String keyword) {
        box.setText(keyword);
        // IME_ACTION_SEARCH acts as pressing the search key on the keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // This helper is only used with origami, which yields exactly one feed hit, so a single
        // feed row means the results have arrived.
        waitFor(() -> count(R.id.recyclerFeeds) == 1);
    }

    private Fragment tap(int list, int position) {
        row(home.findViewById(list), position).performClick();
        return shown(home);
    }

    @Test
    public void keywordSearchListsEachKindOfHitAndHidesTheKeyboard() throws Exception {
        EditText box = openSearch();
        // The box gets focus and the keyboard is shown first, so the assertion can see the search
        // hide it again.
        shadowOf(home).setCurrentFocus(box);
        InputMethodManager keyboard = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(box, 0);
        searched(box, "origami");
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The counts pair with LISTS by index: one hit in each list, except three in explore.
        int[] expected = {1, 1, 1, 1, 1, 3, 1};
        for (int i = 0; i < LISTS.length; i++) {
            assertEquals(expected[i], count(LISTS[i]));
        }
        assertEquals(View.GONE, home.findViewById(R.id.noRecordFound).getVisibility());
    }

    @Test
    public void blankKeywordIsIgnoredAndNoMatchShowsNoRecord() throws Exception {
        EditText box = openSearch();
        // A whitespace-only keyword must not start a search, so the feed list still has no
        // adapter.
        box.setText("  ");
        home.findViewById(R.id.imgSearch).performClick();
        shown(home);
        assertNull(home.<RecyclerView>findViewById(R.id.recyclerFeeds).getAdapter());

        box.setText("sports");
        home.findViewById(R.id.imgSearch).performClick();
        // sports matches only the Sports day event, and feeds and explore stay empty, so searched
        // cannot be used here because it waits for a feed hit.
        waitFor(() -> count(R.id.recyclerEvents) == 1);
        assertEquals(0, count(R.id.recyclerFeeds) + count(R.id.recyclerExplore));
        assertEquals(View.GONE, home.findViewById(R.id.noRecordFound).getVisibility());

        box.setText("zebra");
        home.findViewById(R.id.imgSearch).performClick();
        // zebra matches nothing, so the empty text shows and every list counts zero.
        waitFor(() -> home.findViewById(R.id.noRecordFound).getVisibility() == View.VISIBLE);
        for (int list : LISTS) {
            assertEquals(0, count(list));
        }
    }

    @Test
    public void eachKindOfHitOpensItsScreen() throws Exception {
        searched(openSearch(), "origami");
        // Each entry gives the list, the fragment class its first row opens, the key that holds
        // the id, and the expected id. For example, the group row must open FragmentGroupDetail
        // with mGroupId 41, the group added in openSearch.
        Object[][] taps = {{R.id.recyclerFeeds, FragmentFeedDetail.class, "FeedId", 1},
                {R.id.recyclerEvents, FragmentUserEventDetail.class, "RelationId", 31},
                {R.id.recyclerGroups, FragmentGroupDetail.class, "mGroupId", 41},
                {R.id.recyclerPages, ScrollingProfileFragment.class, "RelationId", 51},
                {R.id.recyclerGalleries, FragmentGalleryFeed.class, "FeedId", 61},
                {R.id.recyclerContests, FragmentContestDetail.class, "FeedId", 21}};
        for (Object[] expected : taps) {
            // Feeds, events, groups, pages, galleries and contests must each open a fragment for
            // their first hit.
            Fragment opened = tap((int) expected[0], 0);
            assertEquals(expected[1], opened.getClass());
            String key = (String) expected[2];
            // the group detail keeps its id in a field
            assertEquals(expected[3], opened.getArguments() == null ? ReflectionHelpers.getField(opened, key)
                    : opened.requireArguments().getInt(key));
            // Back returns to the search results so the next list's row can be tapped.
            home.onBackPressed();
            shown(home);
        }
        // Explore has three hits of different kinds: row 0 opens a PDF fragment, and rows 1 and 2
        // start player activities.
        Fragment pdf = tap(R.id.recyclerExplore, 0);
        assertEquals(FragmentExplorePDF.class, pdf.getClass());
        // The explore item is passed as a Serializable under CategoryFeeds, and its feedId is read
        // by reflection; the expected value is 11.
        assertEquals(11, (int) ReflectionHelpers.getField(pdf.requireArguments().getSerializable("CategoryFeeds"), "feedId"));
        home.onBackPressed();
        shown(home);
        tap(R.id.recyclerExplore, 1);
        // nextStarted returns the intent this tap started, and its component names the activity
        // that was targeted.
        assertEquals(Activity_Explore_ExoPlayer.class.getName(), nextStarted(home).getComponent().getClassName());
        tap(R.id.recyclerExplore, 2);
        assertEquals(Activity_Explore_YouTube.class.getName(), nextStarted(home).getComponent().getClassName());
    }
}
