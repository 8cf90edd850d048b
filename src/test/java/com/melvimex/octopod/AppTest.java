package com.melvimex.octopod;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.melvimex.octopod.backend.BackendServer;
import com.melvimex.octopod.roomdatabse.AppDatabase;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.activity.ActivitySplash;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests: a fresh backend stand-in for each test, and the app's own way in (the
 * launcher, sign-in, the language choice) to the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Seeded users: a faculty member and a student. */
    protected static final String FACULTY_MOBILE = "9000000001", FACULTY_PIN = "1234";
    protected static final String STUDENT_MOBILE = "9000000002", STUDENT_PIN = "4321";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Room's instance outlives a test: each test starts with its own database
        AppDatabase.destroyInstance();
        server = new BackendServer(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.base_url)).getPort());
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, as the server's answers arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives a call on its way the time to end, then runs what it handed to the main thread. */
    protected static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started next, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The text of the snackbar the activity shows now, or null. */
    protected static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView text = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Types the number and PIN into the sign-in screen and taps sign in. */
    protected static void enterCredentials(Activity credentials, String mobile, String pin) {
        ((EditText) credentials.findViewById(R.id.edtMobileNumber)).setText(mobile);
        ((EditText) credentials.findViewById(R.id.edtPin)).setText(pin);
        credentials.findViewById(R.id.btnSignIn).performClick();
    }

    /** Starts the app, signs in, picks the first language and returns the home screen. */
    protected ActivityHome signIn(String mobile, String pin) throws Exception {
        Activity splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Activity credentials = launch(nextStarted(splash));
        enterCredentials(credentials, mobile, pin);
        Activity languages = launch(nextStarted(credentials));
        ListView list = languages.findViewById(R.id.listLanguages);
        assertNotNull(list);
        list.setItemChecked(0, true);
        languages.findViewById(R.id.btnContinue).performClick();
        ActivityHome home = launch(nextStarted(languages));
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
