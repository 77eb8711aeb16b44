/*
 * Lets a user record a night-shift attendance photo, either for themselves or for an employee
 * picked from a spinner. When the view is created it binds the widgets, picks self or branch mode
 * from the AttFor flag of the first PcDetails entry, fills the spinner and stamps the current
 * date. Choosing an employee, or entering self mode, starts a background server lookup of that
 * employee's two in/out pairs; a successful reply stores EmpAttendance_Id and shows the photo
 * button. A captured photo is shrunk, encoded and kept, and then the upload button appears. The
 * upload sends the selected employee, attendance id, photo and date through
 * MarkAttendanceOverNight.
 */
package com.dravoro.attendance;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentNightShift extends Fragment {
    MainActivity ActMainActivity;
    ClsUtils clsutils;
    ClsConstants clsConstants;
    /**
     * Set only once, when the view is created, so an upload always carries the day the screen was
     * opened, in yyyy-MM-dd form.
     */
    String AppDate;

    Button btnBack;
    Button btnCancel;
    Button btnCamera;
    ImageView imgPhoto;
    Spinner spinnerEmpList ;
    Button btnAttendancePhoto ;
    TextView tvEmployeeName ;
    ImageView imgAttendancePhoto ;
    Button btnAttendanceUpload ;

    /**
     * An SelEmpId of 0 means no real employee is chosen. EmpAttendance_Id is written only by a
     * successful lookup and is sent with the upload.
     */
    Integer SelEmpId =0, EmpAttendance_Id = 0;
    String SelEmployeeName = "", SelEmpPhoto;
    /**
     * Encoded form of the 150x150 copy of the captured photo. It is null until the first capture
     * and is sent as AttendancePhoto.
     */
    String imgStringScaledAttendancePhoto ;

    /**
     * Suffix 1 is the first in/out pair from the lookup reply and suffix 2 the second.
     */
    TextView tvInTime1, tvOutTime1, tvInTime2, tvOutTime2 ;
    ImageView imgPhotoIn1, imgPhotoIn2, imgPhotoOut1,imgPhotoOut2 ;

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_night_shift, container, false);
        ActMainActivity = (MainActivity) getActivity();
        clsutils = new ClsUtils(ActMainActivity);

        // Must run before SelfOrBranch and the spinner setup, because both use the bound view
        // fields.
        CreateViews(view);
        // If PcDetails is empty or AttFor is null, the exception is only printed and the rest of
        // the screen is still built.
        try{
            SelfOrBranch();
        }catch (Exception e){
            e.printStackTrace();
        }

        // The spinner gets its adapter in both modes, even though self mode hides it.
        addItemsOnSpinnerEmployees();

        // Locale.ENGLISH keeps the date digits ASCII whatever the device locale is.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = new Date();
        AppDate = dateFormat.format(date);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActMainActivity.loadFragment(new FragmentWelcome());
            }
        });

        btnAttendancePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without EXTRA_OUTPUT, the camera app returns only a small thumbnail Bitmap in
                // the "data" extra, and that is what the result callback reads.
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityCamera.launch(cameraIntent);
            }
        });
        btnAttendanceUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button is made visible only after a capture has set
                // imgStringScaledAttendancePhoto. AttMarkedBy is the logged-in user, while
                // SelEmployee_Id can be someone else in branch mode.
                JSONObject jsonInput = new JSONObject();
                try {
                    jsonInput.put("FromApi", "MobMarkAttendanceOverNight_F1");
                    jsonInput.put("Outlet_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id()));
                    jsonInput.put("SelEmployee_Id", SelEmpId);
                    jsonInput.put("EmpAttendance_Id", EmpAttendance_Id);
                    jsonInput.put("AttMarkedBy", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
                    jsonInput.put("AttendancePhoto", imgStringScaledAttendancePhoto);
                    jsonInput.put("AppDate", AppDate);

                    // The activity sends the request; this fragment does not react to its result.
                    ActMainActivity.MarkAttendanceOverNight(jsonInput);

                } catch (JSONException e) {
                    clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input",
                            R.drawable.ic_error);
                }
            }
        });

        ActMainActivity.fab.setVisibility(View.GONE);

        return view;
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> startActivityCamera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // A cancelled capture or a missing result Intent only shows a toast and leaves
                    // the previous photo string in place.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        try {
                            // A null extras bundle throws here and is reported by the catch below
                            // as a failed picture.
                            Bitmap photo = (Bitmap) data.getExtras().get("data");

                            Bitmap resizedPhoto = clsutils.resizeBitMap(photo, 150, 150);
                            clsutils.bitMapToEncodedString(photo);
                            // The preview is decoded back from the encoded string, so it shows
                            // exactly the image that will be uploaded.
                            imgStringScaledAttendancePhoto = clsutils.bitMapToEncodedString(resizedPhoto);

                            Bitmap resizedphoto = clsutils.stringToBitMap(imgStringScaledAttendancePhoto);
                            imgAttendancePhoto.setImageBitmap(resizedphoto);

                            // Upload becomes possible only after a capture succeeds.
                            btnAttendanceUpload.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            clsutils.ShowToast("Failed To Take Picture");
                        }
                    } else {
                        clsutils.ShowToast("Failed To Take Picture");
                    }
                }
            });

    public void CreateViews(View view) {
        btnBack = view.findViewById(R.id.btnBack);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnCamera = view.findViewById(R.id.btnCamera);
        imgPhoto = view.findViewById(R.id.imgPhoto);
        spinnerEmpList = view.findViewById(R.id.spinnerEmpList);
        btnAttendancePhoto = view.findViewById(R.id.btnAttendancePhoto);
        tvEmployeeName = view.findViewById(R.id.tvEmployeeName);
        imgAttendancePhoto = view.findViewById(R.id.imgAttendancePhoto);
        btnAttendanceUpload = view.findViewById(R.id.btnAttendanceUpload);
        tvInTime1 = view.findViewById(R.id.tvInTime1);
        tvOutTime1 = view.findViewById(R.id.tvOutTime1);
        imgPhotoIn1 = view.findViewById(R.id.imgPhotoIn1);
        imgPhotoOut1 = view.findViewById(R.id.imgPhotoOut1);
        tvInTime2 = view.findViewById(R.id.tvInTime2);
        tvOutTime2 = view.findViewById(R.id.tvOutTime2);
        imgPhotoIn2 = view.findViewById(R.id.imgPhotoIn2);
        imgPhotoOut2 = view.findViewById(R.id.imgPhotoOut2);

    }

    private void SelfOrBranch() throws Exception {
        // When AttFor equals "S", the user's own employee record is used and the spinner is
        // hidden. Any other value shows the spinner and waits for a choice.
        if(ActMainActivity.PcDetails.get(0).getAttFor().equals("S")){
            spinnerEmpList.setVisibility(View.GONE);
            SelEmpId = Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id());
            SelEmployeeName= ActMainActivity.PcDetails.get(0).getEmployee_Name();
            // setValue hides both action buttons, so the photo button has to be made visible after
            // it.
            setValue();
            btnAttendancePhoto.setVisibility(View.VISIBLE);
            // Self mode starts the lookup at once. Branch mode waits for a spinner selection.
            getAttendanceDetailsForPreviousDay();
        }else {
            spinnerEmpList.setVisibility(View.VISIBLE);
            SelEmployeeName= "";
            tvEmployeeName.setText("");
            btnAttendancePhoto.setVisibility(View.GONE);
        }
        // In both modes the upload button stays hidden until a photo is captured.
        btnAttendanceUpload.setVisibility(View.GONE);
    }

    public void addItemsOnSpinnerEmployees() {
        CustomAdapterEmployeeForSpinner adapterEmps = new CustomAdapterEmployeeForSpinner(ActMainActivity, ActMainActivity.ListOfEmployees);
        spinnerEmpList.setAdapter(adapterEmps);
        spinnerEmpList.setSelection(Integer.MIN_VALUE, true);
        spinnerEmpList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //Performing action onItemSelected and onNothing selected
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                       long id) {
                // The adapter is built from the same ListOfEmployees, so the spinner position
                // indexes straight into it.
                SelEmpId = Integer.valueOf(ActMainActivity.ListOfEmployees.get(position).getEmployee_Id());
                SelEmployeeName = ActMainActivity.ListOfEmployees.get(position).getEmployee_Name();
                // An Employee_Id of 0 clears the screen instead of starting a lookup.
                if(SelEmpId !=0 ){
                    // Drops the preview captured for the previously selected employee.
                    imgAttendancePhoto.setImageResource(0);
                    // The employee photo is read from the local database, not from the server.
                    String EmpPhotoLocal = ActMainActivity.db.getEmployeePhoto(SelEmpId);
                    Bitmap bitmap = clsutils.stringToBitMap(EmpPhotoLocal);
                    imgPhoto.setImageBitmap(bitmap);

                    try {
                        getAttendanceDetailsForPreviousDay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else{
                    resetValues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Shows the selected employee's locally stored photo and name, and hides both action buttons.
     * The self-mode path and the lookup success path then show the photo button again.
     */
    private void setValue() {

        SelEmpPhoto = ActMainActivity.db.getEmployeePhoto(SelEmpId);
        Bitmap bitmap = clsutils.stringToBitMap(SelEmpPhoto);

        imgPhoto.setImageBitmap(bitmap);
        tvEmployeeName.setText(SelEmployeeName);
        btnAttendancePhoto.setVisibility(View.GONE);
        btnAttendanceUpload.setVisibility(View.GONE);
    }

    /**
     * Clears only what is displayed and the name. SelEmpId, EmpAttendance_Id and the captured
     * photo string keep their values.
     */
    private void resetValues(){
        imgPhoto.setImageResource(0);
        imgAttendancePhoto.setImageResource(0);
        SelEmployeeName= "";
        tvEmployeeName.setText("");
        tvInTime1.setText("");
        tvOutTime1.setText("");
        imgPhotoIn1.setImageResource(0);
        imgPhotoOut1.setImageResource(0);
        tvInTime2.setText("");
        tvOutTime2.setText("");
        imgPhotoIn2.setImageResource(0);
        imgPhotoOut2.setImageResource(0);

        btnAttendancePhoto.setVisibility(View.GONE);
        btnAttendanceUpload.setVisibility(View.GONE);
    }

    // Loads the selected employee's in/out times and photos from the server in the background
    private void getAttendanceDetailsForPreviousDay() throws Exception {

        // SelEmployee_Id is the employee being looked up, and Employee_Id is the logged-in user
        // who asks.
        JSONObject jsonInput = new JSONObject();
        try {
            jsonInput.put("FromApi", "MobNightShiftDetailsByEmpId_F1");
            jsonInput.put("Outlet_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id()));
            jsonInput.put("SelEmployee_Id", SelEmpId);
            jsonInput.put("Employee_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
        } catch (JSONException e) {
            clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input",
                    R.drawable.ic_error);
        }

        // Each call creates its own single-thread executor. The shutdown call below lets this one
        // task finish and then releases the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // The progress dialog is created and shown on the UI thread because views and
                // dialogs may only be touched there.
                ActMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActMainActivity.progressBar = clsutils.returnPB();
                        ActMainActivity.progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ActMainActivity, ClsConstants.API_GENERICVB);
                    // A blocking HTTP call, which is why it runs on the executor thread. If it
                    // throws, the outer catch treats the exception message as a JSON error body.
                    final String response = clshttpExecutor.CallHttpPost(jsonInput.toString());
                    ActMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The reply must be a JSON array whose first object holds
                                // EmpAttendance_Id, In1, Out1, In2, Out2 and four photo strings.
                                // Any missing key throws and lands in the catch below.
                                JSONArray jsonArrayResponse = new JSONArray(response);
                                JSONObject jsonObjectResponse = jsonArrayResponse.getJSONObject(0);

                                EmpAttendance_Id = jsonObjectResponse.getInt("EmpAttendance_Id");
                                tvInTime1.setText(jsonObjectResponse.getString("In1"));
                                tvOutTime1.setText(jsonObjectResponse.getString("Out1"));
                                // An empty photo string hides the image view rather than leaving a
                                // blank slot.
                                if(jsonObjectResponse.getString("PhotoIn1").length()>0){
                                    imgPhotoIn1.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoIn1")));
                                    imgPhotoIn1.setVisibility(View.VISIBLE);
                                }else{
                                    imgPhotoIn1.setImageResource(0);
                                    imgPhotoIn1.setVisibility(View.GONE);
                                }
                               if(jsonObjectResponse.getString("PhotoOut1").length()>0){
                                   imgPhotoOut1.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoOut1")));
                                    imgPhotoOut1.setVisibility(View.VISIBLE);
                                }else{
                                   imgPhotoOut1.setImageResource(0);
                                   imgPhotoOut1.setVisibility(View.GONE);
                                }
                                tvInTime2.setText(jsonObjectResponse.getString("In2"));
                                tvOutTime2.setText(jsonObjectResponse.getString("Out2"));
                                if(jsonObjectResponse.getString("PhotoIn2").length()>0){
                                    imgPhotoIn2.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoIn2")));
                                    imgPhotoIn2.setVisibility(View.VISIBLE);
                                }else{
                                    imgPhotoIn2.setImageResource(0);
                                    imgPhotoIn2.setVisibility(View.GONE);
                                }
                                if(jsonObjectResponse.getString("PhotoOut2").length()>0){
                                    imgPhotoOut2.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoOut2")));
                                    imgPhotoOut2.setVisibility(View.VISIBLE);
                                }else{
                                    imgPhotoOut2.setImageResource(0);
                                    imgPhotoOut2.setVisibility(View.GONE);
                                }

                                // Re-reads the photo and name, which also hides both buttons. The
                                // next line then shows the photo button, so this order must stay.
                                setValue();
                                btnAttendancePhoto.setVisibility(View.VISIBLE);
                                btnAttendanceUpload.setVisibility(View.GONE);

                            } catch (Exception e) {
                                // Like a failed lookup, a bad reply clears the previous employee's
                                // details and buttons.
                                resetValues();
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(),
                                        R.drawable.ic_error);
                            } finally {
                                // Runs whether parsing succeeded or failed, so the dialog never
                                // stays open after a reply.
                                if (ActMainActivity.progressBar != null && ActMainActivity.progressBar.isShowing())
                                    ActMainActivity.progressBar.dismiss();
                            }
                        }
                    });

                } catch (final Exception ex) {
                    ActMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ActMainActivity.progressBar != null && ActMainActivity.progressBar.isShowing())
                                ActMainActivity.progressBar.dismiss();
                            // String.valueOf turns a null message into "null". That text fails the
                            // JSON parse below and produces the generic "Invalid JSON Error"
                            // alert.
                            String resultString = String.valueOf(ex.getMessage());
                            resetValues();
                            String errorMessage = "";
                            try {
                                // A server error is expected as a JSON array whose first object
                                // carries a "title" field to display.
                                JSONArray jsonArrayResponse = new JSONArray(resultString);
                                JSONObject jsonObjectResponse = jsonArrayResponse.getJSONObject(0);
                                errorMessage = jsonObjectResponse.getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", errorMessage,
                                        R.drawable.ic_error);
                            } catch (JSONException e) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Error",
                                        R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        // shutdown does not cancel the task already submitted. It only stops new tasks from being
        // accepted.
        executorService.shutdown();

    }

}
