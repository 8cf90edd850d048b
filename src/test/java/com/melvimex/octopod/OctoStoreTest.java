/*
 * Drives the OctoStore earnings screen under Robolectric, reached from the home activity's bottom
 * bar. openEarnings goes from the library item into the store and launches the activity that the
 * store entry starts. Each test then checks that screen's list for one signed-in user: two rows
 * with the empty text hidden for the faculty user, and the empty text with an empty adapter for
 * the student.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.profile.BurnCountFragment;

import org.junit.Test;

/** The OctoStore's OctoCash earnings. */
public class OctoStoreTest extends AppTest {

    /** Bottom bar's library item -> OctoStore -> its entry: the earnings screen, started. */
    private BurnCountFragment openEarnings(ActivityHome home) throws Exception {
        home.findViewById(R.id.navigation_library).performClick();
        // Idles the main looper so the library screen's queued work runs and txtScreenName exists
        // before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.txtScreenName).performClick();
        // nextStarted gives the intent that the click started, and launch brings that activity up;
        // the return type makes it a BurnCountFragment.
        return launch(nextStarted(home));
    }

    @Test
    public void earningsListTheUsersOctoCashAndBackFinishes() throws Exception {
        BurnCountFragment earnings = openEarnings(signIn(FACULTY_MOBILE, FACULTY_PIN));
        RecyclerView list = earnings.findViewById(R.id.recycler);
        // The rows appear only after the server answers, so the test polls until two children are
        // laid out instead of reading at once.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("Referral: Ravi Kumar joined",
                ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        assertEquals("+20 OctoCash",
                ((TextView) list.getChildAt(1).findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.GONE, earnings.findViewById(R.id.noRecordFound).getVisibility());

        // the white back icon shows on the primary colour
        assertEquals(0xFF0066B2, ((ColorDrawable) earnings.findViewById(R.id.imgBack).getBackground()).getColor());
        // Back finishes the earnings activity itself rather than popping a screen inside it.
        earnings.findViewById(R.id.imgBack).performClick();
        assertTrue(earnings.isFinishing());
    }

    @Test
    public void noEarningsShowsTheNoRecordText() throws Exception {
        BurnCountFragment earnings = openEarnings(signIn(STUDENT_MOBILE, STUDENT_PIN));
        waitFor(() -> earnings.findViewById(R.id.noRecordFound).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) earnings.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
