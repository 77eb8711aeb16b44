package com.dravoro.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import org.junit.Test;

/** Jobs 1-3: the start, setup and reset. */
public class StartAndSetupTest extends AppTestSupport {

    @Test
    public void startWithoutSetupOffersSetupOnlyAndBackTwiceExits() {
        MainActivity a = launch();
        assertEquals(ClsConstants.SETUP_NOT_DONE, text(a, R.id.tvWelcome));
        assertFalse(shown(a, R.id.fab));
        Menu m = menu(a);
        for (int i = 0; i < m.size(); i++) {
            assertEquals(m.getItem(i).getTitle().toString(), m.getItem(i).getItemId() == R.id.action_setup_group, m.getItem(i).isVisible());
        }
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
        assertTrue(shown(a, R.id.fab));
        assertEquals("P", a.PcDetails.get(0).getAttFor());
        assertTrue(menu(a).findItem(R.id.action_timesheet).isVisible());
        assertFalse(menu(a).findItem(R.id.action_setup_group).isVisible());
    }
}
