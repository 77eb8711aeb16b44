/*
 * Drives the app step by step from text commands. session launches MainActivity, then reads lines
 * and passes each one to step, which acts on the top screen and calls settle. After each step,
 * show prints the top screen, any open dialog and a toast that is new. The screens list is the
 * shared state: step reads its last entry, settle appends the screens the app starts and drops
 * those that are finishing, and show reads the last entry again. main runs this class through
 * JUnit, so the whole session is a single test, and it exits with 0 only if that test passes.
 */
package com.dravoro.attendance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's host for the README's start command: it starts the web service stand-in, launches
 * MainActivity in Robolectric, hands the user's steps to the screen on top (one a line, from
 * -Dsteps separated by ';', else from standard input) and prints what the screen shows after each.
 * Steps: menu TITLE | type ID TEXT | tap ID | pick SPINNER_ID POSITION | row N | photo
 * | ok (the dialog's OK, else its positive button) | back | start (a new launch of the app) | wait | quit.
 */
public class AppHost extends AppTestSupport {
    /**
     * This is the stack of open activities, newest last; every step acts on the last entry.
     */
    final List<Activity> screens = new ArrayList<>();
    /**
     * The toast printed after an earlier step; show compares against it so each toast is printed
     * only once.
     */
    Toast lastToast;

    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        // Turns off the platform's CloseGuard checks, which report resources that are dropped
        // without being closed.
        dalvik.system.CloseGuard.setEnabled(false);
        screens.add(launch());
        show();
        // A blank or absent steps property counts as none, so input then comes from standard
        // input.
        String steps = System.getProperty("steps", "").isBlank() ? null : System.getProperty("steps");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The list is copied into an ArrayList because List.of returns an immutable list and the
        // loop removes from its front.
        List<String> given = steps == null ? null : new ArrayList<>(List.of(steps.split(";")));
        // A line comes from the given list until the list is empty, or else from standard input
        // until readLine returns null at end of input.
        for (String line; (line = given == null ? in.readLine() : given.isEmpty() ? null : given.remove(0)) != null; ) {
            if (line.isBlank()) continue;
            if (line.trim().equals("quit")) break;
            System.out.println("> " + line.trim());
            // A failing step prints its exception and the session goes on, so one bad step does
            // not end the run.
            try {
                // Splitting into at most three parts keeps the spaces inside typed text: "type
                // etEmployeeName Kiran Mehta" gives type, etEmployeeName and "Kiran Mehta".
                step(line.trim().split("\\s+", 3));
            } catch (Exception e) {
                System.out.println("  (" + e + ")");
            }
            show();
        }
    }

    void step(String[] s) throws Exception {
        // a is null only when no screen is open; every step except start then fails, and session
        // prints the error.
        Activity a = screens.isEmpty() ? null : screens.get(screens.size() - 1);
        switch (s[0]) {
            case "start":
                screens.clear();
                screens.add(launch());
                // This returns without calling settle, because launch has already idled the main
                // looper.
                return;
            case "menu":
                // The words are rejoined and "menu " is cut off, so a title with spaces still
                // matches. For example, "menu Daily   Attendance" gives "Daily Attendance".
                String title = String.join(" ", s).substring(5);
                for (int i = 0; i < menu(a).size(); i++) {
                    // Only visible items match, compared without regard to case; every match is
                    // clicked, not just the first.
                    if (menu(a).getItem(i).isVisible() && menu(a).getItem(i).getTitle().toString().equalsIgnoreCase(title)) {
                        shadowOf(a).clickMenuItem(menu(a).getItem(i).getItemId());
                    }
                }
                break;
            case "type":
                type(a, id(a, s[1]), s.length > 2 ? s[2] : "");
                break;
            case "tap":
                click(a, id(a, s[1]));
                break;
            case "pick":
                select(a, id(a, s[1]), Integer.parseInt(s[2]));
                break;
            case "row":
                tapRow(a, Integer.parseInt(s[1]));
                break;
            case "photo":
                takePhoto(a);
                break;
            case "ok":
                Dialog d = ShadowDialog.getLatestDialog();
                // The app's own btn_ok is preferred. Otherwise the positive button of a platform
                // or AppCompat AlertDialog is used, and any other dialog class fails on the cast.
                View ok = d.findViewById(R.id.btn_ok);
                if (ok == null) ok = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                        : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
                ok.performClick();
                break;
            case "back":
                a.onBackPressed();
                break;
            case "wait":
                // wait does nothing by itself; the settle call below gives pending calls to the
                // web service time to answer.
                break;
            default:
                throw new IllegalArgumentException("unknown step " + s[0]);
        }
        settle();
    }

    static int id(Activity a, String name) {
        // getIdentifier returns 0 when the name is not an id in the app's package.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    /** Waits for the app's calls to the web service, opens the screens it starts, drops the closed. */
    void settle() throws Exception {
        // This is a fixed wait of 1.5 seconds while the main looper runs, because waitFor returns
        // as soon as its condition holds.
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        // Screens are checked from newest to oldest for one that started an activity. Only the
        // first such intent is opened, and settle then recurses, so a chain of started screens
        // opens one at a time and the finishing screens are pruned in the deepest call.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Intent next = shadowOf(screens.get(i)).getNextStartedActivity();
            // Intents with no explicit component are not opened as screens here.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screens.add(Robolectric.buildActivity(screen, next).setup().get());
                settle();
                return;
            }
        }
        // Drops the screens that are finishing, for example after back, or after the app closes
        // itself following setup.
        screens.removeIf(Activity::isFinishing);
    }

    void show() {
        if (screens.isEmpty()) {
            System.out.println("  (the app is closed; 'start' launches it again)");
            return;
        }
        Activity a = screens.get(screens.size() - 1);
        System.out.println("  == " + a.getClass().getSimpleName() + " : " + a.getTitle());
        print(a.getWindow().getDecorView());
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog stays recorded after it is dismissed, so isShowing keeps a closed
        // dialog from being printed again.
        if (d != null && d.isShowing()) {
            System.out.println("  == dialog");
            print(d.getWindow().getDecorView());
        }
        Toast t = ShadowToast.getLatestToast();
        if (t != null && t != lastToast) System.out.println("  == toast: " + toast());
        lastToast = t;
    }

    static void print(View root) {
        // Layout runs before the walk so that lists have created their rows by the time they are
        // printed.
        layOut(root);
        walk(root);
    }

    static void walk(View v) {
        // A view that is invisible or gone is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only ids whose top byte is the app's package id 0x7f get a name; framework ids and views
        // with no id print with an empty name.
        String name = v.getId() > 0 && v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
        // A spinner prints the tv1 text of its selected row, falling back to row 0 when nothing is
        // selected (position -1), followed by its number of choices.
        if (v instanceof Spinner && ((Spinner) v).getAdapter() != null && ((Spinner) v).getCount() > 0) {
            Spinner s = (Spinner) v;
            View item = s.getAdapter().getView(Math.max(0, s.getSelectedItemPosition()), null, s);
            System.out.println("  [" + name + " v] " + ((TextView) item.findViewById(R.id.tv1)).getText() + "  (" + s.getCount() + " choices)");
        } else if (v instanceof TextView && (((TextView) v).getText().length() > 0 || v.isClickable())) {
            String text = ((TextView) v).getText().toString().replace('\n', ' ');
            System.out.println("  " + (v.isClickable() ? "[" + name + ": " + text + "]" : text + (name.isEmpty() ? "" : "  <" + name + ">")));
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null && !name.isEmpty()) {
            System.out.println("  <picture " + name + ">");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i));
        }
    }
}
