/*
 * Checks marking attendance through the app's own screens. Each test runs setup with an outlet
 * code and an employee code, then drives the FAB, spinners, camera and upload through the
 * AppTestSupport helpers. It then reads the resulting dialog, toast, fields and stored counters.
 * The employee code picks the flow under test: E001 marks one's own attendance, E002 picks an
 * employee, and E005 picks a branch first. CITY with E004 is a branch whose menu hides night shift
 * out.
 */
package com.dravoro.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

/** Jobs 4-7: marking attendance, night shift out, employee photo, adding an employee. */
public class MarkAttendanceTest extends AppTestSupport {

    @Test
    public void selfModeMarksOwnAttendanceWithAPhoto() {
        MainActivity a = setUp("MAIN", "E001");
        click(a, R.id.fab);
        // In self mode no employee list is shown, so the set-up employee is the one marked.
        assertFalse(shown(a, R.id.spinnerEmpList));
        String marked = markWithPhoto(a);
        // "Success In1 " is 12 characters long, so characters 12 to 16 hold the five-character
        // time that the marking screen later shows as In1.
        assertTrue(marked, marked.startsWith("Success In1 "));
        assertEquals(1, new ClsSharedPreferences(a).getAttendanceMarked());
        click(a, R.id.fab);
        // Reopening loads today's punches asynchronously, so the test waits until In1 is filled.
        waitFor(() -> text(a, R.id.tvInTime1).length() > 0);
        assertEquals(marked.substring(12, 17), text(a, R.id.tvInTime1));
        assertEquals("", text(a, R.id.tvOutTime1));
    }

