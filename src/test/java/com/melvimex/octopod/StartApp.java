/*
 * Walks the app from its launcher activity: each pass builds the activity the last intent names,
 * runs its queued main-thread work and takes the intent it started next. When a screen starts
 * nothing and -Dmobile is set, the loop recognises the sign-in or language screen by its views,
 * acts on it and waits for a next screen or a snackbar. Any other screen ends the walk, and the
 * last activity's visible text and a drawing of its window are written out.
 */
package com.melvimex.octopod;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvimex.octopod.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, run by the README's start command (not part of the test suite): starts the
 * backend stand-in, launches the manifest's launcher activity as Android does and follows the
 * screens it starts; given -Dmobile and -Dpin it signs in on the sign-in screen (and takes the
 * first language). It prints the text the last screen shows and writes a picture of it to
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        BackendServer server = new BackendServer(Uri.parse(context.getString(R.string.base_url)).getPort());
        server.start();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null) {
            // asSubclass fails with ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            activity = controller.setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Started " + type.getSimpleName());
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // launched once; null ends the loop unless a sign-in step below yields one.
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null && System.getProperty("mobile") != null) {
                if (activity.findViewById(R.id.edtMobileNumber) != null) {
                    AppTest.enterCredentials(activity, System.getProperty("mobile"), System.getProperty("pin"));
                } else if (activity.findViewById(R.id.listLanguages) != null) {
                    ((ListView) activity.findViewById(R.id.listLanguages)).setItemChecked(0, true);
                    activity.findViewById(R.id.btnContinue).performClick();
                } else {
                    break;
                }
                // An effectively final copy for the lambda, since activity is reassigned by the
                // loop.
                Activity current = activity;
                // peek leaves the intent queued for the get below; if only a snackbar shows, as
                // when the PIN is refused, that get returns null and the walk stops on this
                // screen.
                AppTest.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null
                        || AppTest.snackbarText(current) != null);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Screen text:" + text);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Picture: " + out.getAbsolutePath());
        server.stop();
    }

    /**
     * Depth-first, parent before children: a view that is not VISIBLE is skipped with its whole
     * subtree, and every TextView subclass, buttons and edit fields included, adds its non-empty
     * text on its own line.
     */
    private static void collectText(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
