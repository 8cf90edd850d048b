/*
 * Uses the open, row and text helpers from AcademicsTest to reach the second student's fee ledger
 * and the faculty's attendance screen. Fee tests may empty the seeded pending fees before sign-in.
 * They check the paid and pending lists, the receipt link and the empty-pending message. The
 * attendance test checks the lecture title, marks one student absent and then reads the marks the
 * server stored.
 */
package com.melvimex.octopod;

import static com.melvimex.octopod.AcademicsTest.open;
import static com.melvimex.octopod.AcademicsTest.row;
import static com.melvimex.octopod.AcademicsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvimex.octopod.view.activity.ActivityAssWebView;
import com.melvimex.octopod.view.activity.ActivityHome;

import org.junit.Test;

/** A student's yearly fees and a faculty's attendance for her first lecture of the day. */
public class FeesAttendanceTest extends AppTest {

    @Test
    public void ledgerShowsPaidAndPendingYearsAndOpensAReceipt() throws Exception {
        ActivityHome home = signIn(AcademicsTest.STUDENT2_MOBILE, AcademicsTest.STUDENT2_PIN);
        View ledger = open(home, R.id.txtFees);
        View paid = row(ledger, R.id.rcvPaidFees, 0);
        // A paid year's fee lines are joined with newlines, so its two fees give two-line title
        // and amount texts.
        assertEquals("Tuition\nTransport", text(paid, R.id.txtFeesTitle));
        assertEquals("10000\n2000", text(paid, R.id.txtFeesAmount));
        View pending = row(ledger, R.id.rcvPendingFees, 0);
        assertEquals("2024-25", text(pending, R.id.txtYearTitle));
        assertEquals("11000", text(row(pending, R.id.rcvFeesDetails, 0), R.id.txtFeesAmount));
        assertEquals(View.GONE, ledger.findViewById(R.id.txtNoPendingFees).getVisibility());

        // a paid year without fee lines, shown in the holder of one with lines, shows none
        RecyclerView list = ledger.findViewById(R.id.rcvPaidFees);
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 0);
        // One holder is bound to position 0, which has fee lines, and then to position 1, which
        // has none. The title must be reset to empty and not keep the first year's text.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, R.id.txtFeesTitle));

        paid.findViewById(R.id.txtReceipt).performClick();
        // The receipt starts synchronously on click, so the next started activity is read without
        // waiting.
        Intent receipt = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAssWebView.class.getName(), receipt.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8089/media/receipt-1.png", receipt.getStringExtra("webViewURL"));
    }

    @Test
    public void ledgerWithNothingPendingSaysSo() throws Exception {
        // The first fee record's pendingFees is replaced with an empty array before sign-in, so
        // the ledger gets nothing pending.
        server.data().getAsJsonArray("fees").get(0).getAsJsonObject().add("pendingFees", new JsonArray());
        View ledger = open(signIn(AcademicsTest.STUDENT2_MOBILE, AcademicsTest.STUDENT2_PIN), R.id.txtFees);
        row(ledger, R.id.rcvPaidFees, 0);
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.txtNoPendingFees).getVisibility());
        assertEquals(0, ((RecyclerView) ledger.findViewById(R.id.rcvPendingFees)).getAdapter().getItemCount());
    }

    @Test
    public void facultySubmitsAnAbsentStudentAsAbsent() throws Exception {
        ActivityHome home = signIn(FACULTY_MOBILE, FACULTY_PIN);
        View screen = open(home, R.id.txtAttendance);
        // Each student row is a compound button, checked for present. Ravi starts checked, and
        // clicking him marks him absent.
        CompoundButton ravi = (CompoundButton) row(screen, R.id.rcvStudents, 0);
        CompoundButton meera = (CompoundButton) row(screen, R.id.rcvStudents, 1);
        assertEquals("Mathematics - Class 10 A  09:00 AM - 10:00 AM", text(screen, R.id.txtLectureTitle));
        assertEquals("Ravi Kumar", ravi.getText().toString());
        assertTrue(ravi.isChecked());
        ravi.performClick();

        // Meera's row holder shown again for Ravi changes neither mark
        RecyclerView list = screen.findViewById(R.id.rcvStudents);
        // Meera's holder is rebound to position 0 and so shows Ravi's unchecked mark. The stored
        // marks at 636 and 637 prove the rebind changed neither mark: Ravi is "A" and Meera stays
        // "P".
        list.getAdapter().bindViewHolder(list.getChildViewHolder(meera), 0);
        assertFalse(meera.isChecked());

        screen.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Attendance submitted".equals(snackbarText(home)));
        JsonObject stored = server.data().getAsJsonArray("attendance").get(0).getAsJsonObject();
        // The submission is stored under the lecture's timetable subject id 11. The marks are in
        // row order, so entry 0 is Ravi, student 201.
        assertEquals(11, stored.get("timetableSubjectId").getAsInt());
        JsonArray marks = stored.getAsJsonArray("attendanceData");
        assertEquals("A", marks.get(0).getAsJsonObject().get("attendanceStatus").getAsString());
        assertEquals("P", marks.get(1).getAsJsonObject().get("attendanceStatus").getAsString());
        assertEquals(201, marks.get(0).getAsJsonObject().get("studentId").getAsInt());
    }
}
