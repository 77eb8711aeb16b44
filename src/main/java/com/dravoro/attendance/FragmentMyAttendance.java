/*
 * Shows the logged-in employee's attendance report. Clicking the report button builds a JSON
 * request from the last-month checkbox and the outlet and employee ids in the activity's first
 * PcDetails entry, then hands it to getAttendanceReport. That method posts the request on a
 * background thread. Back on the UI thread, it fills the summary text views and binds one
 * DtMyAttendance row per report entry to the RecyclerView. The progress bar is stored on the
 * activity, shown before the request and dismissed on each success and failure path; the cancel
 * button swaps in FragmentWelcome.
 */
package com.dravoro.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMyAttendance extends Fragment {

    MainActivity ActMainActivity;
    CheckBox chkLastMonth;
    Button btnGetReport, btnCancel;
    RecyclerView recyclerViewMyAttendance;
    ClsUtils clsutils;
    ClsConstants clsConstants;
    TextView txtDaysInMonth, txtPresent, txtAbsent, txtHrs, txtMin;
    /**
     * Sent as the LastMonth flag, either "Y" or "N", and set again from the checkbox on every
     * click.
     */
    String lastMonth = "N";
    ArrayList<DtMyAttendance> ArrayMyAttendance;

    /**
     * This adapter is never attached to the RecyclerView; getAttendanceReport builds and attaches
     * a new one each time a report loads.
     */
    CustomAdapterMyAttendance AttendanceAdapter = new CustomAdapterMyAttendance(ActMainActivity, ArrayMyAttendance);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_my_attendance, container, false);

        // Must come before ClsUtils and CreateViews, since both use the activity, for example its
        // application context for the layout manager.
        ActMainActivity = (MainActivity)getActivity();
        clsutils = new ClsUtils(ActMainActivity);
        ActMainActivity.fab.setVisibility(View.VISIBLE);

        CreateViews(view);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActMainActivity.loadFragment(new FragmentWelcome());
            }
        });

        btnGetReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checkbox is read at click time, so toggling it has no effect until the next
                // click.
                if(chkLastMonth.isChecked())
                {
                    lastMonth = "Y";
                } else {
                    lastMonth = "N";
                }

                JSONObject jsonInput = new JSONObject();

                try {
                    jsonInput.put("FromApi", "MobMyAttendance");
                    // PcDetails must hold at least one entry; an empty list throws
                    // IndexOutOfBoundsException, which the JSONException catch below does not
                    // handle.
                    jsonInput.put("Outlet_Id", ActMainActivity.PcDetails.get(0).getOutlet_Id());
                    jsonInput.put("Employee_Id", ActMainActivity.PcDetails.get(0).getEmployee_Id());
                    jsonInput.put("LastMonth", lastMonth);

                    getAttendanceReport(jsonInput);

                } catch (JSONException e) {
                    clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
                }
            }
        });

        // The view is returned with the activity's fab hidden.
        ActMainActivity.fab.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void CreateViews(View view) {

        chkLastMonth = view.findViewById(R.id.chkLastMonth);
        btnGetReport = view.findViewById(R.id.btnGetReport);
        btnCancel = view.findViewById(R.id.btnCancel);

        txtDaysInMonth = view.findViewById(R.id.txtDaysInMonth);
        txtPresent = view.findViewById(R.id.txtPresent);
        txtAbsent = view.findViewById(R.id.txtAbsent);
        txtHrs = view.findViewById(R.id.txtHrs);
        txtMin = view.findViewById(R.id.txtMin);

        recyclerViewMyAttendance = view.findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerViewMyAttendance.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActMainActivity.getApplicationContext());
        recyclerViewMyAttendance.setLayoutManager(linearLayoutManager);

    }

    /**
     * The blocking HTTP call runs off the UI thread, and every view or dialog change is posted
     * back through runOnUiThread.
     */
    public void getAttendanceReport(JSONObject jsonObject) {

        final String inputJson = jsonObject.toString();



        // Each call creates its own single-thread executor, so repeated clicks can run requests
        // side by side.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Posted rather than run directly, so the HTTP call may begin before the progress
                // bar appears.
                ActMainActivity.runOnUiThread(new Runnable() {
                    public void run() {
                        ActMainActivity.progressBar = clsutils.returnPB();
                        ActMainActivity.progressBar.show();
                    }
                });

                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ActMainActivity, ClsConstants.API_GENERICVB);
                    // Blocks this worker thread; any exception from the call goes to the outer
                    // catch, which reads the error from the exception message.
                    final String response = clshttpExecutor.CallHttpPost(inputJson);
                    ActMainActivity.runOnUiThread(new Runnable() {
                        public void run() {
                            try {

                                // Expects an array whose first object holds a JsonReport array of
                                // rows and a JsonSummary array whose first object has the totals;
                                // a missing key or a non-array value throws and reaches the catch
                                // below.
                                JSONArray jsonArrayResult = new JSONArray(response);
                                JSONObject jsonObj = jsonArrayResult.getJSONObject(0);

                                JSONArray jsonArrayReport = (JSONArray) jsonObj.get("JsonReport");
                                JSONArray jsonArraySummary = (JSONArray) jsonObj.get("JsonSummary");

                                JSONObject jsonObjectSummary = jsonArraySummary.getJSONObject(0);

                                txtDaysInMonth.setText(jsonObjectSummary.getString("DaysInMonth"));
                                txtPresent.setText(jsonObjectSummary.getString("Present"));
                                txtAbsent.setText(jsonObjectSummary.getString("Absent"));
                                txtHrs.setText(jsonObjectSummary.getString("Hrs"));
                                txtMin.setText(jsonObjectSummary.getString("Mins"));

                                // A fresh list replaces the previous rows instead of appending to
                                // them.
                                ArrayMyAttendance = new ArrayList<>();

                                for (int i = 0; i < jsonArrayReport.length(); i++) {
                                    String date = jsonArrayReport.getJSONObject(i).getString("Date");
                                    String intime1 = jsonArrayReport.getJSONObject(i).getString("In1");
                                    String outtime1 = jsonArrayReport.getJSONObject(i).getString("Out1");
                                    String intime2 = jsonArrayReport.getJSONObject(i).getString("In2");
                                    String outtime2 = jsonArrayReport.getJSONObject(i).getString("Out2");
                                    // The hours-and-minutes value is keyed literally as "H:M".
                                    String hm = jsonArrayReport.getJSONObject(i).getString("H:M");

                                    ArrayMyAttendance.add(new DtMyAttendance(date, intime1, outtime1, intime2, outtime2, hm));

                                }

                                AttendanceAdapter = new CustomAdapterMyAttendance(ActMainActivity, ArrayMyAttendance);
                                recyclerViewMyAttendance.setAdapter(AttendanceAdapter);

                            } catch (Exception e) {

                                // Dismissing here lets the alert appear without the progress bar;
                                // the isShowing check in finally then skips a second dismiss.
                                if (ActMainActivity.progressBar != null && ActMainActivity.progressBar.isShowing()) {
                                    ActMainActivity.progressBar.dismiss();
                                }

                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);

                            } finally {

                                if (ActMainActivity.progressBar != null && ActMainActivity.progressBar.isShowing()) {
                                    ActMainActivity.progressBar.dismiss();
                                }

                            }
                        }
                    });
                } catch (Exception ex) {

                    ActMainActivity.runOnUiThread(new Runnable() {
                        public void run() {

                            if (ActMainActivity.progressBar != null && ActMainActivity.progressBar.isShowing()) {
                                ActMainActivity.progressBar.dismiss();
                            }

                            // String.valueOf turns a null message into the text "null". That text
                            // fails to parse as a JSON array, so the generic "Invalid JSON Error"
                            // alert is shown.
                            String errorMessage = String.valueOf(ex.getMessage());
                            try {
                                // Error messages are expected as a JSON array whose first object
                                // carries a "title" string, and that string is shown to the user.
                                JSONArray jsonArray = new JSONArray(errorMessage);
                                JSONObject jsonObject = jsonArray.getJSONObject(0);
                                String title = jsonObject.getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", title, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Error", R.drawable.ic_error);
                            }

                        }
                    });

                }
            }
        });
        // shutdown does not cancel the submitted task; it lets the task finish and then lets the
        // worker thread end.
        executorService.shutdown();

    }

}
