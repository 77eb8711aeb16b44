/*
 * Shows a per-branch attendance summary (branch, absent, present, total) for one chosen day.
 * Tapping the date field opens a picker limited to the last fifteen days, and picking a day clears
 * any report already shown. The report-button handler checks the date, builds a JSON request from
 * the first stored PC record and passes it to getReportData. getReportData posts the request on a
 * worker thread, then on the UI thread parses the rows into ListOfGroupAttendance and rebinds the
 * RecyclerView. The heading row and the list are shared state: they are hidden and emptied before
 * each request and shown again only when rows arrive.
 */
package com.dravoro.attendance;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravoro.attendance.databinding.ActivityGroupAttendanceBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupAttendance extends AppCompatActivity implements View.OnClickListener {


    private AppBarConfiguration appBarConfiguration;
    private ActivityGroupAttendanceBinding binding;

    EditText etForDate;
    Button btnGetReport;
    ClsUtils clsutils = new ClsUtils(this);
    ClsConstants clsConstants;
    DataBaseHandler db = new DataBaseHandler(this);
    ScrollView llReportHolder;
    LinearLayout llReportHeading;
    /**
     * Hold today's date, refreshed on every tap of the date field and used as the picker's
     * starting day.
     */
    private int mYear, mMonth, mDay;
    RecyclerView recyclerView;
    ProgressDialog progressBar;
    CustomAdapterGroupAttendance GroupAttendanceAdapter;
    /**
     * One list instance for the whole activity; it is cleared and refilled rather than replaced,
     * so every adapter built over it sees the same rows.
     */
    ArrayList<DtGroupAttendance> ListOfGroupAttendance = new ArrayList<>();
    /**
     * Loaded in CreateViews; the report request reads element 0, so at least one record must be
     * stored before the button is used.
     */
    ArrayList<DtPc> PcDetails;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityGroupAttendanceBinding.inflate(getLayoutInflater());
        setSupportActionBar(binding.toolbar);
        setContentView(binding.getRoot());


        // Must run before the next lines, because it assigns etForDate and recyclerView, which
        // they dereference.
        CreateViews();

        etForDate.setOnClickListener(this);

        // The first adapter wraps the still-empty list, so nothing shows until a report arrives.
        GroupAttendanceAdapter = new CustomAdapterGroupAttendance(this, ListOfGroupAttendance);
        recyclerView.setAdapter(GroupAttendanceAdapter);
    }

    public void CreateViews() {

        llReportHolder = findViewById(R.id.llReportHolder);
        etForDate = findViewById(R.id.etForDate);

        llReportHeading = findViewById(R.id.llReportHeading);
        // The heading stays hidden until a response actually contains report rows.
        llReportHeading.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

        // Read here so the request builder can use the first record without touching the database
        // again.
        PcDetails = db.getPcDetails();
    }


    @Override
    public void onClick(View view) {

        // Only the date field is registered with this listener, so other views never reach this
        // branch.
        if (view == etForDate) {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // DatePicker reports months from zero, so the helper receives the raw
                            // picker values and produces the text shown in the field.
                            String strDate = clsutils.getDateDDMMYYYYFormat(year, monthOfYear, dayOfMonth);
                            etForDate.setText(strDate);
                            // A new date makes the shown report stale, so the heading is hidden,
                            // the rows dropped and the adapter detached.
                            llReportHeading.setVisibility(View.GONE);
                            ListOfGroupAttendance.clear();
                            recyclerView.setAdapter(null);
                        }
                    }, mYear, mMonth, mDay);
            // One second before now keeps today selectable while ruling out any later day.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            // 15 * 86400000 is 1,296,000,000 ms, which is 15 days; it stays below the int limit of
            // 2,147,483,647, so the product is exact before being subtracted from the long time.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 15 * 86400000);
            datePickerDialog.show();
        }
    }

    public void OnClickbtnGetReport(View v) {


        // The text is checked for a valid date first and then for a valid year, using 2022 as the
        // bound; the first failure shows a toast and stops.
        if (!clsutils.isDateValid(etForDate.getText().toString().trim())) {
            clsutils.ShowToast("Invaild Date");
            return;
        }

        if (!clsutils.isYearValid(etForDate.getText().toString().trim(), 2022)) {
            clsutils.ShowToast("Invaild Year");
            return;
        }

        // The server's ForDate is built by reordering the day-month-year text into year-month-day
        // order.
        String ForDate = clsutils.ConvertddmmyyyyToyyyymmdd(etForDate.getText().toString());

        JSONObject jsonInput = new JSONObject();
        try {

            // FromApi names the server operation; the outlet id from the first PC record is sent
            // twice, once as the selected outlet and once as the employee's outlet.
            jsonInput.put("FromApi", "GroupAttendance");
            jsonInput.put("SelOutlet_Id", Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            jsonInput.put("Employee_Id", Integer.valueOf(PcDetails.get(0).getEmployee_Id()));
            jsonInput.put("EmpOutlet_Id", Integer.valueOf(PcDetails.get(0).getOutlet_Id()));

            jsonInput.put("ForDate", ForDate);

        } catch (JSONException e) {
            clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
        }

        getReportData(jsonInput);

    }

    private void getReportData(JSONObject jsonObject) {

        // Clearing before the request means rows from an earlier date are never shown next to a
        // new one while waiting.
        llReportHeading.setVisibility(View.GONE);
        ListOfGroupAttendance.clear();
        recyclerView.setAdapter(null);

        String inputJson = jsonObject.toString();

        // A fresh single-thread executor serves each request; shutdown at the end lets the queued
        // task finish and then frees the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(new Runnable() {

            @Override
            public void run() {

                // The dialog is shown by a task posted to the UI thread, so the HTTP call below
                // starts without waiting for it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });

                try {
                    // CallHttpPost blocks this worker thread; any exception it throws is handled
                    // by the outer catch.
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(GroupAttendance.this, ClsConstants.API_GENERICVB);
                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    // Parsing and all view and list changes happen on the UI thread, because the
                    // RecyclerView and its list are touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // The response must be a JSON array whose first element is an
                                // object; for example
                                // [{"ReportData":[{"Branch":"A","Absent":"2","Present":"8","Total":"10"}]}]
                                // yields one row.
                                JSONObject jsonObjectResponse = new JSONArray(response).getJSONObject(0);

                                // A missing or null ReportData gives "No Data Found"; an empty
                                // array still shows the heading with no rows.
                                if (jsonObjectResponse.has("ReportData") && !jsonObjectResponse.isNull("ReportData")) {

                                    JSONArray jsonArrayEmployees = (JSONArray) jsonObjectResponse.get("ReportData");
                                    Log.d("jsonArray", jsonArrayEmployees.toString());

                                    for (int i = 0; i < jsonArrayEmployees.length(); i++) {

                                        // Each field is read as a string, and a missing key
                                        // throws, which sends the whole response to the catch
                                        // below.
                                        String selBranch = jsonArrayEmployees.getJSONObject(i).getString("Branch");
                                        String selAbsent = jsonArrayEmployees.getJSONObject(i).getString("Absent");
                                        String selPresent = jsonArrayEmployees.getJSONObject(i).getString("Present");
                                        String selTotal = jsonArrayEmployees.getJSONObject(i).getString("Total");

                                        ListOfGroupAttendance.add(new DtGroupAttendance(selBranch, selAbsent, selPresent, selTotal));
                                    }
                                    llReportHeading.setVisibility(View.VISIBLE);
                                    // A new adapter over the same list makes the RecyclerView draw
                                    // the freshly added rows.
                                    GroupAttendanceAdapter = new CustomAdapterGroupAttendance(GroupAttendance.this, ListOfGroupAttendance);
                                    recyclerView.setAdapter(GroupAttendanceAdapter);

                                    // Every exit path of this task dismisses the progress dialog,
                                    // whether rows were found or not.
                                    if (progressBar != null && progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }

                                } else {
                                    if (progressBar != null && progressBar.isShowing()) {
                                        progressBar.dismiss();
                                    }
                                    clsutils.ShowToast("No Data Found");
                                }

                            } catch (Exception e) {

                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response : refreshData " + response, R.drawable.ic_error);
                            }
                        }
                    });
                } catch (Exception ex) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null && progressBar.isShowing()) {
                                progressBar.dismiss();
                            }
                            // String.valueOf turns a null message into "null"; a message like
                            // [{"title":"Not found"}] shows "Not found", and any other text shows
                            // the parser's own error instead.
                            String errorMessage = String.valueOf(ex.getMessage());

                            try {
                                String serverMessage = new JSONArray(errorMessage).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", serverMessage, R.drawable.ic_error);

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
}
