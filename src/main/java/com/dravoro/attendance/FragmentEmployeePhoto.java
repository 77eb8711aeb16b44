/*
 * Lets the user pick an employee from the host activity's list of employees without a photo, shows
 * any stored photo for that employee, captures a new one with the device camera and hands it to
 * the activity for saving. Picking an employee sets SelEmpId and drops any pending capture. A
 * successful capture stores a 175 by 175 resized copy as a string in imgStringScaledPhoto and
 * reveals the save row. The save handler puts both values, with the outlet and signed-in employee
 * ids, into a JSON request for ActMainActivity.UpdateEmpPhoto.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentEmployeePhoto extends Fragment {

    /**
     * Host activity, cast in onCreateView; it supplies PcDetails, the employee list, the local db,
     * the fab and fragment navigation.
     */
    MainActivity ActMainActivity;
    ClsUtils clsutils;
    ClsConstants clsConstants;

    Button btnCancel,btnCamera,btnSaveEmpPhoto;
    ImageView imgPhoto;
    LinearLayout llCameraButtons, llUpdateButton;
    Spinner spinnerEmpList;
    ImageView imgCurrentPhoto;
    TextView tvCurrentPhoto;

    /**
     * Set only by the camera callback and cleared on every spinner selection, so it always belongs
     * to the employee currently selected.
     */
    String imgStringScaledPhoto;

    /**
     * 0 stands for no employee; the save handler refuses to build a request while it is 0.
     */
    int SelEmpId=0;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_employee_photo, container, false);

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        ActMainActivity = (MainActivity) getActivity();

        clsutils = new ClsUtils(ActMainActivity);
        CreateViews( view );
        // Must run after CreateViews, because the selection listener uses the views that
        // CreateViews binds.
        addItemsOnSpinnerEmployees();

        btnCamera.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The captured image comes back asynchronously in the startActivityCamera
                        // callback, not here.
                        startActivityCamera.launch(cameraIntent);
                    }
                }
        );

        btnCancel.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActMainActivity.loadFragment(new FragmentWelcome());
                    }
                }
        );

        btnSaveEmpPhoto.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(SelEmpId==0){
                            clsutils.ShowToast("No Employee Selected");
                            return;
                        }
                        // PcDetails must hold at least one entry by now, or get(0) throws
                        // IndexOutOfBoundsException.
                        String Outlet_Id=ActMainActivity.PcDetails.get(0).getOutlet_Id();
                        JSONObject jsonInput=new JSONObject();
                        try{
                            jsonInput.put("FromApi","MobEmployeePhotoUpdate_F1");
                            jsonInput.put("Outlet_Id",Outlet_Id);
                            jsonInput.put("SelEmployee_Id",SelEmpId);
                            jsonInput.put("EmpPhoto",imgStringScaledPhoto);
                            // The signed-in employee id is stored as a string and must be numeric
                            // for Integer.valueOf to succeed.
                            jsonInput.put("Employee_Id",Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));
                            // The current-photo preview and its label are cleared before the
                            // request is handed to the activity.
                            imgCurrentPhoto.setImageDrawable(null);
                            tvCurrentPhoto.setVisibility(View.GONE);
                            ActMainActivity.UpdateEmpPhoto(jsonInput);
                        }catch (JSONException e){
                            clsutils.showHttpErrorAlertCustom("Fail !","Invalid JSON Input",R.drawable.ic_error);
                        }
                    }
                }
        );

        ActMainActivity.fab.setVisibility(View.GONE);

        return view;
    }

    public void CreateViews(View view)
    {
        btnCancel=view.findViewById(R.id.btnCancel);
        btnCamera=view.findViewById(R.id.btnCamera);
        imgPhoto=view.findViewById(R.id.imgPhoto);

        imgCurrentPhoto=view.findViewById(R.id.imgCurrentPhoto);
        tvCurrentPhoto=view.findViewById(R.id.tvCurrentPhoto);


        spinnerEmpList=view.findViewById(R.id.spinnerEmpList);
        llCameraButtons =view.findViewById(R.id.llCameraButtons);
        llUpdateButton =view.findViewById(R.id.llUpdateButton);
        // The save row stays hidden until a capture succeeds.
        llUpdateButton.setVisibility(View.GONE);

        btnSaveEmpPhoto=view.findViewById(R.id.btnSaveEmpPhoto);

        tvCurrentPhoto.setVisibility(View.GONE);
    }

    public void addItemsOnSpinnerEmployees(){
        // The adapter and the listener read the same list, so a spinner position is also an index
        // into ListOfEmployeesWithoutPhoto.
        CustomAdapterEmployeeForSpinner customAdapter = new CustomAdapterEmployeeForSpinner(ActMainActivity, ActMainActivity.ListOfEmployeesWithoutPhoto);
        spinnerEmpList.setAdapter(customAdapter);

        spinnerEmpList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // An entry whose id parses to 0 takes the else branch below, which hides the
                // camera button.
                SelEmpId=Integer.valueOf(ActMainActivity.ListOfEmployeesWithoutPhoto.get(pos).getEmployee_Id());
                // A photo taken for the previously selected employee is dropped with its save row.
                imgStringScaledPhoto=null;
                llUpdateButton.setVisibility(View.GONE);

                if(SelEmpId!=0) {
                    btnCamera.setVisibility(View.VISIBLE);
                    // Passing resource 0 clears the preview left by an earlier capture.
                    imgPhoto.setImageResource(0);

                    // The returned string must not be null, since length() is called on it; an
                    // empty string means no stored photo, so the current-photo views are hidden.
                    String currentPhoto=ActMainActivity.db.getEmployeePhoto(SelEmpId);
                    if(currentPhoto.length()>0){
                        imgCurrentPhoto.setImageBitmap(clsutils.stringToBitMap(currentPhoto));
                        imgCurrentPhoto.setVisibility(View.VISIBLE);
                        tvCurrentPhoto.setVisibility(View.VISIBLE);
                    }else{
                        imgCurrentPhoto.setVisibility(View.GONE);
                        tvCurrentPhoto.setVisibility(View.GONE);
                    }
                }
                else {
                    btnCamera.setVisibility(View.GONE);
                    imgPhoto.setImageResource(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Registered as a field initializer so registration happens while the fragment is constructed,
     * before it is created, as registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> startActivityCamera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // A cancelled capture or one with no result intent shows the failure toast
                    // without touching the pending photo.
                    if (resultCode == Activity.RESULT_OK && result.getData() != null) {
                        try{
                            // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns a small thumbnail
                            // Bitmap in the "data" extra; a missing extra fails here and falls
                            // into the catch.
                            Bitmap photo = (Bitmap) result.getData().getExtras().get("data");

                            Bitmap scaledPhoto = clsutils.resizeBitMap(photo, 175, 175);
                            String tempOrigPhoto= clsutils.bitMapToEncodedString(photo);
                            imgStringScaledPhoto = clsutils.bitMapToEncodedString(scaledPhoto);

                            // The preview is decoded back from the string that will be sent rather
                            // than taken from scaledPhoto.
                            Bitmap img = clsutils.stringToBitMap(imgStringScaledPhoto);
                            imgPhoto.setImageBitmap(img);
                            llUpdateButton.setVisibility(View.VISIBLE);
                        }catch (Exception e){
                            e.printStackTrace();
                            clsutils.ShowToast("Failed To Take Picture");
                        }
                    }else{
                        clsutils.ShowToast("Failed To Take Picture");
                    }
                }
            });


}
