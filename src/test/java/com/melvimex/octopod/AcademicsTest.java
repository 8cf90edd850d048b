/*
 * Robolectric tests that sign in through signIn, drive ActivityHome by clicking views, and check
 * the screens against the test server's data. The static helpers idle the main looper after each
 * interaction so posted work runs, wait on lists until their rows exist, and reach into
 * MaterialCalendarView's children to page months and tap day cells. Some tests change
 * server.data() before or between steps, and several then assert that the server recorded no
 * change.
 */
package com.melvimex.octopod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvimex.octopod.view.activity.ActivityAssWebView;
import com.melvimex.octopod.view.activity.ActivityHome;
import com.melvimex.octopod.view.fragments.event.FragmentAddAnnouncement;
import com.melvimex.octopod.view.fragments.event.FragmentEvent;
import com.melvimex.octopod.view.fragments.schedule.FragmentCreateLiveLecture;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The academy screen, timetable, events calendar, announcements and academy details. */
public class AcademicsTest extends AppTest {

    /**
     * A student account's sign-in, used where the student's view must differ from the faculty's.
     */
    static final String STUDENT2_MOBILE = "9000000500", STUDENT2_PIN = "5050";

    /**
     * Idles the main looper first so pending fragment transactions run; the fragment returned is
     * whatever sits in frame_container afterwards.
     */
    static Fragment shown(ActivityHome home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Opens the academics screen from the bottom bar and taps one of its entries. */
    static View open(ActivityHome home, int entry) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_academics);
        // The first shown() lets the academics fragment attach before its entry is found; the
        // second returns the view of the fragment the tap opened.
        shown(home).getView().findViewById(entry).performClick();
        return shown(home).getView();
    }

    static View row(View screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // Waits until the adapter holds more than position items, for example at least one item
        // for position 0.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // An off-screen row has no view holder; scrolling and idling lay it out so
        // findViewHolderForAdapterPosition can find it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Shifts today by fromToday days and formats the result in the default locale; day(1,
     * "MM/dd/yyyy") is tomorrow in that form.
     */
    static String day(int fromToday, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    /** The calendar's cell of that day of the month shown. */
    static TextView cell(MaterialCalendarView calendar, int dayOfMonth) {
        // The calendar's second child is its month pager; the first is the top bar whose arrows
        // tapDay uses.
        ViewPager pager = (ViewPager) calendar.getChildAt(1);
        for (int page = 0; page < pager.getChildCount(); page++) {
            // A ViewPager keeps neighbouring month pages as children too, so the same day number
            // can appear on more than one page.
            ViewGroup month = (ViewGroup) pager.getChildAt(page);
            // the page the pager is on, also while it is still scrolling there
            if ((int) ReflectionHelpers.getField(month.getLayoutParams(), "position") != pager.getCurrentItem()) {
                continue;
            }
            for (int i = 0; i < month.getChildCount(); i++) {
                TextView cell = (TextView) month.getChildAt(i);
                // Hidden cells are skipped, and the day is matched by its text, for example "7"
                // for the 7th.
                if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals(String.valueOf(dayOfMonth))) {
                    return cell;
                }
            }
        }
        // Fails the test when the shown month has no visible cell for that day.
        throw new AssertionError("no day " + dayOfMonth);
    }

    static boolean dotted(TextView cell) {
        // A day counts as dotted when a DotSpan covers its first character.
        return cell.getText() instanceof Spanned && ((Spanned) cell.getText()).getSpans(0, 1, DotSpan.class).length > 0;
    }

    /** Pages the calendar to the month of the day so many days from today and taps that day. */
    static void tapDay(MaterialCalendarView calendar, int fromToday) throws Exception {
        SimpleDateFormat month = new SimpleDateFormat("yyyyMM");
        // Only the sign of this string comparison of "yyyyMM" values is used. A target month later
        // than the shown one gives a positive value and taps the top bar's child 2; an earlier
        // month taps child 0. One tap moves one month, which is enough for days one away from
        // today.
        int pages = day(fromToday, "yyyyMM").compareTo(month.format(calendar.getCurrentDate().getDate()));
        if (pages != 0) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(pages < 0 ? 0 : 2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The "d" pattern gives the day without padding, so the 5th is looked up as 5.
        cell(calendar, Integer.parseInt(day(fromToday, "d"))).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The timetable after the day so many days from today was picked and its lectures arrived. */
    private View timetableOn(ActivityHome home, int fromToday) throws Exception {
        View screen = open(home, R.id.txtTimetable);
        // Waits for the first day's list before picking another day, so the list read afterwards
        // belongs to the picked day.
        row(screen, R.id.recyclerSchedule, 0);
        tapDay(screen.findViewById(R.id.calendarSchedule), fromToday);
        // The progress bar going away marks that the picked day's request has finished.
        waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return screen;
    }

    /** Taps the first lecture and, in its dialog, the given action. */
    private static Dialog lectureAction(View screen, int action) {
        row(screen, R.id.recyclerSchedule, 0).performClick();
        // The first dialog is the lecture's action menu; clicking the action opens the next
        // dialog, which is returned.
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void timetableShowsTodayAndCancelsAFutureLectureWithItsReason() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View screen = timetableOn(home, 1);
        // Tomorrow's timetable for this faculty holds one lecture.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerSchedule)).getAdapter().getItemCount());
        assertEquals("Mathematics - Class 10 A", text(row(screen, R.id.recyclerSchedule, 0), R.id.txtLectureTitle));

        Dialog reason = lectureAction(screen, R.id.textview_cancle_lect);
        ((EditText) reason.findViewById(R.id.acetReason)).setText("Staff meeting");
        reason.findViewById(R.id.button_submit).performClick();
        // The row's status turning to "Cancelled" shows that the cancel succeeded and the reload
        // that follows ran.
        waitFor(() -> "Cancelled".equals(text(row(screen, R.id.recyclerSchedule, 0), R.id.txtLectureStatus)));
        JsonObject change = server.data().getAsJsonArray("lectureChanges").get(0).getAsJsonObject();
        // The server records the lecture date as month/day/year.
        assertEquals(day(1, "MM/dd/yyyy"), change.get("lectureDate").getAsString());
        assertEquals("Staff meeting", change.get("reason").getAsString());

        row(screen, R.id.recyclerSchedule, 0).performClick();
        // A changed lecture no longer opens its actions; tapping it gives a toast with its time
        // range instead.
        assertEquals("09:00 AM - 10:00 AM Already Cancelled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transferGoesToTheFacultyPickedInTheSpinner() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View screen = timetableOn(home, 1);
        Dialog picked = lectureAction(screen, R.id.textview_transfer_lect);
        // Waits until the faculty spinner is filled before the dialog is cancelled.
        waitFor(() -> ((Spinner) picked.findViewById(R.id.spinner_selectFaculty)).getAdapter() != null);
        picked.findViewById(R.id.button_cancel).performClick();
        // a later dialog with no faculty to pick sends none, not the one picked before
        JsonArray all = server.data().getAsJsonArray("faculties");
        String academy = all.get(0).getAsJsonObject().get("academyId").getAsString();
        // Setting every faculty's academy to 0 makes the next faculty list empty.
        all.forEach(faculty -> faculty.getAsJsonObject().addProperty("academyId", 0));
        Dialog none = lectureAction(screen, R.id.textview_transfer_lect);
        ((EditText) none.findViewById(R.id.acetReason)).setText("On leave");
        none.findViewById(R.id.button_submit).performClick();
        waitFor(() -> "Please select a faculty".equals(snackbarText(home)));
        // The refusal sends nothing, so the server records no change.
        assertEquals(0, server.data().getAsJsonArray("lectureChanges").size());

        all.forEach(faculty -> faculty.getAsJsonObject().addProperty("academyId", academy));
        // the empty faculty answer hid the day's lectures: the day is picked again
        tapDay(screen.findViewById(R.id.calendarSchedule), 1);
        waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        Dialog transfer = lectureAction(screen, R.id.textview_transfer_lect);
        Spinner faculties = transfer.findViewById(R.id.spinner_selectFaculty);
        waitFor(() -> faculties.getAdapter() != null);
        // With the academy restored, the preselected faculty is the one recorded below with id
        // 102.
        assertEquals("Vikram Das", faculties.getSelectedItem());
        // its buttons are drawn in the app's colours, not greyed out
        MaterialButton submit = transfer.findViewById(R.id.button_submit);
        assertEquals(0xFF0066B2, submit.getBackgroundTintList().getColorForState(submit.getDrawableState(), 0));
        ((EditText) transfer.findViewById(R.id.acetReason)).setText("On leave");
        submit.performClick();
        waitFor(() -> "Transferred".equals(text(row(screen, R.id.recyclerSchedule, 0), R.id.txtLectureStatus)));
        // The recorded change names the faculty selected in the spinner.
        assertEquals(102, server.data().getAsJsonArray("lectureChanges").get(0).getAsJsonObject()
                .get("toFacultyId").getAsInt());

        row(screen, R.id.recyclerSchedule, 0).performClick();
        assertEquals("09:00 AM - 10:00 AM Already Transferred", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endedLectureEmptyReasonPagingAndTheLiveLectureButton() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        // Yesterday's lecture has already ended.
        View screen = timetableOn(home, -1);
        row(screen, R.id.recyclerSchedule, 0).performClick();
        Dialog ended = ShadowDialog.getLatestDialog();
        assertTrue(ended.isShowing());
        // The dialog opened for an ended lecture has no cancel entry.
        assertNull(ended.findViewById(R.id.textview_cancle_lect));
        ended.dismiss();
        // a screen opened before the lecture ended, here at 8 AM that day, reads the time at the tap
        ReflectionHelpers.setField(shown(home), "mCurrentTime", day(-1, "MM/dd/yyyy") + " 08:00 AM");
        row(screen, R.id.recyclerSchedule, 0).performClick();
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.textview_cancle_lect));
        ShadowDialog.getLatestDialog().dismiss();

        MaterialCalendarView calendar = screen.findViewById(R.id.calendarSchedule);
        tapDay(calendar, 1);
        waitFor(() -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        Dialog reason = lectureAction(screen, R.id.textview_cancle_lect);
        // Submitted with the reason left empty.
        reason.findViewById(R.id.button_submit).performClick();
        waitFor(() -> "Please give a reason".equals(snackbarText(home)));
        assertEquals(0, server.data().getAsJsonArray("lectureChanges").size());

        ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        // After paging forward one month, the toolbar title follows the calendar's shown month,
        // with two spaces after "Timetable".
        assertEquals("Timetable  " + new SimpleDateFormat("MMM y").format(calendar.getCurrentDate().getDate()),
                ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        // The floating button opens the live-lecture form.
        screen.findViewById(R.id.fabCreateLecture).performClick();
        assertTrue(shown(home) instanceof FragmentCreateLiveLecture);
    }

    @Test
    public void eventsDotTheMonthListTheDayAndOpenTheFile() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View screen = open(home, R.id.txtEvents);
        View event = row(screen, R.id.recyclerEvent, 0);
        assertEquals("Science Fair", text(event, R.id.textEventTitle));
        // The colour strip is read as a ColorDrawable, so its background must be a plain colour
        // for the cast to succeed.
        assertEquals(Color.parseColor("#6200EA"), ((ColorDrawable) event.findViewById(R.id.view).getBackground()).getColor());
        View exam = row(screen, R.id.recyclerEvent, 1);
        // The second row is an all-day item and shows "All day" instead of a time.
        assertEquals("All day", text(exam, R.id.textEventDateTime));
        assertEquals(Color.parseColor("#004E97"), ((ColorDrawable) exam.findViewById(R.id.view).getBackground()).getColor());
        MaterialCalendarView calendar = screen.findViewById(R.id.calendarViewEvent);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Waits for the month's dots to be drawn before checking; today carries one.
        waitFor(() -> dotted(cell(calendar, today)));
        // Another day of the same month, the 2nd when today is the 1st and otherwise the 1st, has
        // no dot.
        assertFalse(dotted(cell(calendar, today == 1 ? 2 : 1)));

        event.performClick();
        Dialog description = ShadowDialog.getLatestDialog();
        assertEquals("Projects of every class in the main hall", text(description.getWindow().getDecorView(), R.id.textview_eventDes));
        description.findViewById(R.id.textView_EventFileName).performClick();
        // Tapping the file name starts the web view activity with the file's URL and an "Event"
        // title.
        Intent file = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAssWebView.class.getName(), file.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/media/science-fair.png", file.getStringExtra("webViewURL"));
        assertEquals("Event", file.getStringExtra("title"));

        // Yesterday stays in the shown month except on the 1st, so the 1st takes tomorrow instead;
        // either day has no events.
        tapDay(calendar, today == 1 ? 1 : -1);
        waitFor(() -> screen.findViewById(R.id.noRecordFound).getVisibility() == View.VISIBLE);

        // a day's events that fail to come after the screen was left
        server.stop();
        // Tapping today starts a request the stopped server cannot answer, and the screen is left
        // at once; the server-error toast still appears afterwards.
        cell(calendar, today).performClick();
        home.onBackPressed();
        waitFor(() -> home.getString(R.string.msg_server).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the date picker of the announcement form and takes the day it offers, today. */
    private static DatePickerDialog pickToday(ActivityHome home, View form) {
        form.findViewById(R.id.textAnDate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker opens on today, so its positive button takes today.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void facultyPublishesAnAnnouncementThatShowsOnItsDay() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View events = open(home, R.id.txtEvents);
        row(events, R.id.recyclerEvent, 0);
        assertEquals(View.VISIBLE, events.findViewById(R.id.floatingActionButton).getVisibility());
        events.findViewById(R.id.floatingActionButton).performClick();
        View form = shown(home).getView();
        Spinner classes = form.findViewById(R.id.spnStandard);
        waitFor(() -> classes.getAdapter() != null);
        assertEquals("Class 10 A", classes.getSelectedItem().toString());
        ((EditText) form.findViewById(R.id.editAnTitle)).setText("Parents' meeting");
        ((EditText) form.findViewById(R.id.editAnDesc)).setText("Saturday, 10 AM");
        DatePickerDialog picker = pickToday(home, form);
        // The earliest allowed date is now, within a minute's slack for the test's own run time.
        assertTrue(Math.abs(picker.getDatePicker().getMinDate() - System.currentTimeMillis()) < 60_000);
        // The form writes the picked date as day-month-year.
        assertEquals(day(0, "dd-MM-yyyy"), text(form, R.id.textAnDate));
        form.findViewById(R.id.buttonPublish).performClick();

        waitFor(() -> shown(home) instanceof FragmentEvent);
        // The new announcement is the third row, after the two events already listed.
        View announcement = row(shown(home).getView(), R.id.recyclerEvent, 2);
        assertEquals("Announcement", text(announcement, R.id.textEventType));
        assertEquals("Parents' meeting", text(announcement, R.id.textEventTitle));
        // For an announcement, the date-time line shows the class instead.
        assertEquals("Class 10 A", text(announcement, R.id.textEventDateTime));
    }

    @Test
    public void publishChecksRefuseInTheCodesOrder() throws Exception {
        // Removing the first lecture before sign-in leaves the faculty with no class for the
        // spinner; it is put back before the second form opens.
        JsonArray lectures = server.data().getAsJsonArray("lectures");
        JsonElement mine = lectures.remove(0);
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAcademicNotice).performClick();
        View noClasses = shown(home).getView();
        waitFor(() -> ((Spinner) noClasses.findViewById(R.id.spnStandard)).getAdapter() != null);
        // Counted before the four refusals, so the final count shows each click raised exactly one
        // toast.
        int toasts = ShadowToast.shownToastCount();
        noClasses.findViewById(R.id.buttonPublish).performClick();
        // The class check comes first: title, description and date are empty too, yet only the
        // class message appears.
        assertEquals("Please select class", ShadowToast.getTextOfLatestToast());

        lectures.add(mine);
        home.onBackPressed();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAcademicNotice).performClick();
        assertTrue(shown(home) instanceof FragmentAddAnnouncement);
        View form = shown(home).getView();
        waitFor(() -> ((Spinner) form.findViewById(R.id.spnStandard)).getAdapter() != null);
        form.findViewById(R.id.buttonPublish).performClick();
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editAnTitle)).setText("Sports day");
        ((EditText) form.findViewById(R.id.editAnDesc)).setText("On the ground");
        form.findViewById(R.id.buttonPublish).performClick();
        // With the title and description filled, the date check refuses next.
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.editAnDesc)).setText("");
        // Description cleared and date picked: only the description is missing now.
        pickToday(home, form);
        form.findViewById(R.id.buttonPublish).performClick();
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 4, ShadowToast.shownToastCount());
        // None of the four clicks published anything, so the server still holds its two events.
        assertEquals(2, server.data().getAsJsonArray("academyEvents").size());
    }

    @Test
    public void announcementFormOfflineSaysSo() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        // Robolectric's connectivity shadow with no active network makes the app see itself as
        // offline.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_add);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtAcademicNotice).performClick();
        // Opening the form offline shows the internet message in the snackbar.
        assertEquals(home.getString(R.string.internet_connection_msg), snackbarText(home));
    }

    @Test
    public void academyDetailsComeFromTheServer() throws Exception {
        View screen = open(signIn(FACULTY_MOBILE, FACULTY_PIN), R.id.txtAcademyDetails);
        // Waits because the academy details arrive from the server after the screen opens.
        waitFor(() -> "Sunrise Academy".equals(text(screen, R.id.txtAcademyName)));
        assertEquals("12 Lake Road, Pune", text(screen, R.id.txtAcademyAddress));
        assertEquals("office@sunrise.example", text(screen, R.id.txtAcademyEmail));
    }

    @Test
    public void studentSeesNoAnnouncementButtonNorAttendance() throws Exception {
        ActivityHome home = signIn(STUDENT2_MOBILE, STUDENT2_PIN);
        View events = open(home, R.id.txtEvents);
        row(events, R.id.recyclerEvent, 0);
        // isShown is false whether the button is gone, invisible or inside a hidden parent.
        assertFalse(events.findViewById(R.id.floatingActionButton).isShown());
        home.onBackPressed();
        // Back on the academics screen, the attendance entry is gone for a student.
        assertEquals(View.GONE, shown(home).getView().findViewById(R.id.txtAttendance).getVisibility());
    }
}
