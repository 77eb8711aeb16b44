/*
 * Lets the user pick a branch, refresh the app's stored employees and outlets from the server, and
 * then lists that branch's employees from the local database. onCreate reads the first PC record;
 * when its AttFor is "G" or "M" and outlets are stored, a spinner with a "Select Branch" entry of
 * id 0 is shown, otherwise the spinner is hidden and the record's own outlet is used. SelOutlet_Id
 * is the shared state: the spinner sets it and clears the list, the button handler refuses 0, and
 * refreshAllData uses it both in the request and to reload employees afterwards. The employee list
 * survives recreation through saved instance state.
 */
package com.dravoro.attendance;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravoro.attendance.databinding.ActivityPhotoGalleryBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoGallery extends AppCompatActivity {


    private AppBarConfiguration appBarConfiguration;
    private ActivityPhotoGalleryBinding binding;


    Button btnGetPhotos;
    Spinner spinnerBranchList;
    ClsUtils clsutils = new ClsUtils(this);
    ClsConstants clsConstants;
    DataBaseHandler db = new DataBaseHandler(this);
    ScrollView llReportHolder;
    RecyclerView recyclerView;
    ProgressDialog progressBar;
    CustomAdapterPhotoGallery PhotoAdapter;
    /**
     * Outlet whose employees are requested and shown; 0 means the spinner's placeholder is
     * selected.
     */
    int SelOutlet_Id;
    ArrayList<DtBranchList> ListOfBranches = new ArrayList<>();
    ArrayList<DtEmployee> ListOfEmployees = new ArrayList<>();
    ArrayList<DtPc> PcDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPhotoGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Read before SelOutlet_Id is set below, which calls get(0), so at least one PC record
        // must exist when the screen opens.
        PcDetails = db.getPcDetails();

        CreateViews();

        SelOutlet_Id = Integer.valueOf(PcDetails.get(0).getOutlet_Id());
        if (PcDetails.get(0).getAttFor().equals("G") || PcDetails.get(0).getAttFor().equals("M")) {
            ListOfBranches.clear();
            // The database list replaces the field, so the clear above only empties the previous
            // instance.
            ListOfBranches = db.getOutlets();

            if (ListOfBranches.size() > 0) {
                // The placeholder goes in at position 0 before the adapter is built, so spinner
                // positions line up with ListOfBranches indices.
                addDataToListOfBranches();
                addItemsOnSpinnerBranch();
            } else {
                SelOutlet_Id = Integer.valueOf(PcDetails.get(0).getOutlet_Id());
                spinnerBranchList.setVisibility(View.GONE);
            }

        } else {
            spinnerBranchList.setVisibility(View.GONE);
        }

        // Built but not attached; the RecyclerView stays empty until a refresh or a restored state
        // sets an adapter.
        PhotoAdapter = new CustomAdapterPhotoGallery(this, ListOfEmployees);

    }

    public void CreateViews() {

        spinnerBranchList = findViewById(R.id.spinnerBranchList);
        llReportHolder = findViewById(R.id.llReportHolder);

        recyclerView = findViewById(R.id.recycler_view);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);

    }

    private void addDataToListOfBranches() {
        ArrayList<DtBranchList> AddSelect = new ArrayList<>();
        // Id 0 marks this entry as "no branch", which OnClickbtnGetPhotos rejects.
        AddSelect.add(new DtBranchList(0, "Select Branch", "", ""));
        ListOfBranches.add(0, AddSelect.get(0));
    }

    public void addItemsOnSpinnerBranch() {
        CustomAdapterBranchListForSpinner branchListAdapter = new CustomAdapterBranchListForSpinner(this, ListOfBranches);
        spinnerBranchList.setAdapter(branchListAdapter);

        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Spinner also reports its initial position 0 once laid out, which sets SelOutlet_Id
            // to 0, so the user must choose a real branch before requesting photos.
            public void onItemSelected(AdapterView<?> adapter, View v, int pos, long id) {
                SelOutlet_Id = ListOfBranches.get(pos).getBranch_Id();
                // Detaching the adapter keeps the previous branch's employees from staying on
                // screen under a new selection.
                PhotoAdapter = null;
                recyclerView.setAdapter(PhotoAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
    }

    public void OnClickbtnGetPhotos(View v) {

        if (SelOutlet_Id == 0) {
            clsutils.ShowToast("Select Branch");
            return;
        }

        // The request is only built when a PC record exists; with none, the tap does nothing.
        if (PcDetails.size() > 0) {

            JSONObject jsonInput = new JSONObject();
            try {
                // FromApi names the server operation; the selected outlet and the employee's own
                // outlet are sent separately.
                jsonInput.put("FromApi", "MobRefreshAll_F2");
                jsonInput.put("SelOutlet_Id", SelOutlet_Id);
                jsonInput.put("Employee_Id", Integer.valueOf(PcDetails.get(0).getEmployee_Id()));
                jsonInput.put("EmpOutlet_Id", Integer.valueOf(PcDetails.get(0).getOutlet_Id()));

            } catch (JSONException e) {
                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
            }
            refreshAllData(jsonInput);
        }

    }

    /**
     * Posts the request on a worker thread, stores returned employees and outlets in the database
     * on the UI thread, then reloads the list for SelOutlet_Id.
     */
    private void refreshAllData(JSONObject jsonObject) {

        String inputJson = jsonObject.toString();

        ExecutorService executorService = Executors.newSingleThreadExecutor();

        executorService.execute(new Runnable() {

            @Override
            public void run() {

                // Posted to the UI thread, so the dialog may appear after the HTTP call below has
                // already started.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });

                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(PhotoGallery.this, ClsConstants.API_GENERICVB);
                    final String response = clshttpExecutor.CallHttpPost(inputJson);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                JSONObject jsonObjectResponse = new JSONArray(response).getJSONObject(0);

                                // The key is found by searching the object's serialized text; if
                                // it is present but not an array, the cast throws and the catch
                                // below reports a bad response.
                                if (jsonObjectResponse.toString().contains("JsonEmployees")) {

                                    JSONArray jsonArrayEmployees = (JSONArray) jsonObjectResponse.get("JsonEmployees");

                                    // Only the requested outlet's stored employees are replaced, by
                                    // deleting them and then inserting the new rows.
                                    db.deleteEmployees(jsonObject.optInt("SelOutlet_Id"));
                                    db.addEmployeeList(jsonArrayEmployees);
                                }

                                if (jsonObjectResponse.toString().contains("JsonOutlets")) {

                                    JSONArray jsonArrayOutlets = (JSONArray) jsonObjectResponse.get("JsonOutlets");
                                    // Unlike employees, every stored outlet is deleted before the
                                    // new outlet rows are inserted.
                                    db.deleteOutlets();
                                    db.addBranchList(jsonArrayOutlets);
                                }

                                ListOfEmployees.clear();
                                // The list is reloaded from the database for the current outlet
                                // even when the response carried no employees, so it then shows
                                // whatever was stored before.
                                ListOfEmployees = db.getEmployeeList(SelOutlet_Id);
                                PhotoAdapter = new CustomAdapterPhotoGallery(PhotoGallery.this, ListOfEmployees);
                                recyclerView.setAdapter(PhotoAdapter);

                                if (progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }

                                // Reached only when storing and reloading succeeded; any failure
                                // above skips to the catch instead.
                                clsutils.ShowToast("App Data Refreshed");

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
                            // String.valueOf turns a null message into "null"; text such as
                            // [{"title":"Not found"}] shows its title, otherwise the parser's
                            // error is shown.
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
        // Lets the single queued task finish and then frees the worker thread.
        executorService.shutdown();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Stored under the same key that onRestoreInstanceState reads back.
        savedInstanceState.putSerializable("arrayListOfEmployees", ListOfEmployees);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // The restored list gets an adapter of its own, so its rows show again.
            ListOfEmployees = (ArrayList<DtEmployee>) savedInstanceState.getSerializable("arrayListOfEmployees");
            PhotoAdapter = new CustomAdapterPhotoGallery(this, ListOfEmployees);
            recyclerView.setAdapter(PhotoAdapter);
        }
    }

}
