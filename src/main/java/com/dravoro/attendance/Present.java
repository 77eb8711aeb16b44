/*
 * Shows which employees are present at an outlet, either now or hour by hour, using a report
 * fetched from a server. onCreate loads the device's PC details from the local database, and their
 * first row supplies the default outlet, the employee id and whether a branch spinner is shown.
 * Changing the radio mode or the branch clears the heading, the table header and the shared
 * employee list. The report button builds a JSON request whose API name depends on the mode and
 * posts it on a worker thread. The reply's ReportData rows are then shown in the RecyclerView
 * under a timestamp, and the list survives instance-state save and restore.
 */
package com.dravoro.attendance;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravoro.attendance.databinding.ActivityPresentBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Present extends AppCompatActivity {
    private AppBarConfiguration appBarConfiguration;
    private ActivityPresentBinding binding;
    Spinner spinnerBranchList;
    RecyclerView recyclerView;
    ClsConstants clsConstants;
    /**
     * Built while the fields are initialised, before onCreate runs, with the activity as context.
     */
    ClsUtils clsutils = new ClsUtils(this);
    DataBaseHandler db = new DataBaseHandler(this);
    /**
     * Filled in onCreate from the local database; only row 0 is ever read.
     */
    ArrayList<DtPc> PcDetails;
    /**
     * In G mode this is replaced by the database outlets, with a placeholder of id 0 inserted at
     * index 0.
     */
    ArrayList<DtBranchList> ListOfBranches = new ArrayList<DtBranchList>();
    /**
     * Shared by the adapters and the network callback, and cleared in place rather than replaced,
     * except on restore.
     */
    ArrayList<DtPresent> ListOfPresentEmployees = new ArrayList<DtPresent>();
    ScrollView llReportHolder;
    RadioGroup radioGroup;
    RadioButton rbNow, rbHourly;
    TextView tvHeading, tvTableHeader;
    /**
     * Set from the radio buttons on each report click and read again in the response callback to
     * pick the table header.
     */
    String NowOrHourly = "Now";
    /**
     * A value of 0 means no branch is chosen, and onClickbtnGetReport refuses to send.
     */
    int SelOutlet_Id;
    ProgressDialog progressBar;
    CustomAdapterPresent PresentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views must exist before the listeners below use them, and row 0 of PcDetails must
        // exist before it is read.
        super.onCreate(savedInstanceState);
        binding = ActivityPresentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        PcDetails = db.getPcDetails();
        CreateViews();
        // Defaults the selected outlet to the device's own outlet; in G mode, choosing a spinner
        // entry overwrites it.
        SelOutlet_Id =  Integer.valueOf(PcDetails.get(0).getOutlet_Id());

        // A mode change empties the shown report, so rows fetched in one mode are not left on
        // screen under the other mode.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
        tvHeading.setText("");
        tvTableHeader.setText("");
        ListOfPresentEmployees.clear();
        PresentAdapter = new CustomAdapterPresent(Present.this, ListOfPresentEmployees);
        recyclerView.setAdapter(PresentAdapter);
            }
        });
        // Only attendance type G lets the user pick a branch; otherwise the spinner is hidden and
        // the device's own outlet is used.
        if (PcDetails.get(0).getAttFor().equals("G")) {
            ListOfBranches.clear();
            ListOfBranches = db.getOutlets();
            // The placeholder is added before the adapter is built, so spinner position 0 maps to
            // id 0.
            addDataToListOfBranches();
            addItemsOnSpinnerBranch();
        } else {
            spinnerBranchList.setVisibility(View.GONE);
        }
        PresentAdapter = new CustomAdapterPresent(Present.this, ListOfPresentEmployees);
    }

    public void CreateViews() {
        tvHeading = findViewById(R.id.tvHeading);
        tvTableHeader = findViewById(R.id.tvTableHeader);
        spinnerBranchList = findViewById(R.id.spinnerBranchList);
        llReportHolder = findViewById(R.id.llReportHolder);
        recyclerView = findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        radioGroup = findViewById(R.id.radioGroup);
        rbNow = findViewById(R.id.rbNow);
        rbHourly = findViewById(R.id.rbHourly);
        // Checked here before onCreate attaches the group listener, so this does not trigger the
        // clearing logic, and it matches the initial NowOrHourly value of Now.
        rbNow.setChecked(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
    }

    /**
     * Inserting at index 0 shifts every outlet down by one, so spinner position pos reads
     * ListOfBranches.get(pos) directly.
     */
    private void addDataToListOfBranches() {
        ArrayList<DtBranchList> AddSelect = new ArrayList<DtBranchList>();
        AddSelect.add(new DtBranchList(0, "Select Branch", "", ""));
        ListOfBranches.add(0, AddSelect.get(0));
    }

    public void addItemsOnSpinnerBranch() {
        CustomAdapterBranchListForSpinner branchListAdapter = new CustomAdapterBranchListForSpinner(Present.this, ListOfBranches);
        spinnerBranchList.setAdapter(branchListAdapter);
        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                tvHeading.setText("");
                tvTableHeader.setText("");
                // Choosing the placeholder sets the id to 0, which blocks the next report request.
                SelOutlet_Id = ListOfBranches.get(pos).getBranch_Id();
                ListOfPresentEmployees.clear();
                // A null adapter empties the RecyclerView until the next report is fetched.
                PresentAdapter = null;
                recyclerView.setAdapter(PresentAdapter);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void onClickbtnGetReport(View v) {
        // Guards against sending a request for the placeholder branch with id 0.
        if (SelOutlet_Id == 0) {
            clsutils.ShowToast("Select Branch");
            return;
        }
        tvHeading.setText("");
        tvTableHeader.setText("");
        ListOfPresentEmployees.clear();
        PresentAdapter = new CustomAdapterPresent(Present.this, ListOfPresentEmployees);
        recyclerView.setAdapter(PresentAdapter);
        // Row 0 is read below, so the request is built only when at least one PC row exists.
        if (PcDetails.size() > 0) {
            JSONObject jsonInput = new JSONObject();
            if (rbNow.isChecked()){
                NowOrHourly = "Now";
            } else {
                NowOrHourly ="Hourly";
            }
            // For example, in Now mode with branch 5 selected the body is
            // {"FromApi":"MobPresentNow_F1","SelOutlet_Id":5,...} plus the device's employee and
            // outlet ids.
            try {
                if (NowOrHourly.equals("Now")) {
                    jsonInput.put("FromApi", "MobPresentNow_F1");
                } else {
                    jsonInput.put("FromApi", "MobHourlyPresent_F1");
                }
                jsonInput.put("SelOutlet_Id", SelOutlet_Id);
                jsonInput.put("Employee_Id", Integer.valueOf(PcDetails.get(0).getEmployee_Id()));
                jsonInput.put("EmpOutlet_Id", Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            } catch (JSONException e) {
                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
            }
            getPresentNow(jsonInput);
        }
    }
    /**
     * Each call makes its own single-thread executor; the shutdown at the end lets the submitted
     * task finish and then ends the thread. The blocking HTTP post runs off the UI thread, and
     * every view change is posted back with runOnUiThread.
     */
    private void getPresentNow(JSONObject jsonObject) {
        final String inputJson = jsonObject.toString();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is stored in a shared field, so every dismiss path checks it
                        // for null and for whether it is showing.
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(Present.this, ClsConstants.API_GENERICVB);
                    // Blocks until the server answers; any exception thrown here goes to the outer
                    // catch, not the parsing catch.
                    final String response = clshttpExecutor.CallHttpPost(inputJson);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The response is expected to be a JSON array whose first object
                                // carries a ReportData array of objects with SlNo and Name.
                                JSONArray jsonArrayResp = new JSONArray(response);
                                JSONObject jsonObjectResponse = jsonArrayResp.getJSONObject(0);
                                String selSlNo,selName;
                                if (jsonObjectResponse.has("ReportData") && !jsonObjectResponse.isNull("ReportData")) {
                                    JSONArray jsonArrayEmployees = (JSONArray) jsonObjectResponse.get("ReportData");
                                    for (int i = 0; i < jsonArrayEmployees.length(); i++) {
                                        selSlNo = jsonArrayEmployees.getJSONObject(i).getString("SlNo");
                                        selName = jsonArrayEmployees.getJSONObject(i).getString("Name");
                                        // The same two fields fill the rows under either table
                                        // header.
                                        ListOfPresentEmployees.add(
                                                new DtPresent(selSlNo, selName));
                                    }
                                    PresentAdapter = new CustomAdapterPresent(Present.this, ListOfPresentEmployees);
                                    recyclerView.setAdapter(PresentAdapter);
                                    // Formats the current time as a two-digit day, month and year,
                                    // a run of spaces, then 12-hour time with a dot and an AM/PM
                                    // marker.
                                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yy      hh.mm a");
                                    String formattedDate = dateFormat.format(new Date()).toString();
                                    tvHeading.setText("Date : " + formattedDate.toString());
                                    if (NowOrHourly.equals("Now")) {
                                        tvTableHeader.setText("SlNo             Name");
                                    tvTableHeader.setVisibility(View.VISIBLE);
                                } else
                                    {
                                      tvTableHeader.setText("Period                       Nos");
                                     tvTableHeader.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    // When ReportData is missing or null, the list stays empty and
                                    // only a toast is shown.
                                    clsutils.ShowToast("No Data Found");
                                }
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();
                            } catch (Exception e) {
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();
                                // Any parse failure shows the raw response text in the alert.
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response : refreshData " + response, R.drawable.ic_error);
                            }
                        }
                    });
                } catch (final Exception ex) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();
                            // String.valueOf turns a null message into the text "null", which
                            // fails to parse below and falls to the JSONException branch.
                            String errorMessage = String.valueOf(ex.getMessage());
                            try {
                                // A server error is expected as a JSON array whose first object
                                // has a title; any other message shows the parse exception text
                                // instead.
                                JSONArray jsonArrayEx = new JSONArray(errorMessage);
                                JSONObject jsonObjectError = jsonArrayEx.getJSONObject(0);
                                String serverMessage = jsonObjectError.getString("title");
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
    /**
     * ArrayList is Serializable, but saving succeeds only if every DtPresent element is
     * serializable too.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putSerializable("arrayListOfEmployees", ListOfPresentEmployees);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The field is replaced with the deserialized list, so later clears and network callbacks
        // work on this new instance.
        if (savedInstanceState != null) {
            // The restored list gets an adapter of its own, so its rows show again.
            ListOfPresentEmployees = (ArrayList<DtPresent>) savedInstanceState.getSerializable("arrayListOfEmployees");
            PresentAdapter = new CustomAdapterPresent(Present.this, ListOfPresentEmployees);
            recyclerView.setAdapter(PresentAdapter);
        }
    }
}
