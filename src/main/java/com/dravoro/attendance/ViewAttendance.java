/*
 * Shows one day's staff attendance for a branch. It fetches the rows from a web API, lists them,
 * and on a tap fetches that employee's punch photos and shows them in a dialog. onCreate loads the
 * device record from the local database, builds the views and installs the row listener. Users
 * whose AttFor is "G" also get a branch spinner. OnClickbtnGetReport and getAttendancePhotos each
 * post JSON on a one-shot worker thread and parse the reply on the UI thread. The sel* fields
 * carry the chosen row's data from the tap handler, through the photo fetch, into
 * showDialogAttendancePhotos, so they must be filled before that dialog is built.
 */
package com.dravoro.attendance;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravoro.attendance.databinding.ActivityViewAttendanceBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener only for the date field, which opens the bounded date picker in
 * onClick.
 */
public class ViewAttendance extends AppCompatActivity  implements View.OnClickListener {

    ClsConstants clsConstants;
    /**
     * Helper bound to this activity, used here for toasts, error alerts, the progress dialog, date
     * checks and conversion, and decoding photo strings to bitmaps.
     */
    ClsUtils clsutils = new ClsUtils(this);
    /**
     * Shared by the report fetch and the photo fetch. Each request replaces it, and every
     * dismissal first checks for null and isShowing.
     */
    ProgressDialog progressBar;
    /**
     * Local store for the device record, the outlet list, employee rows and cached employee
     * photos.
     */
    DataBaseHandler db = new DataBaseHandler(this);
    EditText etForDate;
    /**
     * Outlet id sent as SelOutlet_Id. It starts as the device's own outlet and is overwritten by
     * the spinner. A value of 0 comes from the "Select Branch" placeholder, and
     * OnClickbtnGetReport refuses to send it.
     */
    int SelOutlet_Id;
    FloatingActionButton fab;
    Spinner spinnerBranchList ;
    ScrollView llReportHolder ;
    Button btnGetReport ;
    /**
     * Filled with today's date each time the picker opens and used as its initial selection.
     */
    private int mDay,mMonth,mYear ;
    RecyclerView recyclerView;
    /**
     * Rows behind the list, indexed by adapter position in the tap and long-press handlers. A
     * report swaps in a new list, a branch change clears it, and a restore replaces it.
     */
    ArrayList<DtViewAttendance> ArrayViewAttendance = new ArrayList<>();
    ArrayList<DtViewAttendance> ArrayViewAttendanceAbsentsRemoved ;
    ArrayList<DtBranchList> ListOfBranches = new ArrayList<>();
    /**
     * Only element 0 is read. It supplies the outlet id, the employee id and the AttFor mode.
     */
    ArrayList<DtPc> PcDetails;
    CustomAdapterViewAttendance.OnNoteListener listener ;
    /**
     * Built while listener is still null. Every later adapter is created after onCreate assigns
     * the listener, so rebuilt adapters carry it.
     */
    CustomAdapterViewAttendance AttendanceAdapter = new CustomAdapterViewAttendance(ViewAttendance.this,ArrayViewAttendance,listener);
    private AppBarConfiguration appBarConfiguration;
    private ActivityViewAttendanceBinding binding;
    /**
     * Reused on every tap. put overwrites the same three keys, so each request carries only the
     * latest tapped row.
     */
    JSONObject jsonObjectGetPhotos = new JSONObject();
    /**
     * The sel* fields are read by showDialogAttendancePhotos. An empty string hides the matching
     * text or image there.
     */
    String selEmployeeName = "";
    String selEmployeePhoto = "";
    String selphotoIn1 = "" ;
    String selphotoOut1 = "" ;
    String selphotoIn2 ="" ;
    String selphotoOut2 = "" ;
    String selInTime1 = "" ;
    String selOutTime1 = "" ;
    String selInTime2 ="" ;
    String selOutTime2 ="" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityViewAttendanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Loaded before anything reads get(0), which requires at least one stored device row.
        PcDetails = db.getPcDetails();
        // Must follow setContentView, because the lookups search the layout inflated from the
        // binding.
        CreateViews();
        // Defaults the branch to the device's own outlet. Users whose spinner is hidden keep this
        // value for every report.
        SelOutlet_Id = Integer.valueOf(PcDetails.get(0).getOutlet_Id());
        etForDate.setOnClickListener(this);

