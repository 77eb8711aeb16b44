/*
 * Shows a monthly attendance report for one employee, picked from spinners filled from the local
 * database and fetched from the server. When the logged-in user's AttFor is "G" a branch spinner
 * comes first and each branch choice reloads the employee spinner; otherwise the user's own outlet
 * is fixed and only employees are listed. The spinner listeners write SelOutletId and SelEmpId,
 * and the Get Report handler reads them to build the JSON request. getAttendanceReport posts that
 * request on a background thread, then fills the summary text views and the RecyclerView on the UI
 * thread.
 */
package com.dravoro.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class FragmentEmployeeAttendance extends Fragment {

    /**
     * Set in onCreateView and used for the database, the logged-in user's details (PcDetails), the
     * floating button and the shared progress bar.
     */
    MainActivity ActMainActivity;
    ClsUtils clsutils;
    ClsConstants clsConstants;

    TextView txtDaysInMonth, txtPresent, txtFullDay, txtHalfDay, txtNotMarkedOut, txtAbsent, txtHrs, txtMin;
    Button btnGetReport, btnCancel;
    Spinner spinnerEmpList,spinnerBranchList;
    CheckBox chkLastMonth;
    /**
     * Sent as LastMonth; set again from the checkbox on every Get Report click.
     */
    String lastMonth = "N";
    /**
     * Sent as SelOutlet_Id; comes either from the user's own outlet or from the branch spinner.
     */
    int SelOutletId ;
    ArrayList<DtMyAttendance> ArrayMyAttendance;
    RecyclerView recyclerViewMyAttendance;
    /**
     * Field initializers run before onCreateView, so both constructor arguments are still null
     * here; the RecyclerView gets its adapter only from getAttendanceReport or is set to null.
     */
    CustomAdapterMyAttendance AttendanceAdapter = new CustomAdapterMyAttendance(ActMainActivity, ArrayMyAttendance);

    //Spinner
    int SelEmpId = 0;
    /**
     * Name of the chosen employee; emptied when the placeholder row (id 0) is picked.
     */
    String SelEmployeeName = "";

    /**
     * Branches from the database with a placeholder inserted at index 0, so spinner positions map
     * straight onto list indexes.
     */
    ArrayList<DtBranchList> ListOfBranches = new ArrayList<>();
    /**
     * Holds employee placeholder rows; each AddDataToListOfEmployees call appends one, but only
     * the first element is ever inserted into an employee list.
     */
    ArrayList<DtEmployee> AddSelect = new ArrayList<>();

    /**
     * Employees of the current outlet with the placeholder at index 0; set to null when a chosen
     * branch has no employees.
     */
    ArrayList<DtEmployee> ListOfEmployeesBySelBranch = new ArrayList<>();

    /**
     * Inflates the layout, binds the views, wires the two buttons, then chooses branch-first or
     * own-outlet mode from the user's AttFor value.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_employee_attendance, container, false);
        ActMainActivity = (MainActivity) getActivity();
        clsutils = new ClsUtils(ActMainActivity);

        ActMainActivity.fab.setVisibility(View.VISIBLE);

        // Must run before the listeners below, since the buttons and spinners are null until
        // bound.
        CreateViews(view);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Cancel replaces this screen with the welcome fragment.
                ActMainActivity.loadFragment(new FragmentWelcome());
            }
        });

        btnGetReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checkbox is read at click time, so toggling it needs no listener of its own.
                if(chkLastMonth.isChecked()) {
                    lastMonth = "Y";
                }else{
                    lastMonth = "N";
                }

                JSONObject jsonInput = new JSONObject();

                // 0 is both the starting value and the placeholder row's id, so a report is only
                // requested after a real employee is chosen.
                if(SelEmpId == 0){
                    clsutils.ShowToast("Select Employee");
                }else{
                try {
                    jsonInput.put("FromApi", "MobEmployeeAttendance_F3");
                    jsonInput.put("SelOutlet_Id", SelOutletId);
                    jsonInput.put("SelEmployee_Id", SelEmpId);
                    jsonInput.put("Employee_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
                    jsonInput.put("EmpOutlet_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id()));
                    jsonInput.put("LastMonth", lastMonth);

                    getAttendanceReport(jsonInput);

                } catch (JSONException e) {
                    // Only put() can throw JSONException here.
                    clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
                        }
                    }
                }
        });

        // This runs after the earlier VISIBLE call, so the floating button ends up hidden while
        // this fragment is shown.
        ActMainActivity.fab.setVisibility(View.GONE);

        // "G" users pick a branch first; everyone else is tied to the outlet in their own details.
        if(ActMainActivity.PcDetails.get(0).getAttFor().equals("G"))
        {
            ListOfBranches.clear();
            // The database list replaces the field, and the placeholder is then prepended to it.
            ListOfBranches =  ActMainActivity.db.getOutlets();
            spinnerBranchList.setVisibility(View.VISIBLE);
            spinnerEmpList.setVisibility(View.GONE);

            //Branch List
            addDataToListOfBranches();
            addItemsOnSpinnerBranch();

        }else {

            SelOutletId = Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id());
            spinnerBranchList.setVisibility(View.GONE);

            // Unlike the branch path, no empty check is made here; an outlet with no employees
            // still gets the placeholder, so the spinner shows only "Select Employee".
            ListOfEmployeesBySelBranch = ActMainActivity.db.getEmployeeList(Integer.valueOf(SelOutletId));
            AddDataToListOfEmployees();
            addItemsOnSpinnerEmployees();
            spinnerEmpList.setVisibility(View.VISIBLE);

        }


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Nothing is done beyond the base class; all setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Binds every view; the employee spinner stays hidden until an employee list is loaded.
     */
    private void CreateViews(View view) {

        chkLastMonth = view.findViewById(R.id.chkLastMonth);
        btnGetReport = view.findViewById(R.id.btnGetReport);
        btnCancel = view.findViewById(R.id.btnCancel);

        //Summary
        txtDaysInMonth = view.findViewById(R.id.txtDaysInMonth);
        txtPresent = view.findViewById(R.id.txtPresent);
        txtFullDay = view.findViewById(R.id.txtFullDay);
        txtHalfDay = view.findViewById(R.id.txtHalfDay);
        txtNotMarkedOut = view.findViewById(R.id.txtNotMarkedOut);
        txtAbsent = view.findViewById(R.id.txtAbsent);
        txtHrs = view.findViewById(R.id.txtHrs);
        txtMin = view.findViewById(R.id.txtMin);


        //spinner
        spinnerEmpList = view.findViewById(R.id.spinnerEmpList);
        spinnerEmpList.setVisibility(View.GONE);
        spinnerBranchList = view.findViewById(R.id.spinnerBranchList);


        //Recycler
        recyclerViewMyAttendance = view.findViewById(R.id.recycler_view);
        // The cast relies on the RecyclerView's default animator being a SimpleItemAnimator;
        // turning change animations off stops the cross-fade when rows are rebound.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerViewMyAttendance.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActMainActivity.getApplicationContext());
        recyclerViewMyAttendance.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen row views before recycling them.
        recyclerViewMyAttendance.setItemViewCacheSize(20);
        recyclerViewMyAttendance.setDrawingCacheEnabled(true);
        recyclerViewMyAttendance.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

    }

    //For  Spinner-------------------------------------------------------------------------------------------------------------------------------
    private void addDataToListOfBranches(){
        // This local list shadows the field of the same name; the placeholder has Branch_Id 0 and
        // goes to index 0.
        ArrayList<DtBranchList> AddSelect = new ArrayList<>();
        AddSelect.add(new DtBranchList(0, "Select Branch", "", ""));

        ListOfBranches.add(0, AddSelect.get(0));

    }
    /**
     * Binds the branch list and, on each choice, reloads the employees of that branch and wipes
     * any report already on screen.
     */
    public void addItemsOnSpinnerBranch() {

        CustomAdapterBranchListForSpinner branchListAdapter = new CustomAdapterBranchListForSpinner(ActMainActivity, ListOfBranches);
        spinnerBranchList.setAdapter(branchListAdapter);
        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {

                // Reset so that an employee of the previous branch cannot be sent with the new
                // outlet id.
                SelEmpId = 0;

                // Choosing the placeholder at position 0 sets SelOutletId to 0, and employees are
                // then looked up for outlet 0.
                SelOutletId = ListOfBranches.get(pos).getBranch_Id();

                ListOfEmployeesBySelBranch= ActMainActivity.db.getEmployeeList(Integer.valueOf(SelOutletId));
                // Detaching the adapter and clearing the summary keeps the previous branch's
                // report from staying on screen.
                AttendanceAdapter = null;
                recyclerViewMyAttendance.setAdapter(AttendanceAdapter);
                clearSummary();
                // With no employees the list becomes null and the spinner is hidden; SelEmpId
                // stays 0, so Get Report only shows the "Select Employee" toast.
                if(ListOfEmployeesBySelBranch.size()>0) {
                    AddDataToListOfEmployees();
                    addItemsOnSpinnerEmployees();
                    spinnerEmpList.setVisibility(View.VISIBLE);
                }else{
                    ListOfEmployeesBySelBranch = null;
                    spinnerEmpList.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Blanks the eight summary fields; called on a branch change and after a parsed server error.
     */
    private void clearSummary() {

        txtDaysInMonth.setText("");
        txtPresent.setText("");
        txtFullDay.setText("");
        txtHalfDay.setText("");
        txtNotMarkedOut.setText("");
        txtAbsent.setText("");
        txtHrs.setText("");
        txtMin.setText("");

    }

    /**
     * Inserting at index 0 shifts every employee down one place, so spinner position n is list
     * index n; the list must be non-null here.
     */
    private void AddDataToListOfEmployees(){
        AddSelect.add(new DtEmployee("0", "0", "---", "Select Employee", "","",""));
        ListOfEmployeesBySelBranch.add(0, AddSelect.get(0));
    }

    public void addItemsOnSpinnerEmployees() {
        // Cleared before the new adapter is attached, so nothing is selected until the user picks
        // a row.
        SelEmpId = 0;
        CustomAdapterEmployeeForSpinner employeeAdapter = new CustomAdapterEmployeeForSpinner(ActMainActivity, ListOfEmployeesBySelBranch);
        spinnerEmpList.setAdapter(employeeAdapter);
        spinnerEmpList.setSelection(Integer.MIN_VALUE, true);
        spinnerEmpList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // The adapter wraps this same list, so pos indexes it directly; the placeholder
                // row yields id 0.
                SelEmpId = Integer.valueOf(ListOfEmployeesBySelBranch.get(pos).getEmployee_Id());
                SelEmployeeName = ListOfEmployeesBySelBranch.get(pos).getEmployee_Name();

                if (SelEmpId == 0) {
                    SelEmployeeName = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    //End For  Spinner-------------------------------------------------------------------------------------------------------------------------------


    public void getAttendanceReport(JSONObject jsonObject) {

        // The request is turned into a string before the background task starts; the task shows
        // the progress bar, posts the request, and hands the response back to the UI thread to
        // parse.
        String inputJson = jsonObject.toString();

        // A new single-thread executor is made for each request.
        final ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // The progress bar is a view, so it is created and shown on the main thread.
                ActMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Show Progress Bar
                        ActMainActivity.progressBar = clsutils.returnPB();
                        ActMainActivity.progressBar.show();
                    }
                });
                try {
                    // Code for Background Thread here!!
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ActMainActivity, ClsConstants.API_GENERICVB);

                    // Blocking call on the worker thread; any exception it throws skips to the
                    // outer catch below.
                    String response = clshttpExecutor.CallHttpPost(inputJson);

                    ActMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Code for UI Thread here!
                            try {
                                // The response is expected to be a JSON array whose first object
                                // carries the JsonReport and JsonSummary arrays.
                                JSONArray jsonResponseArray = new JSONArray(response);
                                JSONObject jsonObjectResponse = jsonResponseArray.getJSONObject(0);

                                // This tests the whole serialized object as text, so it passes if
                                // "JsonReport" appears anywhere in it, not only as a key.
                                if (jsonObjectResponse.toString().contains("JsonReport")) {


                                    JSONArray jsonArrayReport = (JSONArray) jsonObjectResponse.get("JsonReport");
                                    // A missing key or a value that is not an array throws here
                                    // and is caught by the catch (Exception) below.
                                    JSONArray jsonArraySummary = (JSONArray) jsonObjectResponse.get("JsonSummary");

                                    //********* Summary
                                    JSONObject jsonObjectSummary = jsonArraySummary.getJSONObject(0);
                                    txtDaysInMonth.setText(jsonObjectSummary.getString("DaysInMonth"));
                                    txtPresent.setText(jsonObjectSummary.getString("Present"));
                                    txtFullDay.setText(jsonObjectSummary.getString("FullDay"));
                                    txtHalfDay.setText(jsonObjectSummary.getString("HalfDay"));
                                    txtNotMarkedOut.setText(jsonObjectSummary.getString("NotMarkedOut"));
                                    txtAbsent.setText(jsonObjectSummary.getString("Absent"));
                                    txtHrs.setText(jsonObjectSummary.getString("Hrs"));
                                    txtMin.setText(jsonObjectSummary.getString("Mins"));

                                    //******** Report
                                    ArrayMyAttendance = new ArrayList<>();
                                    // Each report row must have Date, In1, Out1, In2, Out2 and
                                    // "H:M"; one missing key stops the whole loop.
                                    for (int i = 0; i < jsonArrayReport.length(); i++) {

                                        String date = jsonArrayReport.getJSONObject(i).getString("Date");
                                        String intime1 = jsonArrayReport.getJSONObject(i).getString("In1");
                                        String outtime1 = jsonArrayReport.getJSONObject(i).getString("Out1");
                                        String intime2 = jsonArrayReport.getJSONObject(i).getString("In2");
                                        String outtime2 = jsonArrayReport.getJSONObject(i).getString("Out2");
                                        String hm = jsonArrayReport.getJSONObject(i).getString("H:M");

                                        ArrayMyAttendance.add(new DtMyAttendance(date,intime1,outtime1,intime2,outtime2,hm));
                                    }

                                    // A fresh adapter replaces the old one rather than updating
                                    // it.
                                    AttendanceAdapter = new CustomAdapterMyAttendance(ActMainActivity, ArrayMyAttendance);
                                    // Recycler View
                                    recyclerViewMyAttendance.setAdapter(AttendanceAdapter);

                                } else {
                                    clsutils.showHttpErrorAlertCustom("Fail !", "No Data Found For Employee", R.drawable.ic_error);
                                }
                            } catch (Exception e) {
                                // The finally block repeats this dismiss; the isShowing check
                                // makes the second call do nothing.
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
                        @Override
                        public void run() {

                            if (ActMainActivity.progressBar != null && ActMainActivity.progressBar.isShowing()) {
                                ActMainActivity.progressBar.dismiss();
                            }

                            // String.valueOf turns a null message into "null", which fails the
                            // JSON parse below and ends in the "Invalid JSON Error" alert.
                            String errorMessage =String.valueOf(ex.getMessage());
                            try {
                               // A server error is expected to arrive as the exception message, in
                               // the form of a JSON array whose first object has a "title".
                               String serverMessage = new JSONArray(errorMessage).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", serverMessage, R.drawable.ic_error);

                                // The old report is cleared only when the server message could be
                                // parsed.
                                clearSummary();
                                AttendanceAdapter=null;
                                recyclerViewMyAttendance.setAdapter(AttendanceAdapter);

                            } catch( JSONException e ) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Error", R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        // shutdown() stops new tasks but lets the one already submitted run to the end, after
        // which the thread exits.
        executorService.shutdown();
    }

}
