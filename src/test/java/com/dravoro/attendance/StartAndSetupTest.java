/*
 * Robolectric tests that drive MainActivity through its start, its setup form and its reset, then
 * check the welcome text, the FAB, which menu items are visible and what lands in the local
 * database and shared preferences. launch() and setUp(outlet, employee) from AppTestSupport give
 * the activity either with no setup stored or after a setup has been done. Failures are read back
 * as toasts or dialog text, and waitFor polls for results that arrive only after a server reply.
 */
package com.dravoro.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** Jobs 1-3: the start, setup and reset, and the error paths every call rests on. */
public class StartAndSetupTest extends AppTestSupport {

    @Test
    public void startWithoutSetupOffersSetupOnlyAndBackTwiceExits() {
        MainActivity a = launch();
        assertEquals(ClsConstants.SETUP_NOT_DONE, text(a, R.id.tvWelcome));
        assertFalse(shown(a, R.id.fab));
        Menu m = menu(a);
        for (int i = 0; i < m.size(); i++) {
            // Every menu item must be visible exactly when it is the setup item; passing the title
            // as the message makes a failure name the item.
            assertEquals(m.getItem(i).getTitle().toString(), m.getItem(i).getItemId() == R.id.action_setup_group, m.getItem(i).isVisible());
        }
        // The first back press must leave the activity running, and only the second one finishes
        // it; idle() lets the first press's pending work run in between.
        a.onBackPressed();
        idle();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void setupStoresTheRowsAndTheNextStartShowsBranchAndMenu() {
        MainActivity a = setUp("MAIN", "E002");
        assertEquals("Main Street", text(a, R.id.tvBranchName));
        assertEquals("Welcome Bala Kumar", text(a, R.id.tvWelcome));
        assertTrue(shown(a, R.id.fab));
        // E002's setup is expected to come back with AttFor "P", and the assertions below tie that
        // mode to showing the timesheet and my-attendance items but hiding group attendance.
        assertEquals("P", a.PcDetails.get(0).getAttFor());
        assertEquals(6, a.db.getEmployeeList(1).size());
        // The night-shift flag from the setup reply is expected to be saved in shared preferences.
        assertEquals("Y", new ClsSharedPreferences(a).getNightShift());
        assertTrue(menu(a).findItem(R.id.action_timesheet).isVisible());
        assertTrue(menu(a).findItem(R.id.action_my_attendance).isVisible());
        assertFalse(menu(a).findItem(R.id.action_group_attendance).isVisible());
    }

    @Test
    public void selfModeStartShowsNoReportMenuAndGroupModeGetsTheBranches() {
        MainActivity s = setUp("MAIN", "E001");
        assertFalse(menu(s).findItem(R.id.action_present).isVisible());
        assertFalse(menu(s).findItem(R.id.action_refresh).isVisible());
        // For the group case the setup must also store the company's four branches as outlets.
        MainActivity g = setUp("MAIN", "E003");
        assertTrue(menu(g).findItem(R.id.action_group_attendance).isVisible());
        assertEquals(4, g.db.getOutlets().size());
    }

    @Test
    public void startWithAnEmployeeNoLongerInServiceCloses() {
        MainActivity a = setUp("MAIN", "E002");
        // This points the stored setup at employee id 10, which the next launch is expected to
        // find not in service, so that launch closes with the toast below.
        a.db.getWritableDatabase().execSQL("UPDATE t_pc SET employee_id = ?", new Object[]{"10"});
        MainActivity next = launch();
        waitFor(next::isFinishing);
        assertEquals("Not Authorised - Contact Admin", toast());
    }

    @Test
    public void setupRefusesBlankFieldsAndShowsTheServersTitle() {
        MainActivity a = launch();
        shadowOf(a).clickMenuItem(R.id.action_setup_group);
        idle();
        // Each step fills one more field and expects the toast for the next blank one. A single
        // space must still count as blank, and "xyz" is accepted here because the company code is
        // only checked by the server.
        String[][] steps = {{"etCompanyCode", " ", "Company Code Cannot Be Blank"}, {"etCompanyCode", "xyz", "Branch / Hotel Code Cannot Be Blank"},
                {"etOutletCode", "MAIN", "Employee Code / ID Cannot Be Blank"}};
        for (String[] step : steps) {
            // Resolves the view id from the field name in the table.
            type(a, a.getResources().getIdentifier(step[0], "id", a.getPackageName()), step[1]);
            click(a, R.id.btnSetUp);
            assertEquals(step[2], toast());
        }
        type(a, R.id.etEmployeeCode, "E002");
        click(a, R.id.btnSetUp);
        // Server refusals appear in a dialog as "Fail ! " followed by the server's message, so the
        // code that was refused is named in the text.
        waitFor(() -> dialog().equals("Fail ! Invalid Company Code"));
        type(a, R.id.etCompanyCode, "DRV");
        type(a, R.id.etEmployeeCode, "E010");
        click(a, R.id.btnSetUp);
        waitFor(() -> dialog().equals("Fail ! Employee Not In Service"));
        // Neither refused setup may leave a row in t_pc.
        assertEquals(0, a.db.getPcDetails().size());
    }

    @Test
    public void withoutANetworkNothingIsSent() {
        MainActivity a = launch();
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the app must fail before sending anything, showing the
        // no-internet message in the same "Fail ! " dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(a).clickMenuItem(R.id.action_setup_group);
        idle();
        type(a, R.id.etCompanyCode, "DRV");
        type(a, R.id.etOutletCode, "MAIN");
        type(a, R.id.etEmployeeCode, "E002");
        click(a, R.id.btnSetUp);
        waitFor(() -> dialog().equals("Fail ! " + ClsConstants.IM_NO_INTERNET));
    }

    @Test
    public void resetClearsTheSetup() {
        MainActivity a = setUp("MAIN", "E002");
        assertTrue(menu(a).findItem(R.id.action_setup_group).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_setup_group);
        idle();
        // Once setup is done, the form shows the stored company code and locks it, so Reset is the
        // only way to change it.
        assertEquals("DRV", text(a, R.id.etCompanyCode));
        assertFalse(a.findViewById(R.id.etCompanyCode).isEnabled());
        click(a, R.id.btnReset);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Reset acts only after its confirmation dialog is accepted.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(0, a.db.getPcDetails().size());
        assertEquals(0, a.db.getEmployeeList(1).size());
        // A new launch after the reset must be back to the not-set-up state.
        assertEquals(ClsConstants.SETUP_NOT_DONE, text(launch(), R.id.tvWelcome));
    }
}
