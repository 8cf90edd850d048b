/*
 * Robolectric tests for the profile gallery grid, the album screen reached from it, and the
 * gallery pager that a notification intent opens. Tests reach the grid through
 * ProfileTest.openProfile and galleries, and use back to return and list it again; listed waits
 * for a RecyclerView to hold a given count. The album test takes one album through four outcomes
 * in turn. Between visits it changes the server data, then the shadowed network state, then stops
 * the server, so its steps must run in this order.
 */
package com.melvimex.octopod;

import static com.melvimex.octopod.FeedDetailTest.row;
import static com.melvimex.octopod.FeedDetailTest.shown;
import static com.melvimex.octopod.FeedDetailTest.text;
import static com.melvimex.octopod.ProfileTest.listed;
import static com.melvimex.octopod.ProfileTest.openProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.activity.ActivityImageView;
import com.melvimex.octopod.view.fragments.feed.FragmentGalleryFeed;
import com.melvimex.octopod.view.fragments.gallery.FragmentGalleryAlbum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

/** Galleries, a gallery's images, the image pager. */
public class GalleryTest extends AppTest {

    /** Asha's galleries, once both are listed. */
    private RecyclerView galleries(ActivityHome home) {
        home.findViewById(R.id.txtProfileGallery).performClick();
        shown(home);
        return listed(home, R.id.recyclerGallery, 2);
    }

    /** Back from an album to the galleries, once that many are listed again. */
    private static RecyclerView back(ActivityHome home, int count) {
        // The grid is listed again after back, so the expected count follows the server data: 2 at
        // first, then 1 once a gallery is removed.
        home.onBackPressed();
        shown(home);
        return listed(home, R.id.recyclerGallery, count);
    }

    @Test
    public void galleriesInAGridOpenTheirImagesAndAnImageFullSize() throws Exception {
        ActivityHome home = openProfile(this, FACULTY_MOBILE, FACULTY_PIN, "Asha Rao");
        RecyclerView galleries = galleries(home);
        // A span count of 3 lays the galleries out three to a row.
        assertEquals(3, ((GridLayoutManager) galleries.getLayoutManager()).getSpanCount());
        assertEquals("Annual Day", text(row(galleries, 0), R.id.txtRowName));
        row(galleries, 0).performClick();
        assertTrue(shown(home) instanceof FragmentGalleryAlbum);
        // The first gallery's album lists 3 images, and its progress bar is gone once they are in.
        RecyclerView album = listed(home, R.id.recyclerviewAlbum, 3);
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
        row(album, 1).performClick();
        // The tapped second image opens ActivityImageView with that image's URL in the ImageURL
        // extra.
        Intent image = nextStarted(home);
        assertEquals(ActivityImageView.class.getName(), image.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/media/annual-2.png", image.getStringExtra("ImageURL"));
    }

    @Test
    public void albumShowsNoRecordServerMessageOfflineAndServerError() throws Exception {
        ActivityHome home = openProfile(this, FACULTY_MOBILE, FACULTY_PIN, "Asha Rao");
        row(galleries(home), 1).performClick();
        shown(home);
        // The second gallery's album shows the no-record view.
        waitFor(() -> home.findViewById(R.id.noRecordFound).getVisibility() == View.VISIBLE);

        RecyclerView list = back(home, 2);
        // The second gallery is removed from the server after it was listed, so the next open asks
        // for a gallery the server no longer has and shows the server's own message.
        server.data().getAsJsonArray("galleries").remove(1);
        row(list, 1).performClick();
        shown(home);
        waitFor(() -> "This gallery is not available".equals(snackbarText(home)));

        list = back(home, 1);
        ConnectivityManager manager = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        // A null active network takes the offline path. Its message is read without waitFor,
        // because it is shown before any request is made.
        network.setActiveNetworkInfo(null);
        row(list, 0).performClick();
        shown(home);
        assertEquals(home.getString(R.string.internet_connection_msg), snackbarText(home));

        // The saved network info is restored so that the last step reaches the request path, where
        // the stopped server gives the generic server message.
        network.setActiveNetworkInfo(online);
        list = back(home, 1);
        server.stop();
        row(list, 0).performClick();
        shown(home);
        waitFor(() -> home.getString(R.string.msg_server).equals(snackbarText(home)));
    }

    @Test
    public void galleryNotificationPagesItsImagesWithTheThumbnailStrip() throws Exception {
        signIn(STUDENT_MOBILE, STUDENT_PIN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityHome.class)
                .putExtra("IsNotification", true).putExtra("notificationType", "CreateGallery")
                .putExtra("redirectOn", "GalleryDetail").putExtra("relationId", "3201");
        // Building the activity with these notification extras opens the gallery feed for
        // relationId 3201 directly, with no navigation.
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class, intent).setup().get();
        assertTrue(shown(home) instanceof FragmentGalleryFeed);
        RecyclerView strip = listed(home, R.id.rcvThumbnails, 3);
        ViewPager pager = home.findViewById(R.id.viewPagerGallery);
        assertEquals(3, pager.getAdapter().getCount());

        // Tapping the third thumbnail moves the pager to index 2 and marks that thumbnail with
        // colorPrimaryDark.
        row(strip, 2).findViewById(R.id.imgBusinessImage).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(home.getColor(R.color.colorPrimaryDark), background(strip, 2));
        // Paging the other way moves the mark: thumbnail 1 takes the dark color and thumbnail 2
        // goes back to white.
        pager.setCurrentItem(1);
        assertEquals(home.getColor(R.color.colorPrimaryDark), background(strip, 1));
        assertEquals(home.getColor(android.R.color.white), background(strip, 2));
    }

    private static int background(RecyclerView strip, int position) {
        // The row's background is read as a ColorDrawable, so the cast fails the test if the row
        // uses any other drawable.
        return ((ColorDrawable) row(strip, position).getBackground()).getColor();
    }
}
