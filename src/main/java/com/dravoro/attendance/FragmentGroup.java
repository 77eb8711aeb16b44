/*
 * Company setup screen: the user enters company, branch and employee codes, which are sent to the
 * activity's SetUpCompany, or they are prefilled and locked when the activity already holds
 * PcDetails. onCreateView binds the views, then AssignPcDetails either copies the first PcDetails
 * entry's ids into the activity's Pc_Id, Outlet_Id and Employee_Id fields or resets them to "0".
 * Setup validates the three codes before building the request, Reset delegates to the activity's
 * onClickbtnReset, and Cancel returns to FragmentWelcome.
 */
package com.dravoro.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGroup extends Fragment {

    MainActivity ActMainActivity;
    ClsUtils clsutils;
    ClsConstants clsConstants;

    EditText etCompanyCode,etOutletCode,etEmployeeCode;
    Button btnSetup,btnCancel,btnReset;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_group, container, false);

        ActMainActivity = (MainActivity) getActivity();

        clsutils = new ClsUtils(ActMainActivity);
        // Must precede AssignPcDetails, which writes into the edit texts that CreateViews binds.
        CreateViews( view );

        AssignPcDetails();

        btnSetup.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Codes are trimmed and upper-cased, so " ab12 " is sent as "AB12".
                        String str_etCompanyCode=etCompanyCode.getText().toString().trim().toUpperCase();
                        String str_etOutletCode=etOutletCode.getText().toString().trim().toUpperCase();
                        String str_etEmployeeCode=etEmployeeCode.getText().toString().trim().toUpperCase();

                        // Fields are checked in form order; only the first blank one gets a toast
                        // and nothing is sent.
                        if(str_etCompanyCode.length()==0){
                            clsutils.ShowToast("Company Code Cannot Be Blank");
                            return;
                        }
                        if(str_etOutletCode.length()==0){
                            clsutils.ShowToast("Branch / Hotel Code Cannot Be Blank");
                            return;
                        }
                        if(str_etEmployeeCode.length()==0){
                            clsutils.ShowToast("Employee Code / ID Cannot Be Blank");
                            return;
                        }

                        //Send Data To Server
                        JSONObject jsonInput=new JSONObject();
                        try{
                            // The company code is sent under PcCode and the employee code under
                            // EmpID, alongside the FromApi tag.
                            jsonInput.put("FromApi","MobSetup_F2");
                            jsonInput.put("PcCode",str_etCompanyCode);
                            jsonInput.put("OutletCode",str_etOutletCode);
                            jsonInput.put("EmpID",str_etEmployeeCode);
                            ActMainActivity.SetUpCompany(jsonInput);
                        }catch (JSONException e){
                            clsutils.showHttpErrorAlertCustom("Fail !","Invalid JSON Input",R.drawable.ic_error);
                        }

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
        btnReset.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActMainActivity.onClickbtnReset();
                    }
                }
        );

        // The floating action button is hidden while this screen is shown; nothing in this
        // fragment shows it again.
        ActMainActivity.fab.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void CreateViews(View view)
    {
        etCompanyCode=view.findViewById(R.id.etCompanyCode);
        etOutletCode=view.findViewById(R.id.etOutletCode);
        etEmployeeCode=view.findViewById(R.id.etEmployeeCode);
        btnCancel=view.findViewById(R.id.btnCancel);
        btnSetup=view.findViewById(R.id.btnSetUp);
        btnReset=view.findViewById(R.id.btnReset);
    }

    /**
     * Only the first PcDetails entry is read; when one exists, the three fields are filled and
     * disabled so the codes cannot be edited.
     */
    public void AssignPcDetails(){
        if(ActMainActivity.PcDetails.size()>0) {
            ActMainActivity.Pc_Id=ActMainActivity.PcDetails.get(0).getPc_Id();
            etCompanyCode.setText(ActMainActivity.PcDetails.get(0).getPc_Code());
            etCompanyCode.setEnabled(false);

            ActMainActivity.Outlet_Id=ActMainActivity.PcDetails.get(0).getOutlet_Id();
            etOutletCode.setText(ActMainActivity.PcDetails.get(0).getOutlet_Code());
            etOutletCode.setEnabled(false);

            ActMainActivity.Employee_Id=ActMainActivity.PcDetails.get(0).getEmployee_Id();
            etEmployeeCode.setText(ActMainActivity.PcDetails.get(0).getEmployee_Code());
            etEmployeeCode.setEnabled(false);
        }
        else{
            // With no stored details the ids are reset to the string "0", and only this branch
            // also clears Employee_Name.
            ActMainActivity.Pc_Id="0";
            etCompanyCode.setEnabled(true);

            ActMainActivity.Outlet_Id="0";
            etOutletCode.setEnabled(true);

            ActMainActivity.Employee_Id="0";
            ActMainActivity.Employee_Name="";
            etEmployeeCode.setEnabled(true);
        }
    }
}
