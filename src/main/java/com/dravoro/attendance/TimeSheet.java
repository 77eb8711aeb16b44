/*
 * Requests a timesheet report from the server and lists its rows in a RecyclerView. onCreate loads
 * the stored PC details and binds the views. When the first record's attendance type is "G", it
 * also fills a branch spinner whose selection sets SelOutlet_Id; otherwise the employee's own
 * outlet stays selected and the spinner is hidden. The report button builds a JSON request from
 * SelOutlet_Id, the first PC record and the last-month checkbox. getTimeSheetReport posts that
 * request on a worker thread, then parses the reply on the UI thread into ArrayTimeSheet and
 * rebinds the list, or shows an alert on failure.
 */
package com.dravoro.attendance;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravoro.attendance.databinding.ActivityTimesheetBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeSheet extends AppCompatActivity {
    ClsUtils clsutils=new ClsUtils(this);
    DataBaseHandler db=new DataBaseHandler(this) ;
    TextView tvHeading,tvTableHeader;
    ProgressDialog progressBar;
    Button btnGetReport;
    Spinner spinnerBranchList;
    ScrollView llReportHolder;
    CheckBox chkLastMonth;
    /**
     * Sent as "LastMonth", either "Y" or "N", and recomputed from the checkbox on every request.
     */
    String lastMonth="N";
    ArrayList<DtPc> PcDetails;
    ArrayList<DtBranchList> ListOfBranches = new ArrayList<DtBranchList>();
    /**
     * Outlet sent in the request. It starts as the employee's own outlet and is replaced by the
     * spinner choice; 0 is the placeholder's id and blocks the request.
     */
    int SelOutlet_Id;
    /**
     * Shared by the button handler, which clears it, and the reply handler, which refills it; both
     * run on the UI thread.
     */
    ArrayList<DtTimeSheet> ArrayTimeSheet=new ArrayList<>();
    ClsConstants clsConstants;
    RecyclerView recyclerView;
    CustomAdapterTimeSheet TimeSheetAdapter;
    private AppBarConfiguration appBarConfiguration;
    private ActivityTimesheetBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTimesheetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Only the first record is read. The get(0) calls below need at least one stored record.
        PcDetails=db.getPcDetails();

        // Must run before the branch code, which uses spinnerBranchList.
        CreateViews();

        // The outlet id is stored as a string, so a non-numeric value throws NumberFormatException
        // here.
        SelOutlet_Id=Integer.valueOf(PcDetails.get(0).getOutlet_Id());
        if(PcDetails.get(0).getAttFor().equals("G")) {
            ListOfBranches.clear();
            ListOfBranches = db.getOutlets();
            // Prepending the placeholder makes spinner position 0 map to Branch_Id 0, which
            // onClickbtnGetReport rejects.
            addDataToListOfBranches();
            addItemsOnSpinnerBranch();
        }else{
            spinnerBranchList.setVisibility(View.GONE);
        }

        // The adapter is not attached here; the button handler attaches a fresh one.
        TimeSheetAdapter = new CustomAdapterTimeSheet(this, ArrayTimeSheet);

    }


    public void CreateViews(){
        tvHeading=findViewById(R.id.tvHeading);
        tvTableHeader=findViewById(R.id.tvTableHeader);
        spinnerBranchList=findViewById(R.id.spinnerBranchList);
        llReportHolder=findViewById(R.id.llReportHolder);
        recyclerView=findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        chkLastMonth=findViewById(R.id.chkLastMonth);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
    }

    /**
     * Inserts a "Select Branch" entry with id 0 at index 0, shifting every real branch one
     * position down.
     */
    private void addDataToListOfBranches() {
        ArrayList<DtBranchList> AddSelect = new ArrayList<DtBranchList>();
        AddSelect.add(new DtBranchList(0, "Select Branch", "", ""));
        ListOfBranches.add(0, AddSelect.get(0));
    }

    /**
     * A spinner position indexes ListOfBranches directly, so the adapter must keep the list's
     * order.
     */
    public void addItemsOnSpinnerBranch() {
        CustomAdapterBranchListForSpinner branchListAdapter = new CustomAdapterBranchListForSpinner(this, ListOfBranches);
        spinnerBranchList.setAdapter(branchListAdapter);
        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                tvHeading.setText( "");
                tvTableHeader.setText("");
                // The spinner reports its initial selection too, so SelOutlet_Id becomes 0 in "G"
                // mode until a real branch is picked. For example, with own outlet 5, pressing the
                // button before choosing a branch shows the toast.
                SelOutlet_Id=ListOfBranches.get(position).getBranch_Id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void onClickbtnGetReport(View v){

        if(SelOutlet_Id==0){
            clsutils.ShowToast("Select Branch");
            return;
        }
        tvHeading.setText( "");
        tvTableHeader.setText("");

        // Empties the list and attaches a new adapter so the old rows disappear before the reply
        // arrives.
        ArrayTimeSheet.clear();
        TimeSheetAdapter = new CustomAdapterTimeSheet(this, ArrayTimeSheet);
        recyclerView.setAdapter(TimeSheetAdapter);
        if(PcDetails.size()>0) {
            JSONObject jsonInput=new JSONObject();
            if(chkLastMonth.isChecked()){
                lastMonth="Y";
            }else{
                lastMonth="N";
            }
            try {
                jsonInput.put("FromApi", "MobEmployeeTimeSheet_F1");
                jsonInput.put("SelOutlet_Id",SelOutlet_Id);
                jsonInput.put("Employee_Id",Integer.valueOf(PcDetails.get(0).getEmployee_Id()));
                jsonInput.put("EmpOutlet_Id",Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
                jsonInput.put("LastMonth",lastMonth);
            } catch (JSONException e) {
                // Only the alert is shown; the request below still goes out with whatever keys
                // were already put.
                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
            }
            getTimeSheetReport(jsonInput);
        }
    }

    /**
     * Each call creates its own single-thread executor. The progress dialog and every view update
     * are posted to the UI thread, while the HTTP call runs on the worker.
     */
    private void getTimeSheetReport(JSONObject jsonObject) {
        String inputJson = jsonObject.toString();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(TimeSheet.this,ClsConstants.API_GENERICVB);
                    // Blocks the worker thread. Any exception it throws reaches the outer catch,
                    // which tries to read a server error from the message.
                    String response = clshttpExecutor.CallHttpPost(inputJson);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONArray jsonArrayResponse = new JSONArray(response);
                                // The reply must be a non-empty array; on an empty one
                                // getJSONObject(0) throws and the bad-response alert shows the raw
                                // text.
                                final JSONObject explrObject = jsonArrayResponse.getJSONObject(0);
                                // DaysInMonth is read from the first element only.
                                final String daysinmonth=jsonArrayResponse.getJSONObject(0).getString("DaysInMonth");
                                // An earlier report's reply may have filled the list since it was
                                // cleared; this reply replaces it.
                                ArrayTimeSheet.clear();
                                // Each element becomes one row and must carry all eight keys. A
                                // missing key throws mid-loop, leaving the rows added so far in
                                // the list, and the alert follows.
                                for (int i = 0; i < jsonArrayResponse.length(); i++) {
                                    String name=jsonArrayResponse.getJSONObject(i).getString("Name");
                                    String present=jsonArrayResponse.getJSONObject(i).getString("Present");
                                    String fullday=jsonArrayResponse.getJSONObject(i).getString("FullDay");
                                    String halfday=jsonArrayResponse.getJSONObject(i).getString("HalfDay");
                                    String notmarkedout=jsonArrayResponse.getJSONObject(i).getString("NotMarkedOut");
                                    String absent=jsonArrayResponse.getJSONObject(i).getString("Absent");
                                    String hrs=jsonArrayResponse.getJSONObject(i).getString("Hrs");
                                    String mins=jsonArrayResponse.getJSONObject(i).getString("Mins");
                                    ArrayTimeSheet.add(new DtTimeSheet(name, present, fullday, halfday,notmarkedout,absent,hrs,mins));
                                }
                                // A new adapter is bound instead of notifying the old one, so the
                                // whole list is redrawn.
                                TimeSheetAdapter = new CustomAdapterTimeSheet(TimeSheet.this, ArrayTimeSheet);
                                recyclerView.setAdapter(TimeSheetAdapter);
                                tvHeading.setText("Days In Month : "+ daysinmonth);
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();

                            } catch (Exception e) {
                                if (progressBar != null && progressBar.isShowing())
                                    progressBar.dismiss();
                                clsutils.showHttpErrorAlertCustom("Fail !", "Bad Response : refreshData " + response, R.drawable.ic_error);
                            }
                        }
                    });
                } catch(Exception ex){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressBar != null && progressBar.isShowing())
                                progressBar.dismiss();

                            // String.valueOf turns a null message into "null", which fails the
                            // parse below and shows the JSONException text instead.
                            String errorMessage = String.valueOf(ex.getMessage());
                            try {
                                // Expects a JSON array whose first object has a "title" string;
                                // any other shape falls through to the catch.
                                JSONArray jsonArray = new JSONArray(errorMessage);

                                JSONObject errorObject = jsonArray.getJSONObject(0);
                                String serverMessage = errorObject.getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", serverMessage, R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            }

                        }
                    });
                }
            }
        });
        // Stops new submissions only; the queued task still runs, and the thread ends when it
        // finishes.
        executorService.shutdown();

    }



    /**
     * Both overrides only call super, so the report rows and the selected branch are not saved
     * across recreation.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState){
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState){
        super.onSaveInstanceState(savedInstanceState);
    }


}