    @Test
    public void selfModeFillsTheFourSlotsInOrderThenRefusesMore() {
        MainActivity a = setUp("MAIN", "E001");
        // Each mark fills the next slot in this order, and the success dialog names the slot it
        // filled.
        String[] slots = {"In1", "Out1", "In2", "Out2"};
        for (String slot : slots) {
            click(a, R.id.fab);
            markWithPhoto(a);
            assertTrue(dialog(), dialog().contains(slot));
        }
        assertEquals(4, new ClsSharedPreferences(a).getAttendanceMarked());
        click(a, R.id.fab);
        // A fifth FAB tap is refused with this toast.
        assertEquals("Max Attendance Has Been Marked For The Day", toast());

        // The app stays open past midnight: those four punches were yesterday's.
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        // The stored date, the activity's copy of it and the app date are all set back one day, so
        // the four punches count as another day's and the FAB opens marking again.
        new ClsSharedPreferences(a).setAttendanceDate(yesterday);
        a.SPAttendanceDate = yesterday;
        a.AppDate = yesterday;
        click(a, R.id.fab);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof FragmentMarkAttendance);
    }

    @Test
    public void outletModeMarksAPickedEmployee() {
        MainActivity a = setUp("MAIN", "E002");
        click(a, R.id.fab);
        assertFalse(shown(a, R.id.btnAttendancePhoto));
        // position finds the row by its text, so the test does not depend on the order of the
        // list.
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Farid Khan"));
        markWithPhoto(a);
        assertTrue(dialog(), dialog().contains("Farid Khan"));
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Farid Khan"));
        // Selecting the same employee again reloads their punches, and In1 fills once they arrive.
        waitFor(() -> text(a, R.id.tvInTime1).length() > 0);
    }

    @Test
    public void multiBranchModePicksABranchFirst() {
        MainActivity a = setUp("MAIN", "E005");
        click(a, R.id.fab);
        assertTrue(shown(a, R.id.spinnerBranchList));
        select(a, R.id.spinnerBranchList, position(a, R.id.spinnerBranchList, "CITY"));
        // CITY has no employees stored for this setup, so picking it shows this toast.
        assertEquals("No Employees For Selected Branch. Use Refresh Data To Update Employees", toast());
        select(a, R.id.spinnerBranchList, position(a, R.id.spinnerBranchList, "MAIN"));
        // Going back to position 0 hides the employee list again.
        select(a, R.id.spinnerBranchList, 0);
        assertFalse(shown(a, R.id.spinnerEmpList));
        select(a, R.id.spinnerBranchList, position(a, R.id.spinnerBranchList, "MAIN"));
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Gita Sen"));
        markWithPhoto(a);
        assertTrue(dialog(), dialog().contains("Gita Sen"));
    }

    @Test
    public void nightShiftOutClosesYesterdaysShift() {
        MainActivity a = setUp("MAIN", "E002");
        // Night shift out is visible in the menu for the MAIN branch.
        assertTrue(menu(a).findItem(R.id.action_night_shift_out).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_night_shift_out);
        idle();
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Farid Khan"));
        waitFor(() -> shown(a, R.id.btnAttendancePhoto));
        // Farid's open punch from the seed data shows with In1 at 21:00 and an empty Out1.
        assertEquals("21:00", text(a, R.id.tvInTime1));
        assertEquals("", text(a, R.id.tvOutTime1));
        markWithPhoto(a);
        // The upload fills Out1, which closes that shift.
        assertTrue(dialog(), dialog().contains("Out1"));

        shadowOf(a).clickMenuItem(R.id.action_night_shift_out);
        idle();
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Bala Kumar"));
        // For Bala Kumar the screen ends in a failure dialog instead of loading a shift.
        waitFor(() -> dialog().startsWith("Fail !"));
        select(a, R.id.spinnerEmpList, position(a, R.id.spinnerEmpList, "Farid Khan"));
        waitFor(() -> text(a, R.id.tvOutTime1).length() > 0);
        click(a, R.id.btnAttendancePhoto);
        takePhoto(a);
        click(a, R.id.btnAttendanceUpload);
        // Farid's shift is already closed, so a second upload is refused with this message while
        // the night shift fragment stays in place.
        waitFor(() -> dialog().contains("No Open Shift To Mark Out"));
        idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof FragmentNightShift);
    }

    @Test
    public void nightShiftOutIsHiddenWhereTheBranchHasNoNightShift() {
        MainActivity a = setUp("CITY", "E004");
        assertTrue(menu(a).findItem(R.id.action_refresh).isVisible());
        assertFalse(menu(a).findItem(R.id.action_night_shift_out).isVisible());
    }

    @Test
    public void employeePhotoIsSavedForAnEmployeeWithoutOne() {
        MainActivity a = setUp("MAIN", "E002");
        // This is the number of branch 1 employees without a photo before anything is saved.
        int withoutPhoto = a.db.getEmployeeListWithoutPhoto(1).size();
        shadowOf(a).clickMenuItem(R.id.action_setup_emp_photo);
        idle();
        click(a, R.id.btnCamera);
        takePhoto(a);
        select(a, R.id.spinnerEmpList, 1);
        // Picking position 1 hides the save row even though a photo has been taken.
        assertFalse(shown(a, R.id.llUpdateButton));
        select(a, R.id.spinnerEmpList, 0);
        click(a, R.id.btnCamera);
        takePhoto(a);
        click(a, R.id.btnSaveEmpPhoto);
        waitFor(() -> dialog().startsWith("Success"));
        // Saving for position 0 takes exactly one employee off the list of those without a photo,
        // and employee 2 now has a stored photo.
        assertEquals(withoutPhoto - 1, a.db.getEmployeeListWithoutPhoto(1).size());
        assertNotEquals("", a.db.getEmployeePhoto(2));
    }

    @Test
    public void addEmployeeChecksTheFieldsThenListsTheNewEmployee() {
        MainActivity a = setUp("MAIN", "E002");
        shadowOf(a).clickMenuItem(R.id.action_addemployee);
        idle();
        // Each row holds a name, a mobile number and the toast expected on save. A single space
        // counts as a blank mobile, and "98111" fails the ten-digit rule.
        String[][] refused = {{"", "9811111111", "Employee Name Cannot Be Blank"},
                {"R2 D2", "9811111111", "Employee Name Contains Invalid Letters"},
                {"kiran mehta", " ", "Mobile Cannot Be Blank"},
                {"kiran mehta", "98111", "Mobile No must be 10 Digits"}};
        for (String[] r : refused) {
            type(a, R.id.etEmployeeName, r[0]);
            type(a, R.id.etEmployeeMobile, r[1]);
            click(a, R.id.btnSave);
            assertEquals(r[2], toast());
        }
        // The name field still holds "kiran mehta" from the last refused row, so only the mobile
        // number is corrected.
        type(a, R.id.etEmployeeMobile, "9811111111");
        click(a, R.id.btnSave);
        waitFor(() -> dialog().startsWith("Success"));
        // The saved name comes back with its first letter capitalised, as "Kiran mehta".
        assertTrue(a.ListOfEmployees.stream().anyMatch(e -> e.getEmployee_Name().equals("Kiran mehta")));

        shadowOf(a).clickMenuItem(R.id.action_addemployee);
        idle();
        type(a, R.id.etEmployeeName, "Kiran Two");
        type(a, R.id.etEmployeeMobile, "9811111111");
        click(a, R.id.btnSave);
        // A second employee with the same mobile number is refused with a failure dialog.
        waitFor(() -> dialog().startsWith("Fail !"));
        assertTrue(dialog(), dialog().contains("Mobile No Already Registered"));
    }
}
