/*
 * Tests sign-in end to end against the BackendServer that AppTest starts fresh for each test. The
 * first test walks signIn through the launcher, sign-in and language screens, then checks the Room
 * user, the stored preferences and the server's own record; the other two open the sign-in screen
 * directly and check refusals.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.melvimex.octopod.bean.BeanUserInfo;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.roomdatabse.DatabaseInitializer;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.activity.ActivitySplash;
import com.melvimex.octopod.view.activity.auth.ActivityUserCredentials;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends AppTest {

    @Test
    public void signInStoresTheUserAndChosenLanguagesThenOpensHome() throws Exception {
        ActivityHome home = signIn(STUDENT_MOBILE, STUDENT_PIN);

        // The expected name, role and ids come from the seeded student account in BackendServer,
        // so changing the seed data means changing these values.
        BeanUserInfo user = DatabaseInitializer.getUserInfo(AppDatabase.getAppDatabase(home));
        assertEquals("Ravi Kumar", user.getUserLoginName());
        SharedPreferences prefs = home.getSharedPreferences("prefApplication", Context.MODE_PRIVATE);
        assertEquals("Student", prefs.getString("prefUserRole", ""));
        assertEquals(10, prefs.getInt("prefUserAcademicesId", 0));
        assertEquals(201, prefs.getInt("prefRelationId", 0));
        assertTrue(prefs.getBoolean("language_selected", false));
        // Index 1 is the second seeded user, the student signed in here, whose languages array the
        // server filled from the choice signIn made.
        JsonObject ravi = server.data().getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("[1]", ravi.get("languages").toString());

        // signed in with a language chosen, the launcher goes straight home
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        assertEquals(ActivityHome.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPinIsRefusedWithTheServersMessage() {
        // Built straight from ActivityUserCredentials, skipping the launcher; the wrong PIN goes
        // to the server, so waitFor runs the looper until the reply's snackbar shows.
        Activity credentials = Robolectric.buildActivity(ActivityUserCredentials.class).setup().get();
        enterCredentials(credentials, STUDENT_MOBILE, "1111");
        waitFor(() -> snackbarText(credentials) != null);
        assertEquals("The PIN is incorrect", snackbarText(credentials));
        assertNull(shadowOf(credentials).getNextStartedActivity());
    }

    @Test
    public void emptyNumberOrShortPinIsRefusedBeforeAsking() {
        Activity credentials = Robolectric.buildActivity(ActivityUserCredentials.class).setup().get();
        enterCredentials(credentials, "", "1234");
        // There is no waitFor here, because snackbarText only idles the main looper: these
        // messages must come from the screen's own checks before any server call, and a two-digit
        // PIN is refused the same way.
        assertEquals(credentials.getString(R.string.msg_enter_mobile), snackbarText(credentials));
        enterCredentials(credentials, STUDENT_MOBILE, "12");
        assertEquals(credentials.getString(R.string.msg_enter_pin), snackbarText(credentials));
    }
}
