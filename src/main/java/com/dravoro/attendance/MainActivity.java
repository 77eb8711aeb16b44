/*
 * Runs the app's one screen. It reads the locally stored setup rows, shows the branch name, builds
 * a menu that depends on the row's AttFor code, and swaps fragments into a single frame. Each
 * public network method posts a JSON request to one generic API on its own single-thread executor,
 * with a progress dialog shown on the UI thread. Replies are parsed on the UI thread, where they
 * update the local database, the SharedPreferences daily counters and the shared employee lists.
 * After every reload the employee list gets a "Select Employee" placeholder at index 0. Setup and
 * reset both empty the three local tables and close the task, so the app reads fresh data when it
 * is next started.
 */
package com.dravoro.attendance;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.ui.AppBarConfiguration;

import com.dravoro.attendance.databinding.ActivityMainBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Local database shared by every method. Setup rows, employees and outlets are read from here
     * and written here after each successful reply.
     */
    DataBaseHandler db = new DataBaseHandler(this);
    ClsUtils clsutils = new ClsUtils(this);

    /**
     * Set by the first back press and cleared by a runnable posted 3000 ms later. Only a second
     * press inside that window reaches the default back handling.
     */
    private boolean doubleBackToExitPressedOnce;
    /**
     * Writes go through this instance. The values are then read back through clsSPRead into the SP
     * fields, so the in-memory copies match what was stored.
     */
    private ClsSharedPreferences clsSPWrite;
    /**
     * Setup rows from the local database. Most features need exactly one row. The FAB handler, the
     * menu actions and the network callbacks read get(0) without a size check, so they assume a
     * row exists.
     */
    ArrayList<DtPc> PcDetails;

    /**
     * One dialog field shared by all network methods. Each call replaces it, and every exit path
     * dismisses it only if it is non-null and still showing.
     */
    ProgressDialog progressBar;
    public String Pc_Id, Outlet_Id, Employee_Id, Employee_Name;

    /**
     * Each AddDataToListOfEmployees call appends another placeholder here. Only the element at
     * index 0 is ever inserted into ListOfEmployees, so every reload reuses the same placeholder
     * object.
     */
    ArrayList<DtEmployee> AddSelect = new ArrayList<>();
    /**
     * Package-visible employee list for the current outlet. Every reload replaces it from the
     * database and then adds the placeholder at index 0.
     */
    ArrayList<DtEmployee> ListOfEmployees = new ArrayList<>();
    /**
     * Employees still lacking a photo. It gets no placeholder, and its size decides whether the
     * photo setup fragment opens at all.
     */
    ArrayList<DtEmployee> ListOfEmployeesWithoutPhoto = new ArrayList<>();

    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;
    /**
     * In-memory copies of the stored attendance date and daily count. They are refreshed after
     * every write and read by the FAB's daily limit check.
     */
    String SPAttendanceDate;
    int SPAttendanceMarked;

    TextView tvBranchName;
    FloatingActionButton fab;
    String strBranchName = "";
    ClsConstants clsConstants ;
    String AppDate;
    /**
     * Shared yyyy-MM-dd formatter. Formatting and parsing with the same pattern is what makes the
     * date string comparison in the FAB check line up. It is only used on the UI thread here.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private ClsSharedPreferences clsSPRead;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as the content view before CreateViews, because
        // findViewById only finds views in the current content.
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Loaded before CreateViews, because the branch label and FAB visibility depend on the row
        // count.
        PcDetails = db.getPcDetails();

        CreateViews();

        // The service check and the list loads run only when at least one setup row exists. With
        // no rows, only the menu's setup entry is useful.
        if (PcDetails.size() > 0) {
            JSONObject jsonInput = new JSONObject();
            try {
                jsonInput.put("FromApi", "MobIsEmployeeInService_F1");
                // Integer.valueOf throws NumberFormatException for a non-numeric id, and only
                // JSONException is caught here.
                jsonInput.put("Outlet_Id", Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
                jsonInput.put("Employee_Id", Integer.valueOf(PcDetails.get(0).getEmployee_Id()));
            } catch (JSONException e1) {
                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
            }
            // Both lists are filled from the database for the first row's outlet. Only the full
            // list receives the placeholder.
            ListOfEmployees = db.getEmployeeList(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            ListOfEmployeesWithoutPhoto = db.getEmployeeListWithoutPhoto(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            AddDataToListOfEmployees();
            // Runs asynchronously. The welcome fragment below is loaded before the reply arrives,
            // and a negative reply closes the task.
            isEmployeeInService(jsonInput);
        }

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setPopupTheme(R.style.AppTheme_PopupMenu);

        // Set when the activity is created and again on each FAB click, so an app left open past
        // midnight counts the new day. Every attendance write and the daily limit check use this
        // value.
        AppDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

        // Two instances over the same activity. One is used for writes and one for reads.
        clsSPWrite = new ClsSharedPreferences(MainActivity.this);
        clsSPRead = new ClsSharedPreferences(MainActivity.this);
        // Read once here. After that, the copies are refreshed only by the setup and attendance
        // callbacks.
        SPAttendanceDate = clsSPRead.getAttendanceDate();
        SPAttendanceMarked = clsSPRead.getAttendanceMarked();
        String UpdatedOn = clsSPRead.getUpDatedOn();
        UpdatedOn = "2022-11-15";

        try {
            simpleDateFormat.parse(simpleDateFormat.format(new Date()));

            if (UpdatedOn.length() > 0) {
                simpleDateFormat.parse(UpdatedOn);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The FAB is visible only when there is exactly one setup row (see CreateViews), so get(0)
        // here always has a row.
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // Only AttFor "S" is limited per day. Every other code opens the marking screen
                // unconditionally.
                if (PcDetails.get(0).getAttFor().equals("S")) {
                    Date Spdate = null;
                    try {
                        // If the stored date is unparsable, Spdate stays null and the limit check
                        // below is skipped, so the fragment opens.
                        Spdate = simpleDateFormat.parse(SPAttendanceDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The limit applies only when the stored date is today and the count exceeds
                    // 3. A count of 4 today shows the toast, while a count of 3 opens the
                    // fragment. A count of 9 stored on an earlier date also opens it, because the
                    // dates differ.
                    if (Spdate != null && AppDate.equals(simpleDateFormat.format(Spdate)) && SPAttendanceMarked > 3) {
                        clsutils.ShowToast("Max Attendance Has Been Marked For The Day");
                    } else {
                        loadFragment(new FragmentMarkAttendance());
                    }
                } else {
                    // The list is reloaded and the placeholder added before the fragment is
                    // created, so the list holds fresh rows with the placeholder at index 0 when
                    // the marking screen opens.
                    ListOfEmployees.clear();
                    ListOfEmployees = db.getEmployeeList(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
                    AddDataToListOfEmployees();
                    loadFragment(new FragmentMarkAttendance());
                }
            }
        });

        // Shown first in every case, even while the service check is still running.
        loadFragment(new FragmentWelcome());
    }


    private void CreateViews() {

        // These views exist only because onCreate set the content view first.
        tvBranchName = findViewById(R.id.tvBranchName);
        fab = findViewById(R.id.fab);

        // Exactly one row shows its outlet name. Zero rows or several rows clear the label and
        // hide the FAB, so the FAB handler never runs without a single row.
        if (PcDetails.size() == 1) {
            strBranchName = PcDetails.get(0).getOutlet_Name();
            tvBranchName.setText(strBranchName);
        } else {
            tvBranchName.setText("");
            fab.setVisibility(View.GONE);
        }

    }

    /**
     * Menu visibility depends on the AttFor code of the single setup row. "P" and "G" get the full
     * set, and "G" also gets group attendance. "B" gets refresh and night shift only. "M" keeps
     * refresh and present and adds night shift and absentees. Any other code, including "S", hides
     * every item listed here. Setup stays in every case, as it leads to the reset. With zero or
     * several rows, only setup is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items start with their visibility from the menu resource, and the code below only
        // overrides it.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem itemSetup = menu.findItem(R.id.action_setup_group);
        MenuItem itemviewattendance = menu.findItem(R.id.action_daily_attendance);
        MenuItem itemnightshiftout = menu.findItem(R.id.action_night_shift_out);
        MenuItem itemempphoto = menu.findItem(R.id.action_setup_emp_photo);
        MenuItem itemEmployeeAttendance = menu.findItem(R.id.action_employee_attendance);
        MenuItem itemAbsentees = menu.findItem(R.id.action_absentees);
        MenuItem itemRefresh = menu.findItem(R.id.action_refresh);
        MenuItem itemPresent = menu.findItem(R.id.action_present);
        MenuItem itemAddEmployee = menu.findItem(R.id.action_addemployee);
        MenuItem itemTimeSheet = menu.findItem(R.id.action_timesheet);
        MenuItem itemGroupAttendance= menu.findItem(R.id.action_group_attendance);
        MenuItem itemMyAttendance = menu.findItem(R.id.action_my_attendance);
        // My attendance depends only on the row count, not on AttFor.
        itemMyAttendance.setVisible(PcDetails.size() == 1);

        if (PcDetails.size() == 1) {

            itemRefresh.setVisible(true);
            itemPresent.setVisible(true);
            // Defaults for the single-row case. The AttFor branches below then switch items back
            // on or off.
            itemAddEmployee.setVisible(false);
            itemTimeSheet.setVisible(false);
            itemGroupAttendance.setVisible(false);
            if(PcDetails.get(0).getAttFor().equals("G") )
            {
                itemGroupAttendance.setVisible(true);
            }

            if (PcDetails.get(0).getAttFor().equals("P") || PcDetails.get(0).getAttFor().equals("G")) {

                itemempphoto.setVisible(true);
                itemviewattendance.setVisible(true);
                itemEmployeeAttendance.setVisible(true);

                itemnightshiftout.setVisible(true);
                itemAbsentees.setVisible(true);
                itemAddEmployee.setVisible(true);
                itemTimeSheet.setVisible(true);

            } else if (PcDetails.get(0).getAttFor().equals("B")) {

                itemRefresh.setVisible(true);

                itemnightshiftout.setVisible(true);

                itemempphoto.setVisible(false);
                itemviewattendance.setVisible(false);
                itemEmployeeAttendance.setVisible(false);
                itemPresent.setVisible(false);
                itemAbsentees.setVisible(false);
                itemTimeSheet.setVisible(false);

            } else if (PcDetails.get(0).getAttFor().equals("M")) {

                // "M" leaves add employee, timesheet and group attendance hidden, as set by the
                // defaults above.
                itemempphoto.setVisible(false);
                itemviewattendance.setVisible(false);
                itemEmployeeAttendance.setVisible(false);
                itemnightshiftout.setVisible(true);
                itemAbsentees.setVisible(true);
            } else {

                itemempphoto.setVisible(false);
                itemviewattendance.setVisible(false);
                itemEmployeeAttendance.setVisible(false);
                itemnightshiftout.setVisible(false);
                itemAbsentees.setVisible(false);
                itemRefresh.setVisible(false);
                itemPresent.setVisible(false);
            }

        } else {
            // Setup is forced visible only in this branch. In the single-row case it keeps its
            // visibility from the menu resource.
            itemSetup.setVisible(true);
            itemempphoto.setVisible(false);
            itemviewattendance.setVisible(false);
            itemnightshiftout.setVisible(false);
            itemEmployeeAttendance.setVisible(false);
            itemAbsentees.setVisible(false);
            itemRefresh.setVisible(false);
            itemPresent.setVisible(false);
            itemAddEmployee.setVisible(false);
            itemTimeSheet.setVisible(false);
            itemGroupAttendance.setVisible(false);

        }

        // Applied after the AttFor logic, so it can override it. A missing NightShift preference
        // or "N" hides the item for every role, while any other value keeps the role's choice. For
        // example, "P" with NightShift "N" ends up without night shift.
        if (clsSPRead.getNightShift() != null) {
            if (clsSPRead.getNightShift().equalsIgnoreCase("N")) {
                itemnightshiftout.setVisible(false);
            }
        } else {
            itemnightshiftout.setVisible(false);
        }

        return true;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item either replaces the fragment in the frame or starts a separate activity. The
        // result of the default handling is always returned.
        int id = item.getItemId();

        if (id == R.id.action_setup_group) {

            loadFragment(new FragmentGroup());

        } else if (id == R.id.action_setup_emp_photo) {

            // Both lists are reloaded, because a photo may have been added since the last load.
            // The photo fragment opens only if at least one employee still lacks a photo.
            ListOfEmployees.clear();
            ListOfEmployees = db.getEmployeeList(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            ListOfEmployeesWithoutPhoto.clear();
            ListOfEmployeesWithoutPhoto = db.getEmployeeListWithoutPhoto(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            AddDataToListOfEmployees();

            if (ListOfEmployeesWithoutPhoto.size() > 0) {
                loadFragment(new FragmentEmployeePhoto());
            } else {
                clsutils.ShowToast("All Employess Have Photos");
            }

        } else if (id == R.id.action_daily_attendance) {
            Intent intent = new Intent(MainActivity.this, ViewAttendance.class);
            startActivity(intent);

        } else if (id == R.id.action_refresh) {
            // The refresh item opens the photo gallery activity, not a data reload.
            Intent intent = new Intent(MainActivity.this, PhotoGallery.class);
            startActivity(intent);
        } else if (id == R.id.action_present) {
            Intent intent = new Intent(MainActivity.this, Present.class);
            startActivity(intent);
        } else if (id == R.id.action_timesheet) {
            Intent intent = new Intent(MainActivity.this, TimeSheet.class);
            startActivity(intent);
        } else if (id == R.id.action_night_shift_out) {
            loadFragment(new FragmentNightShift());
        } else if (id == R.id.action_employee_attendance) {
            // The full list is reloaded and the placeholder added before the employee attendance
            // fragment is created.
            ListOfEmployees.clear();
            ListOfEmployees = db.getEmployeeList(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            AddDataToListOfEmployees();
            loadFragment(new FragmentEmployeeAttendance());
        } else if (id == R.id.action_absentees) {
            loadFragment(new FragmentAbsentee());
        } else if (id == R.id.action_addemployee) {
            loadFragment(new FragmentAddEmployee());
        } else if (id == R.id.action_group_attendance) {
            Intent intent = new Intent(MainActivity.this, GroupAttendance.class);
            startActivity(intent);
        } else if (id == R.id.action_my_attendance) {
            loadFragment(new FragmentMyAttendance());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must follow every reload, because a fresh list from the database has no placeholder. Calling
     * it twice without a reload inserts the placeholder twice. For example, 5 employees become 6
     * entries, with "Select Employee" and ids "0" at index 0.
     */
    private void AddDataToListOfEmployees() {

        AddSelect.add(new DtEmployee("0", "0", "---",
                "Select Employee", "", "",""));

        ListOfEmployees.add(0, (AddSelect.get(0)));
    }

    public void ShowToast(String Message) {
        clsutils.ShowToast(Message);
    }

    /**
     * replace drops whatever fragment occupies the frame. Nothing is added to the back stack, so
     * the back button never returns to an earlier fragment and is handled by onBackPressed
     * instead.
     */
    public void loadFragment(Fragment fragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();
    }


    /**
     * Sends the setup request. On success it rebuilds the local tables and preferences from the
     * reply and then closes the task.
     */
    public void SetUpCompany(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();

        // A new executor is created for each call. shutdown below lets the one queued task finish
        // and then ends its thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(MainActivity.this, ClsConstants.API_GENERICVB);

                    // A blocking call on the executor thread. Any exception it throws skips the
                    // UI-thread parsing and lands in the outer catch.
                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // The reply must be an array whose first object holds a JsonSetUp
                                // array. That array's first element is the setup row.
                                JSONObject jsonObject = new JSONArray(response).getJSONObject(0);
                                JSONArray jsonArray_JsonSetUp = (JSONArray) jsonObject.get("JsonSetUp");
                                JSONObject object = jsonArray_JsonSetUp.getJSONObject(0);

                                // Both keys are read before any table is cleared. If either is
                                // missing, the catch runs and the existing local data stays
                                // untouched.
                                String returnMessage = object.getString("ReturnMessage");
                                String empName = object.getString("EmpName");
                                returnMessage = returnMessage + empName;

                                // All three tables are emptied so that none of the previous
                                // setup's rows remain beside the new ones.
                                db.deleteAllFromTable("t_pc");
                                db.deleteAllFromTable("t_employee");
                                db.deleteAllFromTable("t_outlet");

                                db.addPc(object);

                                // Employee and branch arrays are optional. If a key is absent or
                                // JSON null, that table simply stays empty.
                                if (jsonObject.has("JsonEmployees") && !jsonObject.isNull("JsonEmployees")) {
                                    JSONArray jsonArray_JsonEmployees = (JSONArray) jsonObject.get("JsonEmployees");
                                    db.addEmployeeList(jsonArray_JsonEmployees);
                                }

                                if (jsonObject.has("JsonBranchList") && !jsonObject.isNull("JsonBranchList")) {
                                    JSONArray jsonArray_JsonBranchList = (JSONArray) jsonObject.get("JsonBranchList");
                                    db.addOutletList(jsonArray_JsonBranchList);
                                }

                                PcDetails = db.getPcDetails();

                                // Read after the tables were rewritten. A missing NightShift key
                                // therefore leaves the new rows saved, but the preferences are not
                                // updated and an error alert is shown.
                                String night_shift = object.getString("NightShift");
                                clsSPWrite.setNightShift(night_shift);

                                // The daily count is reset to 0 with the current app date, so the
                                // "S" limit starts over after setup.
                                clsSPWrite.setAttendanceDate(AppDate);
                                clsSPWrite.setAttendanceMarked(0);
                                clsSPWrite.setUpDatedOn(simpleDateFormat.format(new Date()));

                                SPAttendanceDate = clsSPRead.getAttendanceDate();
                                SPAttendanceMarked = clsSPRead.getAttendanceMarked();

                                clsutils.showAlertCustom(R.drawable.ic_success, "Success", returnMessage);

                                PcDetails = db.getPcDetails();

                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                                // The frame is emptied and the task closed. The next launch runs
                                // onCreate again with the new setup rows.
                                loadFragment(new Fragment());
                                finishAndRemoveTask();

                            } catch (Exception ex) {
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();
                                // The raw response text is included in the alert.
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response : SetUpCompany " + response, R.drawable.ic_error);
                            }
                        }
                    });

                } catch (final Exception ex) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For network failures, the exception message is tried as a JSON array
                            // carrying a "title" in its first object. Any other message, including
                            // a null one turned into "null", fails to parse, and the JSONException
                            // text is shown instead of the original message.
                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();

                            String response = String.valueOf(ex.getMessage());
                            try {
                                String responseString = new JSONArray(response).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", responseString, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }


    /**
     * Posts the photo update. On success it updates the local employee row and returns to the
     * welcome screen.
     */
    public void UpdateEmpPhoto(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(MainActivity.this, ClsConstants.API_GENERICVB);

                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray jsonArray = new JSONArray(response);

                                JSONObject object = jsonArray.getJSONObject(0);
                                String ReturnMessage = object.getString("ReturnMessage");

                                // The local row is updated from the request object that was sent,
                                // not from the reply. The reply only supplies the success message.
                                db.UpDateEmployee_F1(jsonObject);

                                clsutils.showAlertCustom(R.drawable.ic_success, "Success", ReturnMessage);

                                // Refreshed so the photo menu item sees the employee as done. The
                                // full list is not reloaded here.
                                ListOfEmployeesWithoutPhoto = db.getEmployeeListWithoutPhoto(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
                                loadFragment(new FragmentWelcome());

                            } catch (Exception ex) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response: UpdateEmpPhoto " + response, R.drawable.ic_error);

                            } finally {
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                                // Runs on both outcomes, so a bad reply also ends on the welcome
                                // screen.
                                loadFragment(new FragmentWelcome());
                            }
                        }
                    });

                } catch (final Exception ex) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();

                            String response = String.valueOf(ex.getMessage());
                            try {
                                String responseString = new JSONArray(response).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", responseString, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }


    /**
     * Posts one attendance mark and stores the server's daily count, which the FAB limit check
     * uses next time.
     */
    public void MarkAttendance(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(MainActivity.this, ClsConstants.API_GENERICVB);

                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject object = jsonArray.getJSONObject(0);
                                String ReturnMessage = object.getString("ReturnMessage");
                                // The value is discarded, but getString throws if the key is
                                // missing, so a reply without AttendanceDate is treated as bad.
                                object.getString("AttendanceDate");
                                String NoOfAttendanceMarked = object.getString("NoOfAttendanceMarked");

                                // Store today's date and the marked count in SharedPreferences
                                clsSPWrite.setAttendanceDate(AppDate);
                                // The count arrives as a string. A non-numeric value throws here
                                // after the date was already written, so the stored date changes
                                // while the old count stays.
                                clsSPWrite.setAttendanceMarked(Integer.valueOf(NoOfAttendanceMarked));

                                // Copied back into the fields so the next FAB click applies the
                                // new count without a restart.
                                SPAttendanceDate = clsSPRead.getAttendanceDate();
                                SPAttendanceMarked = clsSPRead.getAttendanceMarked();
                                clsutils.showAlertCustom(R.drawable.ic_success, "Success", ReturnMessage);

                            } catch (Exception ex) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response: MarkAttendance " + response, R.drawable.ic_error);
                            } finally {

                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                                // In finally, so it runs whatever the reply was. "S" returns to
                                // welcome, and every other code reopens the marking fragment.
                                if (PcDetails.get(0).getAttFor().equals("S"))
                                    loadFragment(new FragmentWelcome());
                                else
                                    loadFragment(new FragmentMarkAttendance());
                            }
                        }
                    });

                } catch (final Exception ex) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (progressBar != null && progressBar.isShowing()) progressBar.dismiss();

                            String response = String.valueOf(ex.getMessage());
                            try {
                                String responseString = new JSONArray(response).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", responseString, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }

                            // Network failures choose the next screen with the same rule as the
                            // reply path.
                            if (PcDetails.get(0).getAttFor().equals("S"))
                                loadFragment(new FragmentWelcome());
                            else
                                loadFragment(new FragmentMarkAttendance());
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }


    /**
     * Same request and reply handling as MarkAttendance. Here, however, the screen changes only
     * after a successful reply, and on any failure the current fragment stays.
     */
    public void MarkAttendanceOverNight(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(MainActivity.this, ClsConstants.API_GENERICVB);

                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject object = jsonArray.getJSONObject(0);

                                String ReturnMessage = object.getString("ReturnMessage");
                                object.getString("AttendanceDate");
                                String NoOfAttendanceMarked = object.getString("NoOfAttendanceMarked");

                                // Store today's date and the marked count in SharedPreferences
                                clsSPWrite.setAttendanceDate(AppDate);
                                clsSPWrite.setAttendanceMarked(Integer.valueOf(NoOfAttendanceMarked));

                                SPAttendanceDate = clsSPRead.getAttendanceDate();
                                SPAttendanceMarked = clsSPRead.getAttendanceMarked();
                                clsutils.showAlertCustom(R.drawable.ic_success, "Success", ReturnMessage);

                                // Reached only when every key above parsed. Any earlier exception
                                // skips this screen change.
                                if (PcDetails.get(0).getAttFor().equals("S"))
                                    loadFragment(new FragmentWelcome());
                                else
                                    loadFragment(new FragmentMarkAttendance());

                            } catch (Exception ex) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response : MarkAttendanceOverNight " + response, R.drawable.ic_error);
                            } finally {

                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                            }
                        }
                    });

                } catch (final Exception ex) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();

                            String response = String.valueOf(ex.getMessage());
                            try {
                                String responseString = new JSONArray(response).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", responseString, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * Asks for confirmation before wiping all local setup data. Only YES changes anything.
     */
    public void onClickbtnReset() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Confirm ");
        builder.setMessage("You have to Run Set Up Again To Use the APP \n\n Are you sure?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The same three tables that setup clears, so the next launch finds no setup row
                // and shows only the setup menu entry.
                db.deleteAllFromTable("t_pc");
                db.deleteAllFromTable("t_employee");
                db.deleteAllFromTable("t_outlet");
                SharedPreferences settings = getSharedPreferences("PreferencesName", MODE_PRIVATE);
                // commit writes synchronously, so the preferences file named here is cleared
                // before the task closes.
                settings.edit().clear().commit();
                dialog.dismiss();

                finishAndRemoveTask();
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Checks the first setup row's employee against the server. It closes the app when the answer
     * is negative or missing.
     */
    private void isEmployeeInService(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(MainActivity.this, ClsConstants.API_GENERICVB);

                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // Unlike the other replies, this one is parsed as a single object,
                                // not an array.
                                JSONObject jsonObject = new JSONObject(response);

                                if (jsonObject.has("InService")) {

                                    // Only "N" closes the app. Any other InService value lets the
                                    // app continue, while a missing key also closes it.
                                    if (jsonObject.getString("InService").equals("N")) {
                                        clsutils.ShowToast("Not Authorised - Contact Admin");
                                        finishAndRemoveTask();
                                    }

                                } else {
                                    clsutils.ShowToast("Not Authorised To Use App - Contact Admin");
                                    finishAndRemoveTask();
                                }

                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                            } catch (Exception ex) {
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();
                                // A reply that is not a JSON object shows an alert and leaves the
                                // app open.
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response : refreshData " + response, R.drawable.ic_error);
                            }
                        }
                    });

                } catch (final Exception ex) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();

                            String response = String.valueOf(ex.getMessage());
                            try {
                                String responseString = new JSONArray(response).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", responseString, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * Posts a new employee. Any employees in the reply are added to the local table, and the
     * shared list is refreshed.
     */
    public void AddEmployee(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(MainActivity.this, ClsConstants.API_GENERICVB);

                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray jsonArray = new JSONArray(response);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);

                                String returnMessage = "";
                                // Without JsonNewEmployee, nothing is stored and the success alert
                                // shows an empty message.
                                if (jsonObject.has("JsonNewEmployee")) {
                                    JSONArray jsonArray_JsonNewEmployee = (JSONArray) jsonObject.get("JsonNewEmployee");
                                    JSONObject object = jsonArray_JsonNewEmployee.getJSONObject(0);

                                    returnMessage = object.getString("ReturnMessage");

                                    Log.d("jsonArrayResponse ", jsonArray.toString());

                                    // The rows are stored first, then the list is reloaded from
                                    // the database and the placeholder re-added, so the new
                                    // employee appears after the placeholder.
                                    db.addEmployeeList(jsonArray_JsonNewEmployee);
                                    ListOfEmployees.clear();
                                    ListOfEmployees = db.getEmployeeList(Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
                                    AddDataToListOfEmployees();
                                }
                                clsutils.showAlertCustom(R.drawable.ic_success, "Success", returnMessage);

                            } catch (Exception ex) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response: UpdateEmpPhoto " + response, R.drawable.ic_error);

                            } finally {
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                                // Runs for both a good and a bad reply. Network failures in the
                                // outer catch keep the current fragment.
                                loadFragment(new FragmentWelcome());
                            }
                        }
                    });

                } catch (final Exception ex) {
                    MainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();

                            String response = String.valueOf(ex.getMessage());
                            try {
                                String responseString = new JSONArray(response).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", responseString, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }

    @Override
    public void onBackPressed() {
        // Second press within the window: the default handling runs. With no fragment back stack,
        // this leaves the activity.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        // First press: the flag is set, the welcome fragment is shown and a hint appears.
        this.doubleBackToExitPressedOnce = true;
        loadFragment(new FragmentWelcome());
        Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), "Click BACK again to exit", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        // The no-argument Handler binds to the calling thread's looper, here the main thread.
        // After 3000 ms the flag resets, so the next press counts as a first press again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 3000);
    }
}
