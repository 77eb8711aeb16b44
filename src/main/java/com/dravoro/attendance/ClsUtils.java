/*
 * Helpers for one Android screen: network checks, toasts, snackbars and dialogs, runtime
 * permission checks and requests, date and time strings in the dd/MM/yyyy layout, recursive
 * enabling and hiding of view trees, string, number and IP checks, fixed printer sequences, Base64
 * bitmap conversion and scaling, and chunked logging. Each instance is bound to a single context,
 * which must also be an AppCompatActivity, because permission requests go through it. The date
 * helpers share one layout: GetCurrentDate and getDateDDMMYYYYFormat produce it, isDateValid and
 * isYearValid check it, and ConvertddmmyyyyToyyyymmdd rearranges it. The only mutable state is the
 * pair of clipboard fields that copyClipBoardText writes, which showHttpErrorAlertCustom calls.
 */
package com.dravoro.attendance;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ClsUtils {
    /**
     * Written by copyClipBoardText on every call, together with clipData; the last copied clip
     * stays referenced here.
     */
    private ClipboardManager clipboardManager;
    private ClipData clipData;
    private boolean Confirmed;

    private final Context mContext;
    /**
     * Same object as mContext, held as an activity because ActivityCompat permission calls need
     * one.
     */
    private final AppCompatActivity mActivity;

    /**
     * The cast throws ClassCastException for any context that is not an AppCompatActivity, such as
     * the application context, so construct this from an activity.
     */
    public ClsUtils(Context context) {
        this.mContext = context;
        this.mActivity = (AppCompatActivity) context;
    }
    /**
     * Looks only at the active network's type: Wi-Fi or mobile gives true, any other type or no
     * active network gives false.
     */
    public boolean haveNetworkConnection()
    {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        if (netInfo != null)
        {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                haveConnectedWifi = true;
            }
            else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                haveConnectedMobile = true;
            }
        }

        if (haveConnectedWifi == false && haveConnectedMobile == false)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * True only when the active network is Wi-Fi; a connected mobile network alone gives false.
     */
    public boolean haveWiFiConnection()
    {
        boolean haveConnectedWifi = false;

        ConnectivityManager mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        if (netInfo != null)
        {
            if (netInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                haveConnectedWifi = true;
            }
        }

        return haveConnectedWifi;
    }

    /**
     * Inflates the custom toast layout and uses the view found under R.id.toast_layout_root as the
     * toast's view, so that id must exist in R.layout.mytoast.
     */
    public void ShowToast(String Message)
    {
        View MyToastView = LayoutInflater.from(mContext).inflate(R.layout.mytoast, null);
        View v = MyToastView.findViewById(R.id.toast_layout_root);
        TextView tvToastText = v.findViewById(R.id.tvToastText);
        tvToastText.setText(Message);

        // The toast is built on the application context, so it does not hold a reference to the
        // activity.
        Toast toast = new Toast(mContext.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(v);
        toast.show();
    }

    /**
     * The snackbar is anchored to the given CoordinatorLayout, shows for the long duration, and is
     * restyled as white 15sp text on dark gray.
     */
    public void ShowSnackBar(CoordinatorLayout CoLo, String Message)
    {
        final int DarkGray = Color.DKGRAY;
        final int Red = Color.RED;
        Snackbar snackbar = Snackbar.make(CoLo, null, Snackbar.LENGTH_LONG).setText(Message).setAction("Swipe To Close", null);
        snackbar.setActionTextColor(Red);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(DarkGray);
        // The text view is looked up by the Material library's own id, so the styling depends on
        // that id staying in the snackbar layout.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextSize(15);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Returns a spinner dialog with no message that cannot be cancelled by back or by an outside
     * touch; the caller must call show() and later dismiss() it.
     */
    public ProgressDialog returnPB()
    {
        ProgressDialog progressBar = new ProgressDialog(mContext,R.style.MyThemeDialog);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setCancelable(false);
        progressBar.setCanceledOnTouchOutside(false);
        return progressBar;
    }

    /**
     * Same as returnPB but with a message; the dialog is returned unshown, and because it cannot
     * be cancelled the caller must dismiss it.
     */
    public ProgressDialog ShowProgressBar(String PbMessage)
    {
        ProgressDialog progressBar = new ProgressDialog(mContext,R.style.MyThemeDialog);
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressBar.setMessage(PbMessage);
        progressBar.setCancelable(false);
        progressBar.setCanceledOnTouchOutside(false);
        return progressBar;
    }

    public String GetCurrentDate()
    {
        // Calendar.MONTH is zero-based, hence the +1; day 5 in month index 2 gives "05/03/"
        // followed by the four-digit year.
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH) + 1; // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        //populate into strings
        String strYear = Integer.toString(mYear);
        String strMonth = Integer.toString(mMonth);
        String strDay = Integer.toString(mDay);
        //prepend zero if single digit
        if (strMonth.length() == 1)
        {
            strMonth = "0" + strMonth;
        }
        if (strDay.length() == 1)
        {
            strDay = "0" + strDay;
        }
        String TodaysDate = strDay + "/" + strMonth + "/" + strYear;
        return TodaysDate;
    }

    /**
     * Words already equal to their upper case are kept as written, so "JOHN smith" becomes "JOHN
     * Smith" and "mcDONALD" becomes "Mcdonald". A null input throws at trim().
     */
    public String ProperCaseStringWithAllCapsWords(String inputString)
    {
        String retValue = "";
        // Blank or whitespace-only input returns the empty string.
        if(inputString.trim().length() == 0){return retValue;}
        StringBuilder resultPlaceHolder = new StringBuilder();
        // Splitting on a single space turns runs of spaces into empty words. An empty word equals
        // its upper case, so it is appended with its space and inner double spaces survive, while
        // leading and trailing ones are removed by the final trim.
        String[] strEachWord = inputString.split(" ");
        for(String EachString:strEachWord)
        {
            if (EachString.equals(EachString.toUpperCase())){resultPlaceHolder.append(EachString);}
            else if (EachString.length() > 1){
                resultPlaceHolder.append(EachString.substring(0, 1).toUpperCase());
                resultPlaceHolder.append(EachString.substring(1).toLowerCase());
            }
            else{resultPlaceHolder.append(EachString.toUpperCase());}
            resultPlaceHolder.append(" ");
        }
        retValue = resultPlaceHolder.toString().trim();
        return retValue;
    }

    /**
     * This and the other is…Granted methods only check the current grant; the request… methods
     * below only start the system prompt, and the answer arrives asynchronously in the activity's
     * onRequestPermissionsResult with the code passed in.
     */
    public boolean isWriteToStoragePermissionGranted()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestWriteToExternalPermission(int RequestedCode)
    {
        // The rationale result is not used; the permission is always requested.
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, RequestedCode);
    }

    public boolean isFineLocationGPSGranted()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestFineLocationGPSPermission(int RequestedCode)
    {
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, RequestedCode);
    }

    public boolean isReadStoragePermissionGranted()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestReadExternalPermission(int RequestedCode)
    {
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RequestedCode);
    }

    public boolean PermissionToReadContacts()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Unlike the other request methods this one takes no code and always requests with code 2, so
     * the activity's result handler must recognise 2 for contacts.
     */
    public void requestReadContactPermission()
    {
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_CONTACTS);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_CONTACTS}, 2);
    }
    public boolean isBlueToothPermissionGranted()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestBlueToothPermission(int RequestCode)
    {
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.BLUETOOTH);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.BLUETOOTH}, RequestCode);
    }

    public boolean isBlueToothAdminPermissionGranted()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestBlueToothAdminPermission(int RequestCode)
    {
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.BLUETOOTH_ADMIN);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, RequestCode);
    }

    public boolean isBlueTooth12PermissionGranted()
    {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestBlueTooth12Permission(int RequestCode)
    {
        ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.BLUETOOTH_CONNECT);
        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, RequestCode);
    }

    /**
     * Builds HH:mm:ss:SSS in 24-hour form; milliseconds are padded to three digits, so 7 becomes
     * "007" and 45 becomes "045", while hours, minutes and seconds are padded to two.
     */
    public String GetCurrentTime()
    {
        final Calendar c = Calendar.getInstance();
        int mHours = c.get(Calendar.HOUR_OF_DAY); // current hour
        int mMins = c.get(Calendar.MINUTE); // current min
        int mSecs = c.get(Calendar.SECOND); // current second
        int milliSecs = c.get(Calendar.MILLISECOND); // current milli secs
        //populate into strings
        String strHours = Integer.toString(mHours);
        String strMins = Integer.toString(mMins);
        String strSecs = Integer.toString(mSecs);
        String strMilliSecs = Integer.toString(milliSecs);
        //prepend zero if single digit
        if (strHours.length() == 1)
        {
            strHours = "0" + strHours;
        }
        if (strMins.length() == 1)
        {
            strMins = "0" + strMins;
        }
        if (strSecs.length() == 1)
        {
            strSecs = "0" + strSecs;
        }
        if (strMilliSecs.length() == 1)
        {
            strMilliSecs = "00" + strMilliSecs;
        }
        else if (strMilliSecs.length() == 2)
        {
            strMilliSecs = "0" + strMilliSecs;
        }
        String CurrentTime = strHours + ":" + strMins + ":" + strSecs + ":" + strMilliSecs;
        return CurrentTime;
    }

    /**
     * Same 24-hour padding as GetCurrentTime but only hours and minutes, for example 9 and 5 give
     * "09:05".
     */
    public String GetCurrentTimeHHMM()
    {
        final Calendar c = Calendar.getInstance();
        int mHours = c.get(Calendar.HOUR_OF_DAY); // current hour
        int mMins = c.get(Calendar.MINUTE); // current min
        //populate into strings
        String strHours = Integer.toString(mHours);
        String strMins = Integer.toString(mMins);
        //prepend zero if single digit
        if (strHours.length() == 1)
        {
            strHours = "0" + strHours;
        }
        if (strMins.length() == 1)
        {
            strMins = "0" + strMins;
        }
        String CurrentTimeHHMM = strHours + ":" + strMins;
        return CurrentTimeHHMM;
    }

    /**
     * Accepts only exactly ten characters in dd/MM/yyyy; "1/2/2020" is rejected by the length
     * check before any parsing.
     */
    public boolean isDateValid(String date)
    {
        String Strdateformat ="dd/MM/yyyy";
        DateFormat df = new SimpleDateFormat(Strdateformat, Locale.ENGLISH);
        // Non-lenient parsing rejects impossible calendar dates such as day 31 in month 04 instead
        // of rolling them into the next month.
        df.setLenient(false);
        if (date.length() == 10)
        {
            String dd = date.substring(0, 2);
            String MM = date.substring(3, 5);
            String YYYY = date.substring(6);
            try
            {
                // These parses only check that the day, month and year slices are integers; the
                // slash positions are checked by the formatter, whose pattern needs a literal "/".
                Integer.parseInt(dd);
                Integer.parseInt(MM);
                Integer.parseInt(YYYY);
            }
            catch (NumberFormatException nfe)
            {
                return false;
            }
            try
            {
                df.parse(date);
                return true;
            }
            catch (
                    ParseException e)
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Checks the dd/MM/yyyy shape and that the year lies between minYear and the current year,
     * both inclusive; the day and month only have to parse as integers, so a day such as 45 still
     * passes.
     */
    public boolean isYearValid(String date, int minYear)
    {
        String Strdateformat ="dd/MM/yyyy";
        DateFormat df = new SimpleDateFormat(Strdateformat, Locale.ENGLISH);
        df.setLenient(false);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        if(date.length() == 10)
        {
            String dd = date.substring(0, 2);
            String MM = date.substring(3, 5);
            String YYYY = date.substring(6);
            try{
                Integer.parseInt(dd);
                Integer.parseInt(MM);
                Integer.parseInt(YYYY);
            } catch (NumberFormatException nfe)
            {
                return false;
            }
            // With minYear 1950, a year of 1949 gives false and the current year gives true.
            if(Integer.parseInt(YYYY) >= minYear && Integer.parseInt(YYYY) <= currentYear){ return true; }
            else{return false;}
        }
        else {return false; }
    }


    /**
     * Rearranges by fixed positions with no validation, so "05/03/2021" becomes "2021/03/05". Any
     * input not exactly ten characters long gives the empty string.
     */
    public String ConvertddmmyyyyToyyyymmdd(String dateddmmyyyy)
    {
        String ConvertedDate = "";

        if(dateddmmyyyy.length() == 10)
        {
            String dd = dateddmmyyyy.substring(0, 2);
            String MM = dateddmmyyyy.substring(3, 5);
            String YYYY = dateddmmyyyy.substring(6);

            ConvertedDate = YYYY +"/"+MM+"/"+dd;
        }

        return ConvertedDate;
    }


    /**
     * Applies the enabled state to the view and, recursively, to every descendant. Re-enabling
     * therefore also enables children that were disabled on their own before.
     */
    public void enableDisableView(View view, boolean enabled)
    {
        view.setEnabled(enabled);

        if ( view instanceof ViewGroup )
        {
            ViewGroup group = (ViewGroup)view;

            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ )
            {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * False uses GONE, so the views also stop taking layout space. Children get the same value, so
     * showing a group again also shows children that were hidden on their own.
     */
    public void SetViewVisibility(View view, boolean visibility)
    {
        if(visibility == true){ view.setVisibility(View.VISIBLE);}else { view.setVisibility(View.GONE); }

        if ( view instanceof ViewGroup )
        {
            ViewGroup group = (ViewGroup)view;

            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ )
            {
                SetViewVisibility(group.getChildAt(idx), visibility);
            }
        }
    }
    /**
     * Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
     * "Infinity", so all of these count as numeric; null returns false.
     */
    public boolean isNumeric(String strNum) {
        try {Double.parseDouble(strNum);}
        catch (NumberFormatException | NullPointerException nfe) {return false;}
        return true;
    }

    /**
     * Whitespace-only strings count as empty.
     */
    public static boolean isNullOrEmpty(String str)
    {
        return str == null || str.trim().isEmpty();
    }

    /**
     * Produces a single-key object such as {"title":"Timeout"}. With a null message,
     * JSONObject.put removes the key and the result is "{}".
     */
    public String constructJsonError(String message) throws Exception
    {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("title", message);
            return jsonObject.toString();
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /**
     * Reads the whole stream as lines and appends the system line separator after each line, so
     * original line endings are normalised and non-empty output always ends with a separator.
     */
    public String readStream(InputStream in) throws Exception {
        BufferedReader reader = null;
        StringBuilder response = new StringBuilder();
        try {
            // No charset is given, so bytes are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(in));
            String newLine=System.getProperty("line.separator");
            String line;
            while ((line = reader.readLine()) != null) {
                response.append(line+newLine);
            }
        } catch (IOException e) {
            throw e;
        } finally {
            // Closing the reader also closes the wrapped stream. A failure while closing is only
            // printed, so it never replaces the result or the read error.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return response.toString();
    }

    /**
     * Shows a standard cancelable dialog immediately; the OK button cancels it.
     */
    public void getAlertBuilderStandard(int icon, String Title, String Message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(Title);
        builder.setMessage(Message).setIcon(icon).setCancelable(true).setPositiveButton("OK",new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Builds a borderless full-width dialog from R.layout.dialog_route_content_layout, with title,
     * message and a drawable resource id as the icon. The OK button, back and an outside touch all
     * close it.
     */
    public void showConfirmOk(int icon, String title, String message) {

        final Dialog dialog = new Dialog(this.mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater =(LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_route_content_layout, null);

        TextView tvAlertMessage = dialogView.findViewById(R.id.tv_alert_message);
        TextView tvConfirmTitleMessage = dialogView.findViewById(R.id.tv_confirm_title_message);
        ImageView ivAlert = dialogView.findViewById(R.id.iv_icon);

        tvAlertMessage.setText(message);
        tvConfirmTitleMessage.setText(title);
        ivAlert.setBackground(ContextCompat.getDrawable(this.mContext, icon));

        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        // The params start as a copy of the window's own attributes, so only width and height
        // change; they are applied after show(), once the window is displayed.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        // A transparent background inset by 40 pixels on each side keeps a margin around the
        // full-width content.
        InsetDrawable inset = new InsetDrawable(back, 40);
        dialog.getWindow().setBackgroundDrawable(inset);

        // The button is looked up on the dialog after setContentView, so btn_ok must be in the
        // inflated layout or this line throws.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Same construction as showConfirmOk with a different layout, but not cancelable, so back and
     * outside touches are ignored and only the OK button closes it.
     */
    public void showAlertDialogCustom(String title, String message, int icon) {

        final Dialog dialog = new Dialog(this.mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater =(LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.alert_dialog_content_layout, null);

        TextView tvAlertMessage = dialogView.findViewById(R.id.tv_alert_message);
        TextView tvTitleMessageCommon = dialogView.findViewById(R.id.tv_title_message_common);
        ImageView ivAlert = dialogView.findViewById(R.id.iv_icon);

        tvTitleMessageCommon.setText(title);
        tvAlertMessage.setText(message);
        ivAlert.setBackground(ContextCompat.getDrawable(this.mContext, icon));

        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 40);
        dialog.getWindow().setBackgroundDrawable(inset);

        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Uses the AppCompat AlertDialog builder with a custom view instead of a bare Dialog, and
     * keeps the builder's default window sizing and background.
     */
    public void showAlertCustom(int icon, String title, String message) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);

        LayoutInflater inflater =(LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_alert_custom, null);

        LinearLayout layout = dialogView.findViewById(R.id.lldialogcustom);
        TextView tvAlertMessage = dialogView.findViewById(R.id.tv_alert_message);
        TextView tvConfirmTitleMessage = dialogView.findViewById(R.id.tv_confirm_title_message);
        ImageView ivAlert = dialogView.findViewById(R.id.iv_icon);
        Button btnOk = dialogView.findViewById(R.id.btn_ok);

        tvAlertMessage.setText(message);
        tvConfirmTitleMessage.setText(title);
        ivAlert.setBackground(ContextCompat.getDrawable(this.mContext, icon));



        builder.setCancelable(true);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();

        // The listener is attached after create() because it needs the built dialog to dismiss it;
        // back and outside touches also close it, since the builder is cancelable.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Shows an error dialog that only its OK button can close and copies the message to the
     * clipboard straight away, before the dialog appears, whatever the user does next.
     */
    public void showHttpErrorAlertCustom(String title, String message, int icon) {

        final Dialog dialog = new Dialog(this.mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater =(LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.alert_dialog_http_content_layout, null);

        TextView tvAlertMessage = dialogView.findViewById(R.id.tv_alert_message);
        TextView tvNoteMessage = dialogView.findViewById(R.id.tv_note_message);
        TextView tvTitleMessageCommon = dialogView.findViewById(R.id.tv_title_message_http);
        tvTitleMessageCommon.setText(title);

        ImageView ivAlert = dialogView.findViewById(R.id.iv_icon);

        tvAlertMessage.setText(message);

        tvNoteMessage.setText("NOTE : Error Copied To Clipboard");

        copyClipBoardText(message);

        ivAlert.setBackground(ContextCompat.getDrawable(this.mContext, icon));

        dialog.setContentView(dialogView);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        InsetDrawable inset = new InsetDrawable(back, 40);
        dialog.getWindow().setBackgroundDrawable(inset);

        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Replaces the system clipboard's primary clip with plain text under the label "text", and
     * keeps both objects in the instance fields.
     */
    public void copyClipBoardText(String copyText)
    {
        clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipData = ClipData.newPlainText("text", copyText);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Checks for four dot-separated integers from 0 to 255; a non-numeric part, including an empty
     * one as in "1..2.3", ends in NumberFormatException and false.
     */
    public boolean validIP (String ip) {
        try {
            if ( ip == null || ip.isEmpty() ) {
                return false;
            }

            String[] parts = ip.split( "\\." );
            if ( parts.length != 4 ) {
                return false;
            }
            for ( String s : parts ) {
                int i = Integer.parseInt( s );
                if ( (i < 0) || (i > 255) ) {
                    return false;
                }
            }
            // Needed because split drops trailing empty strings: "1.2.3.4." splits into four parts
            // and passes the loop, so only this check rejects it.
            if ( ip.endsWith(".") ) {
                return false;
            }
            return true;
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    /**
     * These methods return fixed control sequences named for the print effect they select. Each
     * call builds a new array, so callers may change a result without affecting later calls.
     */
    public char[] ResetPrintModeDefault(){ return new char[] {0x1d, 0x21, 0x00}; }

    public char[] SelectDoubleHeight(){ return new char[] {0x1d, 0x21, 0x10}; }

    public char[] SelectDoubleWidth(){ return new char[] {0x1d, 0x21, 0x20}; }

    public char[] SelectFontBold(){ return new char[] {0x1b, 69, 1}; }

    public char[] CutPaper(){ return new char[] {0x1d, 86, 65, 16}; }

    public int SetTab(){ return 0x09; }

    public char[] SetUnderLine(){ return new char[] {0x1B, 45, 2}; }

    public char[] ReSetUnderLine(){ return new char[] {0x1B, 45, 0}; }

    public char[] JustifyLeft(){ return new char[] {0x1B, 97, 0}; }

    public char[] JustifyCenter(){ return new char[] {0x1B, 97, 0x01}; }

    public char[] JustifyRight(){ return new char[] {0x1B, 97, 0x02}; }

    /**
     * JPEG at quality 100 drops any transparency. Base64.DEFAULT wraps the output into lines and
     * ends it with a newline, so the string contains line breaks.
     */
    public String bitMapToEncodedString(Bitmap bitmap)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArrayImage = byteArrayOutputStream.toByteArray();

        String encodedString = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        return encodedString;
    }

    /**
     * Returns null for an empty string, for text that is not valid Base64, and, through
     * decodeByteArray, for bytes that are not a decodable image; a null argument throws.
     */
    public Bitmap stringToBitMap(String encodedString)
    {
        if (encodedString.length() == 0){return null;}
        Bitmap bitmap = null;
        try {
            byte[] encodeByte =
                    Base64.decode(encodedString, Base64.DEFAULT);

            bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /**
     * Stretches to exactly newWidth by newHeight without keeping the aspect ratio; both sizes must
     * be positive, or createBitmap throws.
     */
    public Bitmap resizeBitMap(Bitmap bitmap,int newWidth, int newHeight)
    {
        Bitmap scaledBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);

        // The source is drawn centred on the target and then scaled about the target's centre. For
        // 200x100 into 100x100, ratios are 0.5 and 1, the draw starts at x -50, and scaling maps x
        // -50..150 onto 0..100.
        float ratioX = newWidth / (float) bitmap.getWidth();
        float ratioY = newHeight / (float) bitmap.getHeight();
        float middleX = newWidth / 2.0f;
        float middleY = newHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, middleX - bitmap.getWidth() / 2, middleY - bitmap.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        return scaledBitmap;
    }

    /**
     * Logs at info level in chunks of at most 3000 characters, for example 7000 characters become
     * entries of 3000, 3000 and 1000, which keeps each entry under logcat's per-entry size limit;
     * recursion depth grows with the length.
     */
    public void logDLargeResponse(String tagName, String str) {
        if(str.length() > 3000) {
            Log.i(tagName, str.substring(0, 3000));
            logDLargeResponse(tagName, str.substring(3000));
        } else {
            Log.i(tagName, str); // continuation
        }
    }

    /**
     * Expects a zero-based month, as Calendar and date pickers give, and adds one; day 7 and month
     * 8 give "07/09/" followed by the year, which is not padded.
     */
    public String getDateDDMMYYYYFormat(int year, int monthOfYear, int dayOfMonth)
    {
        String selDay = "";
        if (dayOfMonth < 10){selDay = "0"+ String.valueOf(dayOfMonth);}else{selDay = String.valueOf(dayOfMonth);}
        String selMonth = "";
        if (monthOfYear + 1 < 10){selMonth = "0"+String.valueOf(monthOfYear + 1);}else{selMonth = String.valueOf(monthOfYear + 1);}
        String selYear = String.valueOf(year);
        return selDay+"/"+selMonth+"/"+selYear;

    }

    /**
     * matches() requires the whole string to fit the pattern, not just a part of it. The pattern
     * is compiled on every call, and an invalid pattern throws PatternSyntaxException.
     */
    public boolean patternValidatorEditText(String strToValidate, String pattenToCompare)
    {
        Pattern ps = Pattern.compile(pattenToCompare);
        Matcher ms = ps.matcher(strToValidate);
        return ms.matches();
    }
}
