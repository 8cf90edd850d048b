/*
 * Checks with Robolectric that the home activity, once set up, shows a toolbar titled "Home", a
 * drawer, a five-item bottom bar and the home fragment in its frame container. It then checks that
 * setting the app title still updates the toolbar when the drawer's profile picture is a two-layer
 * transition drawable rather than a single bitmap.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    @Test
    public void homeOpensWithToolbarDrawerBottomBarAndHomeScreen() {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // Idling the main looper runs whatever setup posted to the main thread, so the fragment
        // lookup below reads the committed state rather than a pending transaction.
        shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertNotNull(toolbar);
        assertEquals("Home", toolbar.getTitle().toString());
        assertNotNull(home.<DrawerLayout>findViewById(R.id.drawer_layout));
        BottomNavigationView bottomBar = home.findViewById(R.id.nav_view);
        assertEquals(5, bottomBar.getMenu().size());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                instanceof HomeFragment);

        // a drawer picture still fading in holds no single bitmap: the title is set all the same
        ((ImageView) home.findViewById(R.id.imageviewProfilePic)).setImageDrawable(new TransitionDrawable(
                new Drawable[]{new ColorDrawable(Color.WHITE), new ColorDrawable(Color.BLUE)}));
        home.setAppTitle("Home again");
        assertEquals("Home again", toolbar.getTitle().toString());
    }
}