        // Assigned here, after the field initializer already built an adapter, so only adapters
        // created from now on receive it.
        listener =  new CustomAdapterViewAttendance.OnNoteListener(){
            @Override
            public void onNoteClick(int position) {
                // The row's name and four times are copied first. The branch below then chooses
                // the path: "absent" (any case) shows the dialog from local data only, "WO" just
                // toasts, and anything else fetches photos from the server.
                selEmployeeName = ArrayViewAttendance.get(position).getEmployee_Name();
                int empid = ArrayViewAttendance.get(position).getEmployee_Id();
                int empAttId = ArrayViewAttendance.get(position).getEmployeeAttendance_Id();
                String InTime1 = ArrayViewAttendance.get(position).getInTime1() ;
                selInTime1 = ArrayViewAttendance.get(position).getInTime1()  ;
                selOutTime1 = ArrayViewAttendance.get(position).getOutTime1()  ;
                selInTime2 = ArrayViewAttendance.get(position).getInTime2()  ;
                selOutTime2 = ArrayViewAttendance.get(position).getOutTime2()  ;

                DtViewAttendance dt = ArrayViewAttendance.get(position) ;
                // Attaches the locally cached photo to the row object itself.
                dt.setEmpPhoto(db.getEmployeePhoto(empid));
                if (!InTime1.equalsIgnoreCase("absent")){
                    try {
                        jsonObjectGetPhotos.put("FromApi","MobViewAttendancePhotos");
                        jsonObjectGetPhotos.put("Employee_Id",empid);
                        jsonObjectGetPhotos.put("EmployeeAttendance_Id",empAttId);
                    }catch (JSONException e){
                        // On failure the alert is shown, but the code still goes on to the request
                        // below with whatever keys were set.
                        clsutils.showHttpErrorAlertCustom( "Fail !","Invalid JSON Input",R.drawable.ic_error);
                    }

                    if (InTime1.equalsIgnoreCase("WO")){
                        clsutils.ShowToast( "Weekly Off");
                    }else {
                        getAttendancePhotos();
                    }
                }else {
                    // Absent path with no network call. The photo comes from the local cache, all
                    // punch photos and times are blanked, and InTime1 becomes "Absent", so the
                    // dialog shows only the name, photo and that label.
                    selEmployeePhoto = db.getEmployeePhoto(empid);
                    selphotoIn1 = "" ;
                    selphotoOut1 ="" ;
                    selphotoIn2 = "" ;
                    selphotoOut2 = "" ;
                    selInTime1 = "Absent";
                    selOutTime1 = "" ;
                    selInTime2 = "" ;
                    selOutTime2 = "";
                    showDialogAttendancePhotos();
                }

            }

            @Override
            public void onLongPress(int position) {
                // Long press opens the dialer only when the number is exactly 10 characters.
                // ACTION_DIAL pre-fills the number and places no call.
                String MobNo = ArrayViewAttendance.get(position).getMoblieNo() ;
                if (MobNo.length() == 10){
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + MobNo));
                    startActivity(intent);
                }
            }

        };

        // "G" users pick a branch from the locally stored outlets, with a placeholder at index 0.
        // All other users have the spinner hidden.
        if (PcDetails.get(0).getAttFor().equals("G")) {
            ListOfBranches.clear();
            // The assignment replaces the list object, so the clear above acts on the list this
            // field held until now.
            ListOfBranches = db.getOutlets();
            addDataToListOfBranches();
            addItemsOnSpinnerBranch();
        }else {
            spinnerBranchList.setVisibility(View.GONE);
        }

    }


    public void CreateViews(){
        etForDate = findViewById(R.id.etForDate);
        fab = findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        spinnerBranchList = findViewById(R.id.spinnerBranchList);
        llReportHolder = findViewById(R.id.llReportHolder);
        //----- Recycler View
        recyclerView = findViewById(R.id.recycler_view);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen row views bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
    }

    public void OnClickbtnGetReport(View v){

        // The checks run in order, and the first failure toasts and stops: branch chosen, date
        // text valid, then year valid for the given threshold.
        if (SelOutlet_Id == 0 ){
            clsutils.ShowToast("Select Branch");
            return ;
        }
        if (!clsutils.isDateValid(etForDate.getText().toString().trim())){
            clsutils.ShowToast("Invaild Date");
            return ;
        }
        if (!clsutils.isYearValid(etForDate.getText().toString().trim(),2022)){
            clsutils.ShowToast("Invaild Year");
            return ;
        }

        // The server receives the date in the form produced by the ClsUtils converter, not as
        // typed.
        String ForDate = clsutils.ConvertddmmyyyyToyyyymmdd(etForDate.getText().toString()) ;
        JSONObject jsonInput = new JSONObject();
        try {
            jsonInput.put("FromApi", "MobViewAttendance_F2");
            jsonInput.put("SelOutlet_Id", SelOutlet_Id);
            // The request carries both the selected outlet and the device user's own employee and
            // outlet ids.
            jsonInput.put("Employee_Id", Integer.valueOf(PcDetails.get(0).getEmployee_Id()) );
            jsonInput.put("EmpOutlet_Id", Integer.valueOf(PcDetails.get(0).getOutlet_Id()));
            jsonInput.put("ForDate", ForDate );
        } catch (JSONException e) {
            // A JSON failure alerts but does not stop the call. The request is still sent with
            // whatever keys were set.
            clsutils.showHttpErrorAlertCustom( "Fail !","Invalid JSON Input",R.drawable.ic_error);
        }

        String inputJson = jsonInput.toString(); // make JSON string

        // A fresh single-thread executor per request. shutdown below lets the queued task run to
        // completion and then lets the thread end.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Calling Web API in separate thread. Calling API in Main thread will throw exception.
                //  - Android.OS.NetworkOnMainThreadException, Use AsyncTask, ExecutorService, Java Thread
                //  - UI must be updated on UI thread

                // showing progress dialog.

                runOnUiThread(new Runnable() {
                    public void run() {
                        // Posted to the UI thread, so the dialog may appear just after the
                        // blocking HTTP call has started.
                        progressBar = clsutils.returnPB();
                        progressBar.show();

                    }
                });

                try {
                    // connecting with Web API through class and method
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ViewAttendance.this, ClsConstants.API_GENERICVB);
                    // Blocking network call on the worker thread. A failure arrives as an
                    // exception, whose message is parsed as JSON in the outer catch.
                    String response = clshttpExecutor.CallHttpPost(inputJson);

                    runOnUiThread(new Runnable() {
                        public void run() {

                            try {
                                // The reply must be a JSON array of objects holding every key read
                                // below. A missing key throws, and the catch clears the list and
                                // shows the raw response.
                                JSONArray jsonArrayResponse = new JSONArray(response);
                                ArrayViewAttendance = new ArrayList<>();
                                ArrayViewAttendanceAbsentsRemoved = new ArrayList<>();
                                for (int i=0; i < jsonArrayResponse.length(); i++){
                                    int empid = jsonArrayResponse.getJSONObject(i).getInt("Emp_Id") ;
                                    String empcode = jsonArrayResponse.getJSONObject(i).getString("EmpCode") ;
                                    int empattid = jsonArrayResponse.getJSONObject(i).getInt("EmpAtt_Id") ;
                                    String name = jsonArrayResponse.getJSONObject(i).getString("Name") ;
                                    String mobileno = jsonArrayResponse.getJSONObject(i).getString("MobileNo") ;
                                    String intime1 = jsonArrayResponse.getJSONObject(i).getString("In1") ;
                                    String outtime1 = jsonArrayResponse.getJSONObject(i).getString("Out1") ;
                                    String intime2 = jsonArrayResponse.getJSONObject(i).getString("In2") ;
                                    String outtime2 = jsonArrayResponse.getJSONObject(i).getString("Out2") ;
                                    String hm = jsonArrayResponse.getJSONObject(i).getString("H:M") ;

                                    // Employees not yet stored locally are inserted under the
                                    // selected outlet, so later taps can look up their cached
                                    // photo.
                                    if (db.isEmpIdAvailable(empid) == 0){
                                        db.addEmployee(empid,SelOutlet_Id,empcode,name,mobileno);
                                    }
                                    // Each object becomes one row with empty photo slots and the
                                    // "M" flag. For example, a reply of three objects yields three
                                    // rows in server order.
                                    ArrayViewAttendance.add(new DtViewAttendance(empid,empattid,name,"",mobileno,intime1,outtime1,intime2,outtime2,"","","","","M",hm));
                                    ArrayViewAttendanceAbsentsRemoved.add(new DtViewAttendance(empid,empattid,"",name,mobileno,intime1,outtime1,intime2,outtime2,"","","","","M",hm));
                                }
                                // A new adapter is required because ArrayViewAttendance now points
                                // to a new list. The previous adapter would still show the old
                                // one.
                                AttendanceAdapter = new CustomAdapterViewAttendance(ViewAttendance.this,ArrayViewAttendance,listener);
                                recyclerView.setAdapter(AttendanceAdapter);

                                // --- progressbar
                                if(progressBar != null && progressBar.isShowing()) {
                                    // Dismissed only after the adapter is set, so the spinner
                                    // covers parsing and the database inserts.
                                    progressBar.dismiss();
                                }

                            }catch (Exception e){
                                // On a bad reply the list is emptied, so no rows from an earlier
                                // report stay visible.
                                recyclerView.setAdapter(null);
                                if(progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                                fab.setVisibility(View.GONE);
                                // Shows the raw server text, which helps when the reply is not a
                                // JSON array.
                                clsutils.showHttpErrorAlertCustom("Fail !","Bad Response : GetReport "+response,R.drawable.ic_error);
                            }


                        }
                    });
                } catch (Exception ex) {
                    runOnUiThread(new Runnable(){
                        public void run(){

                            if(progressBar != null && progressBar.isShowing()) {
                                progressBar.dismiss();
                            }

                            // String.valueOf turns a null message into "null". That fails the JSON
                            // parse below and lands in the generic alert with the parse error.
                            String errorMessage = String.valueOf(ex.getMessage());
                            recyclerView.setAdapter(null);
                            fab.setVisibility(View.GONE);
                            // converting error message to JSON String
                            try {
                                JSONArray jsonArrayErrorResponse = new JSONArray(errorMessage);
                                // A server error is expected as an array whose first object has a
                                // "title" field. Any other shape falls through to the
                                // JSONException alert.
                                String serverMessage = jsonArrayErrorResponse.getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !",serverMessage,R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !",e.toString(),R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        // Does not cancel the submitted task; it only stops this executor from accepting more.
        executorService.shutdown();

    }

    /**
     * Puts a placeholder with id 0 at index 0. For example, outlets [A(5), B(7)] become
     * [Select(0), A(5), B(7)], and picking position 2 sets SelOutlet_Id to 7.
     */
    private void addDataToListOfBranches() {

        ArrayList<DtBranchList> AddSelect = new ArrayList<>();
        AddSelect.add(new DtBranchList(0,"Select Branch","",""));
        ListOfBranches.add(0, AddSelect.get(0));

    }

    public void addItemsOnSpinnerBranch() {

        // Must run after addDataToListOfBranches, so that spinner position and list index line up
        // with the placeholder at 0.
        CustomAdapterBranchListForSpinner BranchListAdapter = new CustomAdapterBranchListForSpinner(ViewAttendance.this, ListOfBranches);
        spinnerBranchList.setAdapter(BranchListAdapter);
        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
                // The spinner reports its initial position 0 once laid out. For "G" users this
                // resets SelOutlet_Id to 0 until a real branch is picked.
                SelOutlet_Id = ListOfBranches.get(pos).getBranch_Id();
                // Any branch change empties the rows, so attendance from another branch is never
                // shown under the new one.
                ArrayViewAttendance.clear();
                AttendanceAdapter = new CustomAdapterViewAttendance(ViewAttendance.this,ArrayViewAttendance,listener);
                recyclerView.setAdapter(AttendanceAdapter);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void getAttendancePhotos() {
        // Serialized now, so a tap during the request cannot change the body already being sent.
        String inputJson = jsonObjectGetPhotos.toString(); // make JSON string
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        progressBar = clsutils.returnPB();
                        progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ViewAttendance.this, ClsConstants.API_GENERICVB);
                    String response = clshttpExecutor.CallHttpPost(inputJson);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Name and photo fields are reset before parsing, but the times
                                // copied on tap are kept for the dialog.
                                selEmployeeName = "";selEmployeePhoto = "";selphotoIn1 = "";selphotoOut1 = "";selphotoIn2 = "";selphotoOut2 = "";
                                JSONArray jsonArrayResponse = new JSONArray(response);
                                // Only the first object of the reply array is used.
                                JSONObject jo = jsonArrayResponse.getJSONObject(0) ;
                                String employeeid =jo.getString("Employee_Id");
                                String empPhoto =jo.getString("EmpPhoto");
                                // These reads discard their results, but each still throws when
                                // its key is missing, so the reply must contain all of them.
                                jo.getString("MobileNo");
                                jo.getString("EmpName");
                                String EmpId =jo.getString("EmpID");
                                jo.getString("PhotoIn1");
                                jo.getString("PhotoOut1");
                                jo.getString("PhotoIn2");
                                jo.getString("PhotoOut2");
                                // Dialog title is the name joined to the EmpID value with a slash,
                                // for example "Name/123".
                                selEmployeeName = jo.getString("EmpName") + "/"+ EmpId ;
                                selEmployeePhoto = jo.getString("EmpPhoto");
                                selphotoIn1 = jo.getString("PhotoIn1");
                                selphotoOut1 = jo.getString("PhotoOut1");
                                selphotoIn2 = jo.getString("PhotoIn2");
                                selphotoOut2 = jo.getString("PhotoOut2");
                                // Caches the returned photo against the employee id, so a later
                                // absent-day tap can show it without a network call.
                                db.UpDateEmployeePhoto(Integer.valueOf(employeeid),empPhoto);
                                // Add to DB and update if Exist
                                showDialogAttendancePhotos();
                            }catch (Exception e){
                                clsutils.showHttpErrorAlertCustom("Fail !","Bad Response:  getAttendancePhotos "+response,R.drawable.ic_error);
                            } finally {
                                // Runs on success and on failure alike, so the spinner is cleared
                                // even when the parse throws.
                                if(progressBar != null && progressBar.isShowing()) {
                                    progressBar.dismiss();
                                }
                            }
                        }
                    });
                } catch (Exception ex) {
                    runOnUiThread(new Runnable(){
                        public void run(){
                            if(progressBar != null && progressBar.isShowing()) {
                                progressBar.dismiss();
                            }
                            String errorMessage = String.valueOf(ex.getMessage());
                            try {
                                JSONArray jsonArrayErrorResponse = new JSONArray(errorMessage);
                                String serverMessage = jsonArrayErrorResponse.getJSONObject(0).getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !",serverMessage,R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !",e.toString(),R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * Builds a one-off dialog purely from the sel* fields. Each time or photo is shown when
     * non-empty and hidden when empty. Photo strings are decoded through clsutils.stringToBitMap.
     */
    private void showDialogAttendancePhotos() {
        final androidx.appcompat.app.AlertDialog.Builder ob = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflaterAndroid.inflate(R.layout.dialog_showattendancephotos, null);

        final LinearLayout layout = dialogView.findViewById(R.id.llShowAttendancePhotos);

        TextView tvtitlemessagecommon = dialogView.findViewById(R.id.tv_title_message_common);
        TextView tvInTime1 = dialogView.findViewById(R.id.tvInTime1);
        TextView tvOutTime1 = dialogView.findViewById(R.id.tvOutTime1);
        TextView tvInTime2 = dialogView.findViewById(R.id.tvInTime2);
        TextView tvOutTime2 = dialogView.findViewById(R.id.tvOutTime2);
        ImageView imgEmpPhoto = dialogView.findViewById(R.id.imgEmpPhoto);
        tvtitlemessagecommon.setText(selEmployeeName);

        // The employee photo has no null guard, unlike the punch photos below, so this field must
        // be a non-null string.
        if (selEmployeePhoto.length() > 0){
            imgEmpPhoto.setImageBitmap(clsutils.stringToBitMap(selEmployeePhoto));
            imgEmpPhoto.setVisibility(View.VISIBLE);
        }else {
            imgEmpPhoto.setVisibility(View.GONE);
        }

        ImageView imgPhotoIn1 = dialogView.findViewById(R.id.imgPhotoIn1);
        // A null photo leaves the image at its layout default. Only a non-null value chooses
        // between shown and hidden.
        if (selphotoIn1 != null){
            if (selphotoIn1.length() > 0){
                imgPhotoIn1.setImageBitmap(clsutils.stringToBitMap(selphotoIn1));
                imgPhotoIn1.setVisibility(View.VISIBLE);
            }else {
                imgPhotoIn1.setVisibility(View.GONE);
            }
        }

        ImageView imgPhotoOut1 = dialogView.findViewById(R.id.imgPhotoOut1);
        if (selphotoOut1 != null){
            if (selphotoOut1.length() > 0){
                imgPhotoOut1.setImageBitmap(clsutils.stringToBitMap(selphotoOut1));
                imgPhotoOut1.setVisibility(View.VISIBLE);
            }else {
                imgPhotoOut1.setVisibility(View.GONE);
            }
        }

        // "Absent" appears as is. Real times get an "In - " or "Out - " prefix: for example,
        // "09:15" and "" give "In - 09:15" and a hidden Out line.
        if (selInTime1.length() > 0){
            if (selInTime1.equalsIgnoreCase("Absent")){
                tvInTime1.setText(selInTime1);
            }else {
                tvInTime1.setText("In - "+selInTime1);
            }
            tvInTime1.setVisibility(View.VISIBLE);
        }else {
            tvInTime1.setText("");
            tvInTime1.setVisibility(View.GONE);
        }
        if (selOutTime1.length() > 0){
            tvOutTime1.setText("Out - "+selOutTime1);
            tvOutTime1.setVisibility(View.VISIBLE);
        }else {
            tvOutTime1.setText("");
            tvOutTime1.setVisibility(View.GONE);
        }
        if (selInTime2.length() > 0){
            tvInTime2.setText("In - "+selInTime2);
            tvInTime2.setVisibility(View.VISIBLE);
        }else {
            tvInTime2.setText("");
            tvInTime2.setVisibility(View.GONE);
        }
        if (selOutTime2.length() > 0){
            tvOutTime2.setText("Out - "+selOutTime2);
            tvOutTime2.setVisibility(View.VISIBLE);
        }else {
            tvOutTime2.setText("");
            tvOutTime2.setVisibility(View.GONE);
        }

        ImageView imgPhotoIn2 = dialogView.findViewById(R.id.imgPhotoIn2);
        if (selphotoIn2 != null){
            if (selphotoIn2.length() > 0){
                imgPhotoIn2.setImageBitmap(clsutils.stringToBitMap(selphotoIn2));
                imgPhotoIn2.setVisibility(View.VISIBLE);
            }else {
                imgPhotoIn2.setVisibility(View.GONE);
            }
        }

        ImageView imgPhotoOut2 = dialogView.findViewById(R.id.imgPhotoOut2);
        if (selphotoOut2 != null){
            if (selphotoOut2.length() > 0){
                imgPhotoOut2.setImageBitmap(clsutils.stringToBitMap(selphotoOut2));
                imgPhotoOut2.setVisibility(View.VISIBLE);
            }else {
                imgPhotoOut2.setVisibility(View.GONE);
            }
        }

        Button btnOk = dialogView.findViewById(R.id.btn_ok);

        // Cancelable, so back or an outside tap closes the dialog as the OK button does.
        ob.setCancelable(true);
        ob.setView(dialogView);
        final androidx.appcompat.app.AlertDialog alertDialog = ob.create();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saves the current rows. This needs DtViewAttendance to be Serializable, or saving the
        // list fails.
        outState.putSerializable("arrayViewAttendance", ArrayViewAttendance);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null)
        {
            // Runs after onCreate, so the listener is already set when the restored rows get their
            // new adapter.
            this.ArrayViewAttendance = (ArrayList<DtViewAttendance>) savedInstanceState.getSerializable("arrayViewAttendance");
            AttendanceAdapter = new CustomAdapterViewAttendance(ViewAttendance.this,ArrayViewAttendance,listener);
            recyclerView.setAdapter(AttendanceAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens a picker on today's date, limited to today and the two days before it.
        if (v == etForDate) {

            // Get Current Date
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {

                    // monthOfYear is zero-based as DatePicker delivers it (January is 0) and is
                    // passed unchanged to the formatting helper.
                    String strDate = clsutils.getDateDDMMYYYYFormat(year,monthOfYear,dayOfMonth);
                    etForDate.setText(strDate);

                }
            }, mYear, mMonth, mDay);
            // One second is taken off now to bound the picker at the current moment, so future
            // dates are disabled.
            long nowADate = System.currentTimeMillis() - 1000;
            datePickerDialog.getDatePicker().setMaxDate(nowADate);  //Disable Future Date
            // Now minus 48 hours sets the earliest selectable day. For example, at 14:00 on the
            // 10th the earliest allowed day is the 8th.
            long nowMinusTwoDaysMilliseconds = System.currentTimeMillis() - 2L*24*60*60*1000 ; // minus 2 days
            datePickerDialog.getDatePicker().setMinDate(nowMinusTwoDaysMilliseconds);
            datePickerDialog.show();
        }
    }

}
