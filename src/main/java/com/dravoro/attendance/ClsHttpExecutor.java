/*
 * Sends one JSON POST to the backend and turns the outcome into either a returned body or a thrown
 * exception. The constructor binds the executor to an activity and a single api name, and builds
 * the ClsUtils and ClsSharedPreferences it relies on. CallHttpPost checks connectivity through
 * ClsUtils and picks the URL path from the api name. It attaches the stored token as a bearer
 * header, writes the body and maps the status code. A 200 returns the response text, while the
 * error outcomes it handles end in an Exception whose message is the error text wrapped in square
 * brackets.
 */
package com.dravoro.attendance;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ClsHttpExecutor {
    /**
     * "Fail" acts as a marker: if it is still the value when the call ends in error, no step
     * produced an error text, and the unknown-failure message is used instead.
     */
    String result = "Fail";
    private final AppCompatActivity mActivity; // hold reference to an Activity
    private ClipboardManager clipboardManager;
    private String apiName;
    private ClsUtils clsUtil;
    private ClsSharedPreferences clsSharedPreferences;
    /**
     * Set true at the start of each call and cleared only in the 200 case, so any path that never
     * reaches that case counts as a failure.
     */
    private boolean isResponseError = false;
    private Context mContext = null;
    private ClipData clipData;
    /**
     * One executor serves one api name, and the preferences built here supply the token for every
     * request it sends.
     */
    public ClsHttpExecutor(AppCompatActivity act, String api) {
        this.mContext = act;
        this.mActivity = act;
        this.apiName = api;
        clsUtil = new ClsUtils(act);
        clsSharedPreferences = new ClsSharedPreferences(mContext);
    }
    /**
     * The body arrives as a JSON string and is parsed before any connection is made. Text that is
     * not a JSON object raises JSONException, which is caught below and leads to the error path.
     */
    public String CallHttpPost(String strParameters) throws Exception {
        isResponseError = true;
        HttpURLConnection urlConnection = null;
        try {
            // Without a network connection no request is made, and the no-internet message becomes
            // the error.
            if (clsUtil.haveNetworkConnection()) {
                Uri.Builder uri = null;
                JSONObject postDataParams = new JSONObject(strParameters);
                // Names are compared ignoring case, so "common/genericvb" selects API_GENERICVB.
                // The path written into the URL is the constant itself, not the name that was
                // passed in.
                if (this.apiName.equalsIgnoreCase(ClsConstants.API_GENERICVB)) {
                    uri = (new Uri.Builder()).scheme(ClsConstants.SCHEME).authority(ClsConstants.API_BASE_URL).path(ClsConstants.API_GENERICVB);
                } else if (this.apiName.equalsIgnoreCase(ClsConstants.API_VALIDATE_LOGIN)){
                    uri = (new Uri.Builder()).scheme(ClsConstants.SCHEME).authority(ClsConstants.API_BASE_URL).path(ClsConstants.API_VALIDATE_LOGIN);
                } else if (this.apiName.equalsIgnoreCase(ClsConstants.API_GENERIC)) {
                    uri = (new Uri.Builder()).scheme(ClsConstants.SCHEME).authority(ClsConstants.API_BASE_URL).path(ClsConstants.API_GENERIC);
                }
                URL url = new URL(uri.build().toString());
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                urlConnection.setRequestProperty("Authorization", "Bearer " + this.clsSharedPreferences.getToken());
                // Read timeout is 15 seconds and connect timeout 1.5 seconds, both in
                // milliseconds. Exceeding either raises an IOException subtype that is caught
                // below.
                urlConnection.setReadTimeout(15000);
                urlConnection.setConnectTimeout(1500);
                urlConnection.setRequestMethod("POST");
                // setDoOutput must come before getOutputStream. The body must also be fully
                // written and closed before getResponseCode, which sends the request and waits for
                // the status line.
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(postDataParams.toString());
                writer.flush();
                writer.close();
                os.close();
                // The listed statuses map to fixed messages through constructJsonError, and 200 is
                // the only success. For any other code the server's error body becomes the
                // message, so a 400 surfaces whatever text the server sent.
                switch (urlConnection.getResponseCode()) {
                    case 200:
                        this.result = this.clsUtil.readStream(urlConnection.getInputStream());
                        this.isResponseError = false;
                        break;
                    case 204:
                        this.isResponseError = true;
                        this.result = this.clsUtil.constructJsonError( ClsConstants.IM_NO_CONTENT);
                        break;
                    case 401:
                        this.isResponseError = true;
                        this.result = this.clsUtil.constructJsonError( ClsConstants.IM_TOKEN_EXPIRED);
                        break;
                    case 503:
                        this.isResponseError = true;
                        this.result = this.clsUtil.constructJsonError( ClsConstants.IM_WEBSITE_UNAVAILABLE);
                        break;
                    case 504:
                        this.isResponseError = true;
                        this.result = this.clsUtil.constructJsonError( ClsConstants.IM_GATEWAY_TIME_OUT);
                        break;
                    default:
                        this.isResponseError = true;
                        this.result = this.clsUtil.readStream(urlConnection.getErrorStream());
                        break;
                }
            } else {
                this.isResponseError = true;
                this.result = this.clsUtil.constructJsonError(ClsConstants.IM_NO_INTERNET);
            }
        }catch (ProtocolException e) {
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        }catch (JSONException e) {
            e.printStackTrace();
        }finally {
            // Disconnecting in finally releases the connection whether the call succeeded, failed
            // or threw.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        if (!this.isResponseError) {
            return result;
        }
        // For example, a 401 ends as an Exception with message "[" +
        // constructJsonError(IM_TOKEN_EXPIRED) + "]", with the brackets around the error text.
        if(result.equals("Fail"))
            result = this.clsUtil.constructJsonError(ClsConstants.IM_UNKNOWN);
        throw new Exception("[" + result + "]");
    }
}
