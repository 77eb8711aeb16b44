/*
 * Collects a new employee's name and ten-character mobile number and checks them in order,
 * stopping at the first failure with a toast. It then builds a JSON request and hands it to
 * MainActivity.AddEmployee, which does the sending. The ids in the request come from the host's
 * first PcDetails entry, and Cancel returns to the welcome screen.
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

public class FragmentAddEmployee extends Fragment {

    MainActivity ActMainActivity;
    ClsConstants clsConstants;
    ClsUtils clsutils;
    EditText etEmployeeName, etEmployeeMobile;
    Button btnSave, btnCancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_employee, container, false);

        ActMainActivity = (MainActivity) getActivity();
        clsutils = new ClsUtils(ActMainActivity);

        CreateViews(view);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String empName = etEmployeeName.getText().toString().trim();
                String empMobile = etEmployeeMobile.getText().toString().trim();

                if (empName.length() == 0) {
                    clsutils.ShowToast("Employee Name Cannot Be Blank");
                    return;
                }

                // Allows only letters, spaces and dots; for example "a.b c" passes and "ab2"
                // fails.
                if (!clsutils.patternValidatorEditText(empName, "^[a-zA-Z .]+$")) {
                    clsutils.ShowToast("Employee Name Contains Invalid Letters");
                    return;
                }

                if (empMobile.length() == 0) {
                    clsutils.ShowToast("Mobile Cannot Be Blank");
                    return;
                }

                // Only the length is checked here, so any ten characters pass this step.
                if (empMobile.length() != 10) {
                    clsutils.ShowToast("Mobile No must be 10 Digits");
                    return;
                }

                // Upper-cases only the first character, for example "sam lee" becomes "Sam lee";
                // the blank check above ensures substring(0, 1) has a character to take.
                empName = empName.substring(0, 1).toUpperCase() + empName.substring(1);

                JSONObject jsonInput = new JSONObject();


                try {

                    jsonInput.put("FromApi", "MobEmployeeCreate_F1");
                    // Integer.valueOf throws NumberFormatException on non-numeric stored ids,
                    // which the JSONException handler below does not catch.
                    jsonInput.put("Pc_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getPc_Id()));
                    jsonInput.put("Outlet_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getOutlet_Id()));
                    jsonInput.put("EmpName", empName);
                    jsonInput.put("MobileNo", empMobile);
                    jsonInput.put("Login_Id", Integer.valueOf(ActMainActivity.PcDetails.get(0).getEmployee_Id()));

                    // Runs only after every put has succeeded, so AddEmployee always receives all
                    // six keys.
                    ActMainActivity.AddEmployee(jsonInput);

                } catch (JSONException e) {
                    clsutils.showHttpErrorAlertCustom("Fail !", "Invalid JSON Input", R.drawable.ic_error);
                }


            }
        });


        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActMainActivity.loadFragment(new FragmentWelcome());
            }
        });

        // Hides the floating button while the form is open.
        ActMainActivity.fab.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Must run before the listeners are set in onCreateView, because the buttons and fields are
     * only assigned here.
     */
    public void CreateViews(View view) {
        etEmployeeName = view.findViewById(R.id.etEmployeeName);
        etEmployeeMobile = view.findViewById(R.id.etEmployeeMobile);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnSave = view.findViewById(R.id.btnSave);

    }
}
