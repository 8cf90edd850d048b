/*
 * Robolectric tests for the invite screen reached from the drawer and for its contact list. The
 * nested Contacts provider is registered for the contacts authority and answers each query from a
 * fixed table. It counts queries, so a test can tell whether the app asked. openInvite signs in as
 * the faculty user, records the expected invite text and opens the screen, and tap clicks a view
 * and returns the next started intent. The package, resolve-info, SMS and permission shadows set
 * up before each tap decide which share path the app can take.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.invite.FragmentInviteContactList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephony;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Invite friends, and invite from the contacts. */
public class InviteTest extends AppTest {

    /** The device's contacts: Phone rows in display-name order, narrowed by a LIKE argument. */
    public static class Contacts extends ContentProvider {
        /**
         * Each row is a name and a number. The table includes a blank name, a digits-only name and
         * two names that differ only in case, to exercise ordering and case-insensitive search.
         */
        static final String[][] ROWS = {{" ", "900"}, {"12345", "901"}, {"Anil", "902"}, {"anil", "903"}, {"Zoya", "904"}};
        /**
         * The count is static so the test can read it without holding the provider instance
         * Robolectric creates. Nothing here resets it, so tests compare before and after values
         * rather than absolute ones.
         */
        static int queries;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            queries++;
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER});
            // The argument is treated as a LIKE pattern: stripping % and lowering the case turns
            // it into a substring match. For example, %an% becomes an and matches both Anil rows.
            // With no args, the empty part matches every row.
            String part = args == null ? "" : args[0].replace("%", "").toLowerCase();
            for (int i = 0; i < ROWS.length; i++) {
                if (ROWS[i][0].toLowerCase().contains(part)) {
                    // The row index serves as CONTACT_ID, so each row has a distinct id.
                    cursor.addRow(new Object[]{i, ROWS[i][0], ROWS[i][1]});
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded. The write operations below change
            // nothing and return null or 0.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Set by openInvite: the expected message that every share is compared with.
     */
    private String invite;

    /** Drawer -> Invite, as Asha (she has the Invite permission). */
    private ActivityHome openInvite() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        // The invite text is the referral message string followed by the user's referral code.
        invite = home.getString(R.string.txt_invite_message_referral) + "ASHA64";
        home.findViewById(R.id.rlInviteMenu).performClick();
        // Idling commits the fragment that the drawer row opened.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Intent tap(ActivityHome home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the tap started nothing, which the WhatsApp test relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void install(Context context, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering a package with the shadow package manager makes the app see it as installed.
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /** The contact rows ("name number") once the list has loaded again after the action. */
    private static List<String> loaded(RecyclerView list, Runnable action) {
        RecyclerView.Adapter<?> before = list.getAdapter();
        action.run();
        // Each load sets a new adapter, so a changed adapter object marks the new results. Waiting
        // on a row count alone could pass on the old list.
        waitFor(() -> list.getAdapter() != before);
        return rows(list);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Reads the attached child views, not the adapter, so only rows that are laid out are
        // collected.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.txtContactName)).getText() + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.txtContactPhone)).getText());
        }
        return rows;
    }

    /** Invite -> the contacts icon, with the contacts permission as given; the contact list. */
    private RecyclerView openContacts(ActivityHome home) {
        // The contacts permission must be granted or denied before this call, because the tap
        // leads either to the list or to the permission dialog.
        tap(home, R.id.imgContacts);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_container)
                instanceof FragmentInviteContactList);
        return home.findViewById(R.id.rcvContactList);
    }

    @Test
    public void inviteSharesTheReferralCodeEveryWay() throws Exception {
        ActivityHome home = openInvite();
        assertEquals("ASHA64", ((TextView) home.findViewById(R.id.txtMyReferralCode)).getText().toString());

        // a device grants INTERNET at install; the share dialog checks it
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Intent facebook = tap(home, R.id.imgFacebookShare);
        // The Facebook share starts FacebookActivity with the invite as the quote and a link in
        // its params bundle.
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        Bundle params = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals(invite, params.getString("quote"));
        assertEquals("http://invite.example/link", params.getString("link"));

        // With the package installed, the WhatsApp share targets it directly with the invite as
        // EXTRA_TEXT.
        install(home, "com.whatsapp");
        Intent whatsApp = tap(home, R.id.imgWhatsAppShare);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(invite, whatsApp.getStringExtra(Intent.EXTRA_TEXT));

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new android.content.pm.ActivityInfo();
        mailApp.activityInfo.packageName = "com.mail";
        mailApp.activityInfo.name = "com.mail.Compose";
        // Registering an activity for SENDTO mailto: gives the mail share a handler to resolve.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        Intent mail = tap(home, R.id.imgMail);
        assertEquals("mailto:", mail.getDataString());
        assertEquals(invite, mail.getStringExtra(Intent.EXTRA_TEXT));

        // The default SMS package is set so that the SMS share can target it.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.sms");
        Intent sms = tap(home, R.id.imgSMS);
        assertEquals("com.sms", sms.getPackage());
        assertEquals(invite, sms.getStringExtra(Intent.EXTRA_TEXT));

        tap(home, R.id.imgCopyMyReferralCode);
        assertEquals("Referral Code copied to ClipBoard", ShadowToast.getTextOfLatestToast());
        // The clipboard holds the bare code, not the whole invite message.
        assertEquals("ASHA64", ((ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void whatsAppFallsBackToTheBusinessAppAndWithoutEitherAsksToInstall() throws Exception {
        ActivityHome home = openInvite();
        // With neither WhatsApp package installed, no activity starts and a snackbar asks for the
        // install.
        assertNull(tap(home, R.id.imgWhatsAppShare));
        assertEquals("Please install Whatsapp Application", snackbarText(home));

        // With only the business package installed, the share falls back to it.
        install(home, "com.whatsapp.w4b");
        assertEquals("com.whatsapp.w4b", tap(home, R.id.imgWhatsAppShare).getPackage());
    }

    @Test
    public void contactsAreListedSearchedAndInvitedBySms() throws Exception {
        // Registering the provider under the contacts authority routes the app's contact queries
        // to Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ActivityHome home = openInvite();
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        RecyclerView list = openContacts(home);
        // In the expected list, the lettered names come first, followed by the blank and
        // digits-only names, and the second Anil, which differs only in case, is left out.
        List<String> all = List.of("Anil 902", "Zoya 904", "  900", "12345 901");
        // The first adapter arrives asynchronously, so the test waits for it before reading rows.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(all, rows(list));

        // Child 1 is the row with number 904. Its invite opens smsto: with that number and puts
        // the invite in sms_body.
        list.getChildAt(1).findViewById(R.id.txtInvite).performClick();
        Intent sms = shadowOf(home).getNextStartedActivity();
        assertEquals("smsto:904", sms.getDataString());
        assertEquals(invite, sms.getStringExtra("sms_body"));

        SearchView search = home.findViewById(R.id.edtSearch);
        RecyclerView.Adapter<?> first = list.getAdapter();
        assertEquals(List.of("Zoya 904"), loaded(list, () -> {
            search.setQuery("zo", false);
            home.findViewById(R.id.imgSearch).performClick();
        }));
        // the search filled a list of its own: the rows shown until then were not changed under them
        assertEquals(4, first.getItemCount());
        assertEquals(all, loaded(list, () -> search.setQuery("", false)));
        // setQuery with submit set to true runs the search without the button. The query an
        // matches both Anil rows case-insensitively, yet only one row is shown.
        assertEquals(List.of("Anil 902"), loaded(list, () -> search.setQuery("an", true)));

        // a blank search asks the contacts nothing
        int queries = Contacts.queries;
        search.setQuery("  ", false);
        home.findViewById(R.id.imgSearch).performClick();
        assertEquals(queries, Contacts.queries);
    }

    @Test
    public void deniedContactsPermissionShowsItsToast() throws Exception {
        ActivityHome home = openInvite();
        // With READ_CONTACTS denied, the contacts tap shows the rationale dialog instead of the
        // list.
        shadowOf(home.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        openContacts(home);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.permission_contact_message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirming the rationale requests READ_CONTACTS. Feeding back a denied result then shows
        // the toast.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, request.requestedPermissions);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Until you grant the permission, we canot display the names", ShadowToast.getTextOfLatestToast());
    }
}
