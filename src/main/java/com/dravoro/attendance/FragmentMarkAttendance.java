/*
 * Lets a user record attendance, either for themselves or for an employee picked by branch and
 * name. It shows that person's in and out times and photos for the day from a server, and uploads
 * a new camera photo. onCreateView reads the first PcDetails entry to choose the mode, fills the
 * spinners from the activity's local database and wires the buttons. Choosing an employee runs
 * setValue and then getAttendanceDetailsForDay, which posts a JSON request on a worker thread and
 * fills the views on the UI thread. The camera result stores an encoded photo and reveals the
 * upload button, whose handler passes the selection to MainActivity.MarkAttendance.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMarkAttendance extends Fragment {
    MainActivity ActMainActivity;
    ClsConstants clsConstants;
    ClsUtils clsutils;
    Button btnBack, btnCancel, btnCamera, btnAttendancePhoto, btnAttendanceUpload;
    ImageView imgPhoto, imgAttendancePhoto;
    Spinner spinnerBranchList;
    Spinner spinnerEmpList;
    TextView tvEmployeeName, tvInTime1, tvOutTime1, tvInTime2, tvOutTime2;
    ImageView imgPhotoIn1, imgPhotoOut1, imgPhotoIn2, imgPhotoOut2;

    /**
     * SelEmpId 0 means no employee is chosen, since every placeholder row carries the id "0".
     * SelEmpAttendance_Id holds the record id returned by the day's details request and is sent
     * back on upload.
     */
    Integer SelEmpId = 0, SelEmpAttendance_Id = 0;
    /**
     * imgStringScaledAttendancePhoto stays null until a picture is taken. AppDate is fixed once in
     * onCreateView, so an upload made after midnight still carries the earlier day.
     */
    String SelEmployeeName = "", SelEmpPhoto, imgStringScaledAttendancePhoto, AppDate;
    /**
     * Outlet used to load the employee list and to request attendance details; the upload itself
     * sends the user's own outlet from PcDetails instead.
     */
    int SelOutletId;

    /**
     * Index 0 of ListOfBranches and ListOfEmployeesBySelBranch is a placeholder row with id 0 once
     * they are filled. AddSelect only grows, and only its first element is ever inserted.
     */
    ArrayList<DtBranchList> ListOfBranches = new ArrayList<>();
    ArrayList<DtEmployee> AddSelect = new ArrayList<>();
    ArrayList<DtEmployee> ListOfEmployeesBySelBranch = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mark_attendance, container, false);
        // The host must be MainActivity, because its db, PcDetails, fab and progressBar are used
        // throughout.
        ActMainActivity = (MainActivity) getActivity();
        clsutils = new ClsUtils(ActMainActivity); //Initialize class ClsUtils
        CreateViews(view);
        try {
            // Runs before the mode branch below, so the default visibilities it sets can be
            // overridden there; in "S" mode it also starts the details request at once.
            SelfOrBranch();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // "M" shows a branch picker when local outlets exist and falls back to the user's own
        // outlet when none do. "S" keeps the employee picker hidden, as SelfOrBranch left it. Any
        // other mode always uses the user's own outlet.
        if (ActMainActivity.PcDetails.get(0).getAttFor().equals("M")) {
            ListOfBranches.clear();
            ListOfBranches = ActMainActivity.db.getOutlets(); //Get Branch List From Local Dbase
            if (ListOfBranches.size() > 0) {
                spinnerBranchList.setVisibility(View.VISIBLE);
                spinnerEmpList.setVisibility(View.GONE);
                // Placeholder first, so the branch picker opens on "Select Branch" and choosing it
                // gives SelOutletId 0.
                addDataToListOfBranches();
                addItemsOnSpinnerBranch();
            } else {
                SelOutletId = Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id());
                spinnerBranchList.setVisibility(View.GONE);
                ListOfEmployeesBySelBranch = ActMainActivity.db.getEmployeeList(SelOutletId);//Get EmployeeList From Local Dbase
                AddDataToListOfEmployees();
                addItemsOnSpinnerEmployees();
                spinnerEmpList.setVisibility(View.VISIBLE);
            }
        } else if (!ActMainActivity.PcDetails.get(0).getAttFor().equals("S")) {
            SelOutletId = Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id());
            spinnerBranchList.setVisibility(View.GONE);
            ListOfEmployeesBySelBranch = ActMainActivity.db.getEmployeeList(SelOutletId); //Get EmployeeList From Local Dbase
            AddDataToListOfEmployees();
            addItemsOnSpinnerEmployees();
            spinnerEmpList.setVisibility(View.VISIBLE);
        }

        // Locale.ENGLISH keeps the digits ASCII whatever the device language, giving a value such
        // as 2023-05-07 for the server.
        AppDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActMainActivity.loadFragment(new FragmentWelcome());
            }
        });

        btnAttendancePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Without an EXTRA_OUTPUT uri the camera app returns only a small thumbnail bitmap
                // in the "data" extra, which the launcher callback reads.
                startActivityCamera.launch(cameraIntent);
            }
        });

        btnAttendanceUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before the request is built so repeated taps cannot send the same
                // attendance twice.
                btnAttendanceUpload.setEnabled(false);
                JSONObject jsonInput = new JSONObject();
                try {
                    jsonInput.put("FromApi", "MobMarkAttendance_F1");
                    // Outlet_Id and AttMarkedBy come from the logged-in user, while SelEmployee_Id
                    // is the chosen employee; in "S" mode these are the same person.
                    jsonInput.put("Outlet_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id()));
                    jsonInput.put("SelEmployee_Id", SelEmpId);
                    jsonInput.put("SelEmpAttendance_Id", SelEmpAttendance_Id);
                    jsonInput.put("AttMarkedBy", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
                    // The upload button only appears after a successful capture, so this normally
                    // holds the scaled photo string.
                    jsonInput.put("AttendancePhoto", imgStringScaledAttendancePhoto);
                    jsonInput.put("AppDate", AppDate);
                    ActMainActivity.MarkAttendance(jsonInput);
                } catch (JSONException e) {
                    // On this path the button stays disabled and nothing is sent.
                    clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
                }
            }
        });

        // The floating button belongs to the activity and is hidden for as long as this screen is
        // shown.
        ActMainActivity.fab.setVisibility(View.GONE);//Hide Fab
        return view;
    }

    /**
     * Must run before SelfOrBranch and the spinner setup, which all touch these views.
     */
    public void CreateViews(View view) {
        btnBack = view.findViewById(R.id.btnBack);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnCamera = view.findViewById(R.id.btnCamera);
        imgPhoto = view.findViewById(R.id.imgPhoto);

        spinnerBranchList = view.findViewById(R.id.spinnerBranchList);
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

    /**
     * Puts a "Select Branch" row with id 0 at the top; the local AddSelect hides the field of the
     * same name.
     */
    private void addDataToListOfBranches() {
        ArrayList<DtBranchList> AddSelect = new ArrayList<>();
        AddSelect.add(new DtBranchList(0, "Select Branch", "", ""));
        ListOfBranches.add(0, AddSelect.get(0));
    }

    public void addItemsOnSpinnerBranch() {
        CustomAdapterBranchListForSpinner branchListAdapter = new CustomAdapterBranchListForSpinner(ActMainActivity, ListOfBranches);
        spinnerBranchList.setAdapter(branchListAdapter);
        spinnerBranchList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Resetting here stops an employee from the earlier branch staying selected after
                // the branch changes.
                SelEmpId = 0; //Make Default 0
                // pos counts the placeholder, so pos 0 yields 0 and pos 1 yields the first real
                // branch.
                SelOutletId = ListOfBranches.get(pos).getBranch_Id();

                ListOfEmployeesBySelBranch = ActMainActivity.db.getEmployeeList(SelOutletId); //Get EmployeeList From Local Dbase
                // A non-empty list gets the "Select Employee" row and a fresh adapter.
                if (ListOfEmployeesBySelBranch.size() > 0) {
                    AddDataToListOfEmployees();
                    addItemsOnSpinnerEmployees();
                    spinnerEmpList.setVisibility(View.VISIBLE);
                } else {
                    if (ActMainActivity.PcDetails.get(0).getAttFor().equals("M")) {
                        // A real branch with no local employees leaves a list holding only the
                        // placeholder, e.g. [Select Employee], plus a toast pointing to a data
                        // refresh.
                        if (SelOutletId > 0) {
                            ListOfEmployeesBySelBranch.clear();
                            AddDataToListOfEmployees();
                            addItemsOnSpinnerEmployees();
                            clsutils.ShowToast("No Employees For Selected Branch. Use Refresh Data To Update Employees");
                        } else {
                            // The placeholder branch has no employees to pick from.
                            spinnerEmpList.setVisibility(View.GONE);
                        }
                    } else {
                        // Outside "M" mode an empty branch clears the list and hides the employee
                        // picker.
                        ListOfEmployeesBySelBranch = null;
                        spinnerEmpList.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Adds the placeholder with id "0" at index 0; because AddSelect.get(0) is always the first
     * row ever added, every list shares that one placeholder object.
     */
    private void AddDataToListOfEmployees() {
        AddSelect.add(new DtEmployee("0", "0", "---", "Select Employee", "", "", ""));
        ListOfEmployeesBySelBranch.add(0, AddSelect.get(0));
    }

    /**
     * "S" means self: the user's own employee, name and outlet are taken from PcDetails and the
     * day's details are fetched immediately. Other modes blank the name and hide the photo button
     * until an employee is chosen. Both modes hide upload until a picture exists, and exceptions
     * propagate to onCreateView.
     */
    private void SelfOrBranch() throws Exception {
        if (ActMainActivity.PcDetails.get(0).getAttFor().equals("S")) {
            spinnerEmpList.setVisibility(View.GONE);
            SelEmpId = Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id());
            SelEmployeeName = ActMainActivity.PcDetails.get(0).getEmployee_Name();
            SelOutletId = Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id());
            setValue();
            getAttendanceDetailsForDay(); //Get Attendance Details From Api
        } else {
            spinnerEmpList.setVisibility(View.VISIBLE);
            SelEmployeeName = "";
            tvEmployeeName.setText("");
            btnAttendancePhoto.setVisibility(View.GONE);
        }
        btnAttendanceUpload.setVisibility(View.GONE);
    }

    public void addItemsOnSpinnerEmployees() {
        CustomAdapterEmployeeForSpinner employeeAdapter = new CustomAdapterEmployeeForSpinner(ActMainActivity, ListOfEmployeesBySelBranch);
        spinnerEmpList.setSelection(Integer.MIN_VALUE, true);
        spinnerEmpList.setAdapter(employeeAdapter);
        spinnerEmpList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Employee ids are stored as strings; the placeholder's "0" parses to 0 and takes
                // the else branch.
                SelEmpId = Integer.valueOf(ListOfEmployeesBySelBranch.get(pos).getEmployee_Id());
                SelEmployeeName = ListOfEmployeesBySelBranch.get(pos).getEmployee_Name();
                if (SelEmpId != 0) {
                    setValue();
                    btnAttendanceUpload.setVisibility(View.GONE);
                    // Clears the preview of any earlier capture so it is not shown against the new
                    // employee.
                    imgAttendancePhoto.setImageResource(0);
                    String EmpPhotoLocal = ActMainActivity.db.getEmployeePhoto(SelEmpId); //Get Employee Photo From Local Dbase

                    imgPhoto.setImageBitmap(clsutils.stringToBitMap(EmpPhotoLocal));
                    try {
                        getAttendanceDetailsForDay(); //Get Attendance Details From Api
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Choosing the placeholder blanks the photos and the name and hides both
                    // action buttons.
                    imgPhoto.setImageResource(0);
                    imgAttendancePhoto.setImageResource(0);
                    SelEmployeeName = "";
                    tvEmployeeName.setText(SelEmployeeName);
                    btnAttendancePhoto.setVisibility(View.GONE);
                    btnAttendanceUpload.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Loads the employee's photo from the local database and hides both buttons. The photo button
     * returns only after the details request succeeds, and upload returns only after a capture.
     */
    private void setValue() {
        SelEmpPhoto = ActMainActivity.db.getEmployeePhoto(SelEmpId); //Get Employee Photo From Local Dbase
        Bitmap empPhoto = clsutils.stringToBitMap(SelEmpPhoto);
        imgPhoto.setImageBitmap(empPhoto);
        btnAttendancePhoto.setVisibility(View.GONE);
        btnAttendanceUpload.setVisibility(View.GONE);
    }

    /**
     * The request is built on the calling thread, but the HTTP call runs on a worker and every
     * view change is posted back to the UI thread. If a put fails, the alert is shown and the
     * request is still sent with whatever keys were set.
     */
    private void getAttendanceDetailsForDay() throws Exception {
        JSONObject jsonInput = new JSONObject();
        try {
            jsonInput.put("FromApi", "MobAttendanceDetailsByEmpId_F1");
            jsonInput.put("Outlet_Id", SelOutletId);
            jsonInput.put("SelEmployee_Id", SelEmpId);
            jsonInput.put("Employee_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
        } catch (JSONException e) {
            clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
        }

        // A new single-thread executor is made for each call; shutdown after execute lets the one
        // queued task finish and then frees the thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                ActMainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActMainActivity.progressBar = clsutils.returnPB();
                        ActMainActivity.progressBar.show();
                    }
                });
                try {
                    ClsHttpExecutor clshttpExecutor = new ClsHttpExecutor(ActMainActivity, ClsConstants.API_GENERICVB);
                    // Blocking POST, which is why it runs off the UI thread; a failure here lands
                    // in the outer catch.
                    String response = clshttpExecutor.CallHttpPost(jsonInput.toString());

                    // Views may only be changed on the UI thread, so parsing and display are
                    // posted back to it.
                    ActMainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The reply must be a JSON array whose first object holds
                                // EmpAttendance_Id, In1, Out1, In2, Out2 and the four photo
                                // strings. An empty array or a missing key throws into the catch
                                // below.
                                JSONArray jsonArrayResponse = new JSONArray(response);
                                JSONObject jsonObjectResponse = jsonArrayResponse.getJSONObject(0);
                                SelEmpAttendance_Id = jsonObjectResponse.getInt("EmpAttendance_Id");
                                tvEmployeeName.setText(SelEmployeeName);
                                tvInTime1.setText(jsonObjectResponse.getString("In1"));
                                tvOutTime1.setText(jsonObjectResponse.getString("Out1"));

                                // An empty photo string means no punch photo for that slot. In1
                                // uses GONE, which frees its space, while the other slots use
                                // INVISIBLE and keep theirs.
                                if (jsonObjectResponse.getString("PhotoIn1").length() > 0) {
                                    //Display Image From Api
                                    imgPhotoIn1.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoIn1")));
                                    imgPhotoIn1.setVisibility(View.VISIBLE);
                                } else {
                                    imgPhotoIn1.setImageResource(0);
                                    imgPhotoIn1.setVisibility(View.GONE);
                                }

                                if (jsonObjectResponse.getString("PhotoOut1").length() > 0) {
                                    //Display Image From Api
                                    imgPhotoOut1.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoOut1")));
                                    imgPhotoOut1.setVisibility(View.VISIBLE);
                                } else {
                                    imgPhotoOut1.setImageResource(0);
                                    imgPhotoOut1.setVisibility(View.INVISIBLE);
                                }

                                tvInTime2.setText(jsonObjectResponse.getString("In2"));
                                tvOutTime2.setText(jsonObjectResponse.getString("Out2"));

                                if (jsonObjectResponse.getString("PhotoIn2").length() > 0) {
                                    //Display Image From Api
                                    imgPhotoIn2.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoIn2")));
                                    imgPhotoIn2.setVisibility(View.VISIBLE);
                                } else {
                                    imgPhotoIn2.setImageResource(0);
                                    imgPhotoIn2.setVisibility(View.INVISIBLE);
                                }

                                if (jsonObjectResponse.getString("PhotoOut2").length() > 0) {
                                    //Display Image From Api
                                    imgPhotoOut2.setImageBitmap(clsutils.stringToBitMap(jsonObjectResponse.getString("PhotoOut2")));
                                    imgPhotoOut2.setVisibility(View.VISIBLE);
                                } else {
                                    imgPhotoOut2.setImageResource(0);
                                    imgPhotoOut2.setVisibility(View.INVISIBLE);
                                }
                                // The camera button appears only after a day record has loaded, so
                                // SelEmpAttendance_Id is set before any photo can be uploaded.
                                btnAttendancePhoto.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                tvEmployeeName.setText("");
                                tvInTime1.setText("");
                                btnAttendancePhoto.setVisibility(View.GONE);
                                SelEmpId = 0;
                                clsutils.showHttpErrorAlertCustom("Fail !", e.toString(), R.drawable.ic_error);
                            } finally {
                                // Dismissed in finally so the progress bar closes whether or not
                                // parsing succeeded.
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
                            // The failure message is expected to be a JSON array whose first
                            // object has a "title". A null message becomes the text "null", fails
                            // to parse, and gives the generic "Invalid JSON Error" alert without
                            // clearing any fields.
                            String e = String.valueOf(ex.getMessage());
                            try {
                                JSONArray jsonArrayError = new JSONArray(e);
                                JSONObject jsonObjectError = jsonArrayError.getJSONObject(0);
                                e = jsonObjectError.getString("title");
                                clsutils.showHttpErrorAlertCustom("Fail !", e, R.drawable.ic_error);
                                tvEmployeeName.setText("");
                                tvInTime1.setText("");
                                SelEmpId = 0;
                                btnAttendancePhoto.setVisibility(View.GONE);
                            } catch (JSONException e1) {
                                clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Error", R.drawable.ic_error);
                            }
                        }
                    });
                }
            }
        });
        executorService.shutdown();
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    ActivityResultLauncher<Intent> startActivityCamera = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            //RESULT_OK with data means a picture was taken
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                try {
                    // The thumbnail from the "data" extra is the only image the capture intent
                    // returns here.
                    Bitmap orgImage = (Bitmap) result.getData().getExtras().get("data");
                    // Scaled to 150 by 150 through ClsUtils before encoding, which keeps the
                    // upload small.
                    Bitmap scaledImage = clsutils.resizeBitMap(orgImage, 150, 150);

                    String imgStringOrgAttendancePhoto = clsutils.bitMapToEncodedString(orgImage);
                    // This scaled string is the one the upload handler sends.
                    imgStringScaledAttendancePhoto = clsutils.bitMapToEncodedString(scaledImage);
                    // Decoding the encoded string for the preview shows exactly the image that
                    // will be uploaded.
                    Bitmap getImageBack = clsutils.stringToBitMap(imgStringScaledAttendancePhoto);
                    imgAttendancePhoto.setImageBitmap(getImageBack);
                    // Upload becomes available only after a successful capture.
                    btnAttendanceUpload.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    clsutils.ShowToast("Failed To Take Picture");
                }
            } else {
                // Reached when the user cancels the camera or no data comes back.
                clsutils.ShowToast("Failed To Take Picture");
            }
        }
    });
}
