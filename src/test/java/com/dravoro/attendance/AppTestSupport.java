package com.dravoro.attendance;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravoro.attendance.stub.ApiStubServer;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as its host does: MainActivity launched in Robolectric against the web service
 * stand-in of stubs/, which each test puts back to its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    @Before
    public void startWebService() throws Exception {
        ApiStubServer.start(Path.of("stubs/seed.json"), Path.of("target/stub/api.p12"));
    }

    static MainActivity launch() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c.get();
    }

    /** Setup through the app's own screen, as a user does; the app closes itself after it. */
    static MainActivity setUp(String outletCode, String empCode) {
        MainActivity a = launch();
        shadowOf(a).clickMenuItem(R.id.action_setup_group);
        idle();
        type(a, R.id.etCompanyCode, "drv");
        type(a, R.id.etOutletCode, outletCode);
        type(a, R.id.etEmployeeCode, empCode);
        click(a, R.id.btnSetUp);
        waitFor(a::isFinishing);
        return launch();
    }

    /** The host's part when the app starts another of its screens. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        T a = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return a;
    }

    /** Position in a spinner of the row whose text contains the given words. */
    static int position(Activity a, int spinnerId, String words) {
        Spinner s = a.findViewById(spinnerId);
        for (int i = 0; i < s.getCount(); i++) {
            View row = s.getAdapter().getView(i, null, s);
            if (((TextView) row.findViewById(R.id.tv1)).getText().toString().contains(words)) return i;
        }
        throw new AssertionError("no " + words + " in the list");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's worker threads answer, running what they post to the UI thread. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static Menu menu(Activity a) {
        idle();
        return ((Toolbar) a.findViewById(R.id.toolbar)).getMenu();
    }

    /** Title and message of the newest of the app's dialogs, or "" when none shows. */
    static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || d.findViewById(R.id.tv_alert_message) == null) return "";
        for (int id : new int[]{R.id.tv_title_message_http, R.id.tv_confirm_title_message, R.id.tv_title_message_common}) {
            TextView t = d.findViewById(id);
            if (t != null) return t.getText() + " " + ((TextView) d.findViewById(R.id.tv_alert_message)).getText();
        }
        return "";
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? "" : ((TextView) t.getView().findViewById(R.id.tvToastText)).getText().toString();
    }

    /** Takes the photo and uploads it on the marking screen, once today's punches are loaded. */
    static String markWithPhoto(MainActivity a) {
        waitFor(() -> shown(a, R.id.btnAttendancePhoto));
        click(a, R.id.btnAttendancePhoto);
        takePhoto(a);
        click(a, R.id.btnAttendanceUpload);
        waitFor(() -> dialog().startsWith("Success"));
        return dialog();
    }

    /** Lays a window out as a frame does, tall enough that a list has all its rows. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    /** Taps row n (from 1) of the screen's list. */
    static void tapRow(Activity a, int n) {
        layOut(a.getWindow().getDecorView());
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(n - 1).itemView.performClick();
        idle();
    }

    /** The camera's part: the photo comes back as the ACTION_IMAGE_CAPTURE result's "data" Bitmap. */
    static void takePhoto(Activity a) {
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF2E7D32);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        idle();
    }
}
