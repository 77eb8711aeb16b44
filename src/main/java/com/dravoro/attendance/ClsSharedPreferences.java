/*
 * Wraps the private "Attendance" preferences file with a typed getter and setter for each of five
 * values: night shift, updated-on text, token, attendance date and attendance-marked count. One
 * editor is made with the object and reused by every setter. Each setter calls apply, so reads see
 * the new value at once while the disk write happens in the background.
 */
package com.dravoro.attendance;

import android.content.Context;
import android.content.SharedPreferences;

public class ClsSharedPreferences {
    private static final String SHARED_PREFERENCE_NAME = "Attendance";
    private final Context context;
    private static final String NIGHT_SHIFT = "NightShift";
    private static final String UPDATEDON = "UpDatedOn";
    private static final String TOKEN = "Token";
    private static final String ATTENDANCE_DATE = "AttendanceDate";
    private static final String ATTENDANCE_MARKED = "AttendanceMarked";
    private SharedPreferences readSP;
    private SharedPreferences.Editor editSP;

    public ClsSharedPreferences(Context context) {
        this.context = context;
        readSP = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
        editSP = readSP.edit();
    }

    /**
     * Returns null until a value has been stored.
     */
    public String getNightShift(){
        return readSP.getString(NIGHT_SHIFT,null);
    }

    public void  setNightShift(String _NightShift){
        editSP.putString(NIGHT_SHIFT, _NightShift);
        editSP.apply();
    }

    /**
     * Unlike the other string getters, this one defaults to an empty string rather than null.
     */
    public String getUpDatedOn(){
        return readSP.getString(UPDATEDON,"");
    }

    public void  setUpDatedOn(String updatedon){
        editSP.putString(UPDATEDON, updatedon);
        editSP.apply();
    }
    /**
     * ClsHttpExecutor reads this for its Bearer header. With no token stored, string concatenation
     * makes the header "Bearer null".
     */
    public String getToken(){
        return readSP.getString(TOKEN,null);
    }

    public void  setToken(String Token){
        editSP.putString(TOKEN, Token);
        editSP.apply();
    }

    public String getAttendanceDate(){
        return readSP.getString(ATTENDANCE_DATE,null);
    }

    public void  setAttendanceDate(String AttendanceDate){
        editSP.putString(ATTENDANCE_DATE, AttendanceDate);
        editSP.apply();
    }

    /**
     * Stored as an int and returns 0 when never set.
     */
    public int getAttendanceMarked(){
        return readSP.getInt(ATTENDANCE_MARKED,0);
    }

    public void  setAttendanceMarked(int AttendanceMarked){
        editSP.putInt(ATTENDANCE_MARKED, AttendanceMarked);
        editSP.apply();
    }
}
