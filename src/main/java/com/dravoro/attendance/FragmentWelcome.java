package com.dravoro.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The home screen shown at start and after each screen is left. Like MainActivity.CreateViews, it
 * shows the FAB only when exactly one setup row exists, so a screen that hid it gets it back here.
 */
public class FragmentWelcome extends Fragment {

    MainActivity ActMainActivity;
    TextView tvWelcome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ActMainActivity = (MainActivity) getActivity();
        tvWelcome = view.findViewById(R.id.tvWelcome);

        if (ActMainActivity.PcDetails.size() == 1) {
            tvWelcome.setText("Welcome " + ActMainActivity.PcDetails.get(0).getEmployee_Name());
            ActMainActivity.fab.setVisibility(View.VISIBLE);
        } else {
            tvWelcome.setText(ClsConstants.SETUP_NOT_DONE);
            ActMainActivity.fab.setVisibility(View.GONE);
        }
        return view;
    }
}
