/*
 * Checks the report screens against what the app itself marked or against the seed data. Most
 * tests run setup, often mark Farid Khan through markFarid, open a report from the menu, and wait
 * for its list, fields or toast. Reports that start their own activity are built with opened. The
 * others replace the fragment in MainActivity's frameLayout and are read through screen. rows
 * gives a list's item count and treats a list without an adapter as empty.
 */
package com.dravoro.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8-15: the reports, each counting what the app marked. */
public class ReportsTest extends AppTestSupport {
    /**
     * This is the day/month/year pattern, with two-digit day and month, that the report date
     * fields accept.
     */
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /**
     * Farid's In1 time, set by markFarid from the success message and compared with what the
     * reports show.
     */
    String faridIn;

    MainActivity markFarid() {
        MainActivity a = setUp("MAIN", "E002");
        click(a, R.id.fab);
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Farid Khan"));
        // Characters 12 to 16 of the message that starts "Success In1 " hold the marked time.
        faridIn = markWithPhoto(a).substring(12, 17);
        return a;
    }

    static int rows(android.app.Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // rows stays 0 until the screen sets an adapter, so waitFor conditions on rows stay false
        // until data arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static <T extends androidx.fragment.app.Fragment> T screen(MainActivity a, Class<T> type) {
        // The cast throws a ClassCastException if a different fragment is currently shown.
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.frameLayout));
    }

    @Test
    public void dailySheetShowsTheMarkedPunchAndItsPhotos() {
        MainActivity a = markFarid();
        shadowOf(a).clickMenuItem(R.id.action_daily_attendance);
        ViewAttendance v = opened(a, ViewAttendance.class);
        type(v, R.id.etForDate, "31/02/2024");
        click(v, R.id.btnGetReport);
        // 31/02 is not a real date, so the report is refused with this toast before anything is
        // fetched.
        assertEquals("Invaild Date", toast());
        type(v, R.id.etForDate, LocalDate.now().format(DMY));
        click(v, R.id.btnGetReport);
        // The daily sheet lists the six MAIN employees, whether present or absent.
        waitFor(() -> rows(v) == 6);
        int farid = 0;
        // Farid's index is searched for, so the order of the rows does not matter.
        for (int i = 0; i < 6; i++) if (v.ArrayViewAttendance.get(i).getEmployee_Name().equals("Farid Khan")) farid = i;
        assertEquals(faridIn, v.ArrayViewAttendance.get(farid).getInTime1());
        // Any row other than Farid's reads Absent: row 1 when Farid is row 0, otherwise row 0.
        assertEquals("Absent", v.ArrayViewAttendance.get(farid == 0 ? 1 : 0).getInTime1());
        // tapRow counts from 1, so index farid is row farid + 1.
        tapRow(v, farid + 1);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.llShowAttendancePhotos) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The photo dialog is titled with the employee's name and code.
        assertEquals("Farid Khan/E006", ((TextView) d.findViewById(R.id.tv_title_message_common)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.imgPhotoIn1).getVisibility());
    }

    @Test
    public void refreshInMultiBranchModeStoresTheChosenBranchsEmployees() {
        MainActivity a = setUp("MAIN", "E005");
        // Branch 2 has no stored employees until the refresh below.
        assertEquals(0, a.db.getEmployeeList(2).size());
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        PhotoGallery g = opened(a, PhotoGallery.class);
        click(g, R.id.btnGetReport);
        // Getting the report with no branch picked gives this toast.
        assertEquals("Select Branch", toast());
        select(g, R.id.spinnerBranchList, position(g, R.id.spinnerBranchList, "CITY"));
        click(g, R.id.btnGetReport);
        waitFor(() -> toast().equals("App Data Refreshed"));
        // The refresh stores CITY's two employees under branch 2 and also lists them on the
        // screen.
        assertEquals(2, a.db.getEmployeeList(2).size());
        assertEquals(2, rows(g));
    }

    @Test
    public void presentNowAndHourlyCountTheMarkedEmployee() {
        MainActivity a = setUp("MAIN", "E002");
        shadowOf(a).clickMenuItem(R.id.action_present);
        // The controller is kept so the same Present activity can be recreated below.
        ActivityController<Present> screen = Robolectric.buildActivity(Present.class, shadowOf(a).getNextStartedActivity()).setup();
        Present before = screen.get();
        click(before, R.id.btnGetReport);
        waitFor(() -> toast().equals("No Data Found"));

        // markFarid launches a new MainActivity and marks Farid, while the Present screen built
        // earlier is queried again afterwards.
        markFarid();
        click(before, R.id.btnGetReport);
        waitFor(() -> rows(before) == 1);
        // After recreation the screen still shows the one present row without another query.
        Present p = screen.recreate().get();
        assertEquals(1, rows(p));
        assertEquals("Farid Khan", p.ListOfPresentEmployees.get(0).getEmployee());
        ((android.widget.RadioButton) p.findViewById(R.id.rbHourly)).setChecked(true);
        click(p, R.id.btnGetReport);
        waitFor(() -> rows(p) > 0);
        // Hourly rows start with the hour, for example "14:00" for a mark made at 14:xx, and their
        // employee field carries the count, here "1".
        String hour = String.format("%02d:00", LocalTime.now().getHour());
        assertTrue(p.ListOfPresentEmployees.stream().anyMatch(r -> r.getSlNo().startsWith(hour) && r.getEmployee().equals("1")));
    }

    @Test
    public void timeSheetListsTheBranchStaffAndSaysWhenThereAreNone() {
        MainActivity a = setUp("MAIN", "E003");
        shadowOf(a).clickMenuItem(R.id.action_timesheet);
        TimeSheet t = opened(a, TimeSheet.class);
        click(t, R.id.btnGetReport);
        assertEquals("Select Branch", toast());
        select(t, R.id.spinnerBranchList, position(t, R.id.spinnerBranchList, "WEST"));
        click(t, R.id.btnGetReport);
        // WEST has no staff, so the report ends in the failure dialog with IM_NO_CONTENT.
        waitFor(() -> dialog().equals("Fail ! " + ClsConstants.IM_NO_CONTENT));
        select(t, R.id.spinnerBranchList, position(t, R.id.spinnerBranchList, "MAIN"));
        click(t, R.id.btnGetReport);
        waitFor(() -> rows(t) == 6);
        // The heading gives the current month's length, for example 30 in a 30-day month.
        assertEquals("Days In Month : " + YearMonth.now().lengthOfMonth(), text(t, R.id.tvHeading));
    }

    @Test
    public void employeeAttendanceSumsTheMonthOfThePickedEmployee() {
        MainActivity a = setUp("MAIN", "E002");
        shadowOf(a).clickMenuItem(R.id.action_employee_attendance);
        idle();
        click(a, R.id.btnGetReport);
        assertEquals("Select Employee", toast());
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Gita Sen"));
        click(a, R.id.btnGetReport);
        waitFor(() -> text(a, R.id.txtDaysInMonth).length() > 0);
        // On the 1st of a month every expected count is 0; on any other day, one full present day
        // of 8 hours and one row are expected.
        boolean sameMonth = LocalDate.now().getDayOfMonth() > 1;
        assertEquals(sameMonth ? "1" : "0", text(a, R.id.txtPresent));
        assertEquals(sameMonth ? "1" : "0", text(a, R.id.txtFullDay));
        assertEquals(sameMonth ? "8" : "0", text(a, R.id.txtHrs));
        assertEquals(sameMonth ? 1 : 0, rows(a));
    }

    @Test
    public void recycledRowsGetTheLayoutsColourBack() {
        MainActivity a = launch();
        FrameLayout parent = new FrameLayout(a);
        // The two rows differ only in absent days, 5 and then 4.
        ArrayList<DtAbsentees> absent = new ArrayList<>(List.of(new DtAbsentees("A", "5", "", ""), new DtAbsentees("B", "4", "", "")));
        CustomAdapterAbsentees absentees = new CustomAdapterAbsentees(a, absent);
        CustomAdapterAbsentees.MyViewHolder row = absentees.onCreateViewHolder(parent, 0);
        absentees.onBindViewHolder(row, 0);
        // Binding row 1 into the holder that showed row 0 checks that a reused row does not keep
        // red.
        absentees.onBindViewHolder(row, 1);
        assertNotEquals(Color.RED, row.tvAbsentDays.getCurrentTextColor());

        // The same reuse check applies to day rows, going from 0 hours to 8 hours.
        ArrayList<DtMyAttendance> days = new ArrayList<>(List.of(new DtMyAttendance("01", "", "", "", "", "hh:mm 0 : 0"),
                new DtMyAttendance("02", "", "", "", "", "hh:mm 8 : 0")));
        CustomAdapterMyAttendance mine = new CustomAdapterMyAttendance(a, days);
        CustomAdapterMyAttendance.MyViewHolder day = mine.onCreateViewHolder(parent, 0);
        mine.onBindViewHolder(day, 0);
        mine.onBindViewHolder(day, 1);
        assertNotEquals(Color.RED, day.tvHM.getCurrentTextColor());
    }

    @Test
    public void absenteesCountTheDaysAbsentUpToToday() {
        MainActivity a = markFarid();
        shadowOf(a).clickMenuItem(R.id.action_absentees);
        idle();
        click(a, R.id.btnGetReport);
        waitFor(() -> rows(a) > 0);
        FragmentAbsentee f = screen(a, FragmentAbsentee.class);
        // Five of the six employees are listed; Farid, who was marked today, is not one of them.
        assertEquals(5, f.ArrayAbsentees.size());
        assertTrue(f.ArrayAbsentees.stream().anyMatch(r -> r.getEmployee().equals("Gita Sen") && r.getAbsentDays().equals("1")));
        assertTrue(f.ArrayAbsentees.stream().noneMatch(r -> r.getEmployee().equals("Farid Khan")));
    }

    @Test
    public void groupAttendanceCountsEachBranchOnTheDate() {
        MainActivity a = setUp("MAIN", "E003");
        shadowOf(a).clickMenuItem(R.id.action_group_attendance);
        GroupAttendance g = opened(a, GroupAttendance.class);
        type(g, R.id.etForDate, LocalDate.now().minusDays(1).format(DMY));
        click(g, R.id.btnGetReport);
        // Four branches are listed, with Main Street first.
        waitFor(() -> rows(g) == 4);
        DtGroupAttendance main = g.ListOfGroupAttendance.get(0);
        assertEquals("Main Street", main.getBranch());
        // For the day before today, Main Street shows 2 of 6 present, so 4 absent, and the fourth
        // branch has no staff at all.
        assertEquals("2", main.getPresent());
        assertEquals("6", main.getTotal());
        assertEquals("4", main.getAbsent());
        assertEquals("0", g.ListOfGroupAttendance.get(3).getTotal());
    }

    @Test
    public void myAttendanceShowsOwnMonth() {
        MainActivity a = setUp("MAIN", "E001");
        click(a, R.id.fab);
        markWithPhoto(a);
        shadowOf(a).clickMenuItem(R.id.action_my_attendance);
        idle();
        click(a, R.id.btnGetReport);
        // Today's own punch is the only row.
        waitFor(() -> rows(a) == 1);
        assertEquals("1", text(a, R.id.txtPresent));
        assertEquals(String.valueOf(YearMonth.now().lengthOfMonth()), text(a, R.id.txtDaysInMonth));
        // Absent counts the days of the month before today: on the 10th it reads 9.
        assertEquals(String.valueOf(LocalDate.now().getDayOfMonth() - 1), text(a, R.id.txtAbsent));
    }
}
