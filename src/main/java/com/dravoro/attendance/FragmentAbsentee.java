/*
 * Shows the absentee report for one branch on the current date. The branch spinner is filled from
 * the local database only when the first PcDetails entry has attendance mode "G"; otherwise the
 * request uses the employee's own outlet. Pressing the report button builds a JSON request, and
 * getAbsenteeReport sends it on a worker thread. The JSON array reply is then parsed on the UI
 * thread into rows for the RecyclerView. SelOutlet_Id is the shared state: it starts as the
 * employee's outlet and is replaced by spinner picks, and a value of 0 blocks the request.
 */
package com.dravoro.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentAbsentee extends Fragment {

    Button btnCancel, btnGetReport;
    TextView tvHeading;
    ClsConstants clsConstants;
    ClsUtils clsutils;
    MainActivity ActMainActivity;
    ArrayList<DtAbsentees> ArrayAbsentees;
    ArrayList<DtBranchList> ListOfBranches;
    Spinner spinnerBranchList;
    /**
     * Branch id sent as SelOutlet_Id; 0 comes from the placeholder spinner row and makes the
     * report button stop with a toast.
     */
    Integer SelOutlet_Id;
    String ReportDate, ReportTime;
    RecyclerView recyclerViewAbsentees;
    /**
     * Replaced by a new adapter on each report that parses, and set to null when the reply has no
     * report or the server returns an error title.
     */
    CustomAdapterAbsentees AbsenteeAdapter = new CustomAdapterAbsentees(ActMainActivity, ArrayAbsentees);


    /**
     * Creates an empty list so the clear() in onCreateView has an object to act on before the
     * database list replaces it.
     */
    public FragmentAbsentee() {
        ListOfBranches = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_absentees, container, false);
        // The host must be MainActivity, or this cast throws ClassCastException; PcDetails, db,
        // fab and progressBar are all read from it.
        ActMainActivity = (MainActivity) getActivity();
        clsutils = new ClsUtils(ActMainActivity);

        ActMainActivity.fab.setVisibility(View.VISIBLE);

        // Must run before the spinner code, because spinnerBranchList and the other views are only
        // assigned inside CreateViews.
        CreateViews(view);

        ///////////////////////////////////////////////////
        ///START SPINNER BRANCH STUFF
        ///////////////////////////////////////////////////

        SelOutlet_Id = Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id());


        // The order matters: the database list replaces the field, the placeholder is inserted at
        // index 0, then the adapter is attached, so spinner position 0 maps to branch id 0.
        if (ActMainActivity.PcDetails.get(0).getAttFor().equals("G")) {
            ListOfBranches.clear();
            ListOfBranches = ActMainActivity.db.getOutlets();
            addDataToListOfBranches();
            addItemsOnSpinnerBranchs();
        } else {
            spinnerBranchList.setVisibility(View.GONE);
        }

        ///END SPINNER STUFF////////////


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ActMainActivity.loadFragment(new FragmentWelcome());
            }
        });

        // Overrides the VISIBLE set above, so the floating button stays hidden while this screen
        // is open.
        ActMainActivity.fab.setVisibility(View.GONE);

        // The date is read once, when the view is built, so a report requested after midnight
        // still uses the earlier day.
        ReportDate = clsutils.GetCurrentDate();


        btnGetReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SelOutlet_Id == 0){
                    clsutils.ShowToast("Select Branch");
                    return;
                }

                // ReportDate is converted from the form ClsUtils returns into the form the request
                // carries as ForDate.
                String ForDate = clsutils.ConvertddmmyyyyToyyyymmdd(ReportDate);

                JSONObject jsonInput = new JSONObject();
                try {
                    // FromApi selects which routine the generic endpoint runs; the add-employee
                    // screen uses the same key with another value.
                    jsonInput.put("FromApi", "MobAbsentees_F2");
                    jsonInput.put("SelOutlet_Id", SelOutlet_Id);
                    jsonInput.put("Employee_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
                    jsonInput.put("EmpOutlet_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id()));
                    jsonInput.put("ForDate", ForDate);

                } catch (JSONException e) {
                    // After this alert, execution still reaches getAbsenteeReport with whatever
                    // keys were put before the failure.
                    clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
                }

                getAbsenteeReport(jsonInput);


            }
        });


        return view;


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Finds the views, keeps the heading hidden until a report arrives, and sets the list up as a
     * vertical RecyclerView.
     */
    private void CreateViews(View view) {

        btnCancel = view.findViewById(R.id.btnCancel);
        btnGetReport = view.findViewById(R.id.btnGetReport);
        tvHeading = view.findViewById(R.id.tvHeading);
        tvHeading.setVisibility(View.GONE);

        spinnerBranchList = view.findViewById(R.id.spinnerBranchList);
        recyclerViewAbsentees = view.findViewById(R.id.recycler_view);

        ((SimpleItemAnimator) recyclerViewAbsentees.getItemAnimator()).setSupportsChangeAnimations(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ActMainActivity.getApplicationContext());
        recyclerViewAbsentees.setLayoutManager(linearLayoutManager);

        // Keeps up to 20 off-screen row views bound, so scrolling back does not rebind them.
        recyclerViewAbsentees.setItemViewCacheSize(20);
        recyclerViewAbsentees.setDrawingCacheEnabled(true);
        recyclerViewAbsentees.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);


    }

    //////////////////////////////////////////////////////////////////////
    //START SPINNER SUPPORTING STUFF
    /////////////////////////////////////////////////////////////////////

    public void addItemsOnSpinnerBranchs() {

        // The adapter reads ListOfBranches, whose index 0 is the "Select Branch" placeholder.
        CustomAdapterBranchListForSpinner branchListAdapter = new CustomAdapterBranchListForSpinner(ActMainActivity, ListOfBranches);
        spinnerBranchList.setAdapter(branchListAdapter);


        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The position indexes ListOfBranches directly, so the list and the adapter must
                // stay in the same order. Android normally fires this for the initial selection
                // too, so in "G" mode the id drops to 0 until a real branch is chosen.
                SelOutlet_Id = ListOfBranches.get(pos).getBranch_Id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    //----------------------------------------------------------------------

    private void addDataToListOfBranches() {

        // Builds the placeholder with id 0 and inserts it first; the report button checks for that
        // 0.
        ArrayList<DtBranchList> AddSelect = new ArrayList<>();
        AddSelect.add(new DtBranchList(0, "Select Branch", "", ""));
        ListOfBranches.add(0, AddSelect.get(0));

    }

    //////////////////////////////////////////////////////////////////////
    //END SPINNER SUPPORTING STUFF
    /////////////////////////////////////////////////////////////////////


    public void getAbsenteeReport(JSONObject jsonObject) {

        // The request is turned into a string before the worker thread starts, so the thread never
        // touches the JSONObject.
        String inputJson = jsonObject.toString();


        // Each request gets its own single-thread executor. The shutdown at the end lets the
        // submitted task finish and then releases the thread, so repeated taps run in parallel.
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(new Runnable() {
            @Override
            public void run() {

                // The progress dialog must be touched on the UI thread, so showing it is posted
                // there and may happen after the HTTP call has begun.
                ActMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActMainActivity.progressBar = clsutils.returnPB();
                        ActMainActivity.progressBar.show();
                    }
                });


                try {

                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ActMainActivity, ClsConstants.API_GENERICVB);
                    // A blocking POST on the worker thread; anything it throws goes to the outer
                    // catch, which treats the exception message as a server error body.
                    String response = clshttpExecutor.CallHttpPost(inputJson);

                    ActMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {

                                // The reply must be a JSON array; only its first object is read.
                                JSONObject jsonObjectResponse = new JSONArray(response).getJSONObject(0);

                                // Tests the whole object's text, lowercased, for "jsonreport", so
                                // the word appearing anywhere passes. A reply such as
                                // {"Message":"none"} clears the heading and the list. The get
                                // below is case-sensitive, so a key spelled "jsonReport" passes
                                // here but throws there and lands in the catch alert.
                                if (!jsonObjectResponse.toString().toLowerCase(Locale.ROOT).contains("jsonreport")) {
                                    clsutils.ShowToast("No Data Found");

                                    tvHeading.setText("");
                                    AbsenteeAdapter = null;
                                    recyclerViewAbsentees.setAdapter(AbsenteeAdapter);

                                    // Returning inside the try still runs the finally block, so
                                    // the progress dialog is dismissed on this path too.
                                    return;

                                }

                                JSONArray jsonArrayReport = (JSONArray) jsonObjectResponse.get("JsonReport");


                                ArrayAbsentees = new ArrayList<>();

                                // Each row needs all four keys, because getString throws
                                // otherwise; one bad row sends control to the catch, and no rows
                                // are shown.
                                for (int i = 0; i < jsonArrayReport.length(); i++) {

                                    String employee = jsonArrayReport.getJSONObject(i).getString("Employee");
                                    String absentdays = jsonArrayReport.getJSONObject(i).getString("AbsentDays");
                                    String department = jsonArrayReport.getJSONObject(i).getString("Department");
                                    String mobileno = jsonArrayReport.getJSONObject(i).getString("MobileNo");

                                    ArrayAbsentees.add(new DtAbsentees(employee, absentdays, department, mobileno));

                                }

                                AbsenteeAdapter = new CustomAdapterAbsentees(ActMainActivity, ArrayAbsentees);
                                recyclerViewAbsentees.setAdapter(AbsenteeAdapter);

                                // The heading shows the time the reply arrived, not ReportDate, on
                                // a 12-hour clock with an AM/PM marker in the default locale.
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy      hh.mm a");

                                String formattedDate = simpleDateFormat.format(new Date()).toString();

                                tvHeading.setText("Absentees -   " + formattedDate.toString());
                                tvHeading.setVisibility(View.VISIBLE);

                            } catch (Exception e) {

                                // The dialog is dismissed both here and in the finally block; the
                                // isShowing check makes the second call do nothing.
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
                            // JSON parse below and shows "Invalid JSON Error".
                            String errorMessage = String.valueOf(ex.getMessage());
                            String serverMessage;

                            try {
                                // The list is cleared only when the message parses as an array
                                // whose first object has a "title"; otherwise the old rows stay.
                                serverMessage = new JSONArray(errorMessage).getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", serverMessage, R.drawable.ic_error);

                                AbsenteeAdapter = null;
                                recyclerViewAbsentees.setAdapter(AbsenteeAdapter);

                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Error", R.drawable.ic_error);
                            }


                        }
                    });

                }


            }
        });
        executorService.shutdown();

    }


}
