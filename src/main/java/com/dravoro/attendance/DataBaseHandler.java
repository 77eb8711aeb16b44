/*
 * Keeps an attendance app's master data in a local SQLite file made of three tables: PC rows (each
 * tying a PC to an outlet and an employee), employees per outlet, and outlets. Rows mostly arrive
 * as JSON objects from web service responses, and each JSON key is copied into one column. Reads
 * turn cursor rows into DtPc, DtEmployee and DtBranchList objects or into JSON arrays of ids.
 * Every column onCreate builds is TEXT with a default of '' or 'N', and no table has a key, so
 * adding the same data twice stores it twice unless the matching delete method runs first.
 */
package com.dravoro.attendance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataBaseHandler extends SQLiteOpenHelper{

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on files stored at an older
     * number, while new installs go straight to onCreate at this version.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String DATABASE_NAME = "attendance.sqlite3";

    ClsUtils clsutils;

    private static final String T_PC = "t_pc";
    private static final String T_EMPLOYEE = "t_employee";
    private static final String T_OUTLET = "t_outlet";
    /**
     * Column names; t_pc reuses the outlet and employee column names, so one constant serves
     * several tables.
     */
    private static final String C_PC_ID = "pc_id";
    private static final String C_PC_CODE = "pc_code";
    private static final String C_PC_NAME = "pc_name";

    private static final String C_OUTLET_ID = "outlet_id";
    private static final String C_OUTLET_CODE = "outlet_code";
    private static final String C_OUTLET_NAME = "outlet_name";
    private static final String C_OUTLET_NIGHTSHIFT = "nightshift";

    private static final String C_EMPLOYEE_ID = "employee_id";
    private static final String C_EMPLOYEE_CODE = "employee_code";
    private static final String C_EMPLOYEE_NAME = "employee_name";
    private static final String C_EMPLOYEE_MOBILE = "MobileNo";
    private static final String C_EMPLOYEE_NIGHTSHIFT = "NightShift";
    private static final String C_EMPLOYEE_PHOTO = "employee_photo";

    /**
     * Holds the AttFor value of a PC row exactly as received; this class only stores it and hands
     * it back as text.
     */
    private static final String C_ATTFOR = "attfor";
    private Context mContext;

    //Called For Creating database
    public DataBaseHandler(Context context) {
        // SQLiteOpenHelper opens nothing here; the file is created or upgraded on the first
        // getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        clsutils = new ClsUtils(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order in these CREATE statements does not set cursor indexes, because every
        // SELECT below names its columns, so the SELECT lists decide the indexes.
        String CREATE_T_PC = "CREATE TABLE t_pc("
                + C_PC_ID + " TEXT NOT NULL DEFAULT ''  ,"
                + C_PC_CODE + " TEXT NOT NULL DEFAULT ''  ,"
                + C_PC_NAME + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_ID + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_CODE + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_NAME + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_ID + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_CODE + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_NAME + " TEXT NOT NULL DEFAULT ''  ,"
                + C_ATTFOR + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_NIGHTSHIFT + " TEXT NOT NULL DEFAULT 'N' )";


        // t_employee holds no outlet code or name; an employee is tied to an outlet only through
        // the outlet_id text.
        String CREATE_T_EMPLOYEE = "CREATE TABLE t_employee("
                + C_EMPLOYEE_ID + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_ID + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_CODE + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_NAME + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_MOBILE + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_PHOTO + " TEXT NOT NULL DEFAULT ''  ,"
                + C_EMPLOYEE_NIGHTSHIFT + " TEXT NOT NULL DEFAULT 'N' )";

        String CREATE_T_OUTLET = "CREATE TABLE t_outlet("
                + C_OUTLET_ID + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_CODE + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_NAME + " TEXT NOT NULL DEFAULT ''  ,"
                + C_OUTLET_NIGHTSHIFT + " TEXT NOT NULL DEFAULT 'N' )";


        // SQLiteOpenHelper runs onCreate inside a transaction, so if one statement fails none of
        // the three tables is kept.
        db.execSQL(CREATE_T_PC);
        db.execSQL(CREATE_T_EMPLOYEE);
        db.execSQL(CREATE_T_OUTLET);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step is keyed on the old version so a file can skip versions: from version 1 both
        // blocks run, from version 2 only the t_employee column is added, and from version 3
        // nothing runs.
        if (oldVersion < 3) {
            db.execSQL("ALTER TABLE t_employee ADD COLUMN "+C_OUTLET_NIGHTSHIFT+" TEXT Default 'N';");
        }
        // Existing rows read the default 'N' for a column added by ALTER TABLE, though these
        // columns lack the NOT NULL that onCreate gives them.
        if (oldVersion < 2) {
            db.execSQL("ALTER TABLE t_pc ADD COLUMN "+C_OUTLET_NIGHTSHIFT+" TEXT Default 'N';");
            db.execSQL("ALTER TABLE t_outlet ADD COLUMN "+C_OUTLET_NIGHTSHIFT+" TEXT Default 'N';");
        }
    }

/////////////////////////////Attendance//////////////////////////////
    //////////////////////To add PC Details////////////////////
    public void addPc(JSONObject jsonObject) {
        // All keys are read before the insert, so one missing key makes getString throw, the empty
        // catch drops the whole row and nothing is written; getString turns numbers into text,
        // e.g. Pc_Id 5 is stored as '5'.
        ContentValues values = new ContentValues();
        try {
            values.put(C_PC_ID, jsonObject.getString("Pc_Id"));
            values.put(C_PC_CODE,jsonObject.getString("PcCode"));
            values.put(C_PC_NAME, jsonObject.getString("PcName"));
            values.put(C_OUTLET_ID,jsonObject.getString("Outlet_Id"));
            values.put(C_OUTLET_CODE,jsonObject.getString("OutletCode"));
            values.put(C_OUTLET_NAME,jsonObject.getString("OutletName"));
            values.put(C_OUTLET_NIGHTSHIFT,jsonObject.getString("NightShift"));
            values.put(C_EMPLOYEE_ID,jsonObject.getString("Employee_Id"));
            values.put(C_EMPLOYEE_CODE,jsonObject.getString("EmpID"));
            values.put(C_EMPLOYEE_NAME,jsonObject.getString("EmpName"));
            values.put(C_ATTFOR,jsonObject.getString("AttFor"));

            // Inserts a new row even when the same Pc_Id is already stored, since t_pc has no key.
            SQLiteDatabase db = this.getWritableDatabase();
            db.insert(T_PC, null, values);
            db.close();
        }
        catch (Exception e) {
        }
    }

    //////////////////////To update PC Details////////////////////
    public void UpDatePc(JSONObject jsonObject) {
        // Only the PC and outlet names change, read from the keys Pc_Name and Outlet_Name rather
        // than addPc's PcName and OutletName; every row with the given Pc_Id is updated, and an
        // unknown id changes nothing.
        ContentValues values = new ContentValues();
        try {
            values.put(C_PC_NAME, jsonObject.getString("Pc_Name"));
            values.put(C_OUTLET_NAME,jsonObject.getString("Outlet_Name"));
            SQLiteDatabase db = this.getWritableDatabase();
            String strFilter = C_PC_ID + "=?";
            db.update(T_PC, values, strFilter, new String[]{jsonObject.getString("Pc_Id")});
            db.close();
        }
        catch (Exception e) {
        }
    }

    //////////////////////Getting All PC Details////////////////////
    public ArrayList<DtPc> getPcDetails() {
        ArrayList<DtPc> PcDetails = new ArrayList<DtPc>();
        SQLiteDatabase db = this.getReadableDatabase();
        // This column list fixes cursor indexes 0 to 10 in the order DtPc's constructor receives
        // them, with nightshift last at index 10; reordering either side changes which value lands
        // in which DtPc argument.
        String selectQuery="SELECT "+C_PC_ID+" , "+C_PC_CODE+" , "+C_PC_NAME+", "+C_OUTLET_ID+", "+
                C_OUTLET_CODE+", "+C_OUTLET_NAME+", "+C_EMPLOYEE_ID+", "+C_EMPLOYEE_CODE+", "+C_EMPLOYEE_NAME+", "+
                C_ATTFOR+", "+C_OUTLET_NIGHTSHIFT+
                " FROM "+T_PC+";";
       Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (cursor.moveToFirst()) {
            do {
                PcDetails.add(new DtPc(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getString(7), cursor.getString(8), cursor.getString(9),cursor.getString(10)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return PcDetails;
    }

////////////////////////Employee List////////////////////////

    ///////////////////Add Employees From Webservice/////////////
    public void addEmployeeList(JSONArray jsonArray) throws JSONException {
        // getJSONObject sits outside the try, so a non-object element throws JSONException to the
        // caller while rows from earlier elements stay inserted; a missing key inside one object
        // only skips that object.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ContentValues values = new ContentValues();
            try {
                values.put(C_EMPLOYEE_ID, jsonObject.getString("Employee_Id"));
                values.put(C_OUTLET_ID, jsonObject.getString("Outlet_Id"));
                values.put(C_EMPLOYEE_CODE, jsonObject.getString("EmpID"));
                values.put(C_EMPLOYEE_NAME, jsonObject.getString("EmpName"));
                values.put(C_EMPLOYEE_MOBILE, jsonObject.getString("MobileNo"));
                values.put(C_EMPLOYEE_NIGHTSHIFT, jsonObject.getString("NightShift"));
                values.put(C_EMPLOYEE_PHOTO, jsonObject.getString("EmpPhoto"));

                // The database is opened and closed once per element, so each row is written on
                // its own.
                SQLiteDatabase db = this.getWritableDatabase();
                db.insert(T_EMPLOYEE, null, values);
                db.close();
            }
            catch (Exception e) {
            }
        }
    }

    ///////////////////Get Employees of Outlet/////////////
    public ArrayList<DtEmployee> getEmployeeList(int Outlet_Id) {
        ArrayList<DtEmployee> EmpDetails = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Outlet_Id is written into the SQL as a bare number; since outlet_id has TEXT affinity,
        // SQLite compares it as text, so 12 matches a stored '12' but not '012'.
        String selectQuery= "SELECT " + C_EMPLOYEE_ID + ", " + C_OUTLET_ID +", " + C_EMPLOYEE_CODE +", " + C_EMPLOYEE_NAME +", " +
                C_EMPLOYEE_MOBILE + ", " + C_EMPLOYEE_PHOTO + ", " + C_EMPLOYEE_NIGHTSHIFT +
                " FROM " + T_EMPLOYEE + " WHERE "+C_OUTLET_ID+" = " + Outlet_Id + " ORDER BY "+C_EMPLOYEE_NAME +" ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                EmpDetails.add(new DtEmployee(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5),cursor.getString(6)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return EmpDetails;
    }

    ///////////////////Get Employees of Outlet Without Photo/////////////
    public ArrayList<DtEmployee> getEmployeeListWithoutPhoto(int Outlet_Id) {
        ArrayList<DtEmployee> EmpDetails = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The extra condition keeps only rows whose photo is still the empty default, such as rows
        // from addEmployee; once an update stores a non-empty photo, that employee leaves this
        // list.
        String selectQuery= "SELECT " + C_EMPLOYEE_ID + ", " + C_OUTLET_ID +", " + C_EMPLOYEE_CODE +", " + C_EMPLOYEE_NAME +", " +
                C_EMPLOYEE_MOBILE + ", " + C_EMPLOYEE_PHOTO + ", " + C_EMPLOYEE_NIGHTSHIFT +
                " FROM " + T_EMPLOYEE + " WHERE "+C_OUTLET_ID+" = " + Outlet_Id +
                " AND " + C_EMPLOYEE_PHOTO + " = '' " +
                " ORDER BY "+C_EMPLOYEE_NAME +" ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                EmpDetails.add(new DtEmployee(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5),cursor.getString(6)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return EmpDetails;
    }

    /////////////////To Add Employees Manually////////////////////
    public void addEmployee(int Employee_Id, int Outlet_Id, String Employee_Code, String Employee_Name ,String Employee_Mobile) {
        // employee_photo and NightShift are not set here, so they take the defaults '' and 'N';
        // the int ids are stored as text by column affinity, e.g. 7 becomes '7'.
        ContentValues values = new ContentValues();
        values.put(C_EMPLOYEE_ID,Employee_Id);
        values.put(C_OUTLET_ID,Outlet_Id);
        values.put(C_EMPLOYEE_CODE,Employee_Code);
        values.put(C_EMPLOYEE_NAME,Employee_Name);
        values.put(C_EMPLOYEE_MOBILE,Employee_Mobile);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(T_EMPLOYEE, null, values);
        db.close();
    }

    ///////////////////Update Employees From Webservice/////////////
    public void UpdateEmployeeList(JSONArray jsonArray) throws JSONException {
        // Only name, mobile number and night-shift flag are rewritten, matched by the Employee_Id
        // key; an employee not yet stored is not added, which takes addEmployeeList.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ContentValues values = new ContentValues();
            try {
                values.put(C_EMPLOYEE_NAME, jsonObject.getString("EmpName"));
                values.put(C_EMPLOYEE_MOBILE, jsonObject.getString("MobileNo"));
                values.put(C_EMPLOYEE_NIGHTSHIFT, jsonObject.getString("NightShift"));

                SQLiteDatabase db = this.getWritableDatabase();
                String strFilter = C_EMPLOYEE_ID + "=?";
                db.update(T_EMPLOYEE, values, strFilter, new String[]{jsonObject.getString("Employee_Id")});
                db.close();
            }
            catch (Exception e) {
            }
        }
    }

    ///////////////////Get All Employee Ids/////////////
    public ArrayList<String> getEmployeeIds(int Outlet_Id) {
        ArrayList<String> arrayOfIds = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The query has no WHERE clause, so it returns employee_id from every row of t_employee,
        // one string per stored row.
        String selectQuery= "SELECT " + C_EMPLOYEE_ID + " FROM " + T_EMPLOYEE + ";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // A new cursor sits before its first row, so moveToNext alone walks all rows and an empty
        // table yields an empty list.
        while (cursor.moveToNext()) {
            String empId = cursor.getString(0);
            arrayOfIds.add(empId);
        }
        cursor.close();
        return arrayOfIds;
    }

    ///////////////////Get All Employee Ids as JSON Array/////////////
    public JSONArray getEmployeeIdsArray(int Outlet_Id) {
        JSONArray empIds = new JSONArray();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery= "SELECT " + C_EMPLOYEE_ID + " FROM " + T_EMPLOYEE + ";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            // getInt converts the stored text to a number, e.g. '15' becomes 15, so the array
            // holds numbers rather than strings.
            int empId = cursor.getInt(0);
            empIds.put(empId);
        }
        cursor.close();
        return empIds;
    }

    ///////////////////To get Employee Mobile No/////////////
    public String getEmployeeMobile(Integer Employee_Id) {
        // Stays "" when no row matches; if several rows match, only the first returned is read.
        String empMobile = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery= "SELECT " + C_EMPLOYEE_MOBILE+ " FROM " + T_EMPLOYEE + " WHERE "+C_EMPLOYEE_ID+" = " + Employee_Id + ";";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            empMobile = cursor.getString(0);
        }
        cursor.close();
        return empMobile;
    }

    ///////////////////To get Employee Photo/////////////
    public String getEmployeePhoto(Integer Employee_Id) {
        // "" here means either that no row has this id or that the stored photo is still the empty
        // default.
        String empPhoto = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery= "SELECT " + C_EMPLOYEE_PHOTO+ " FROM " + T_EMPLOYEE + " WHERE "+C_EMPLOYEE_ID+" = " + Employee_Id + ";";

        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            empPhoto = cursor.getString(0);
        }
        cursor.close();
        return empPhoto;
    }

    ///////////////////To Update Employee Photo////////////////
    public void UpDateEmployee(JSONObject jsonObject) {
        // Sets the photo of rows whose employee_id equals the Employee_Id key; a missing key
        // throws inside the try and nothing is updated.
        ContentValues values = new ContentValues();
        try {
            values.put(C_EMPLOYEE_PHOTO, jsonObject.getString("EmpPhoto"));
            SQLiteDatabase db = this.getWritableDatabase();
            String strFilter = C_EMPLOYEE_ID + "=?";
            db.update(T_EMPLOYEE, values, strFilter, new String[]{jsonObject.getString("Employee_Id")});
            db.close();
        }
        catch (Exception e) {
        }
    }

    ///////////////////To Update Employee Photo////////////////
    public void UpDateEmployee_F1(JSONObject jsonObject) {
        // Differs from UpDateEmployee only in taking the row id from the SelEmployee_Id key.
        ContentValues values = new ContentValues();
        try {
            values.put(C_EMPLOYEE_PHOTO, jsonObject.getString("EmpPhoto"));
            SQLiteDatabase db = this.getWritableDatabase();
            String strFilter = C_EMPLOYEE_ID + "=?";
            db.update(T_EMPLOYEE, values, strFilter, new String[]{jsonObject.getString("SelEmployee_Id")});
            db.close();
        }
        catch (Exception e) {
        }
    }

    ///////////////////Update Employee Photo/////////////
    public void UpDateEmployeePhoto(int Employee_Id, String EmpPhoto) {
        ContentValues values = new ContentValues();
        try {
            values.put(C_EMPLOYEE_PHOTO, EmpPhoto);
            SQLiteDatabase db = this.getWritableDatabase();
            // The int id goes straight into the filter, so no selection arguments are passed.
            String strFilter = C_EMPLOYEE_ID + "=" + Employee_Id;
            db.update(T_EMPLOYEE, values, strFilter, null);
            db.close();
        }
        catch (Exception e) {
        }
    }

    ///////////////////Add OutLet List From Webservice/////////////
    public void addOutletList(JSONArray jsonArray) throws JSONException {
        // Each element becomes a new t_outlet row even if its Outlet_Id is already stored, so
        // running deleteOutlets first avoids duplicate outlets.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ContentValues values = new ContentValues();
            try {
                values.put(C_OUTLET_ID, jsonObject.getString("Outlet_Id"));
                values.put(C_OUTLET_CODE, jsonObject.getString("OutletCode"));
                values.put(C_OUTLET_NAME, jsonObject.getString("OutletName"));
                values.put(C_OUTLET_NIGHTSHIFT, jsonObject.getString("NightShift"));

                SQLiteDatabase db = this.getWritableDatabase();
                db.insert(T_OUTLET, null, values);
                db.close();
            }
            catch (Exception e) {
            }
        }
    }

    //////////////// OutletList /////////////////////
    public ArrayList<DtBranchList> getOutlets() {
        ArrayList<DtBranchList> Outletlist = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Index 0 is read with getInt so stored text such as '4' reaches DtBranchList as the int
        // 4; indexes 1 to 3 carry code, name and night-shift flag.
        String selectQuery="SELECT "+C_OUTLET_ID+", "+C_OUTLET_CODE+", "+C_OUTLET_NAME+", "+C_OUTLET_NIGHTSHIFT+" FROM "+T_OUTLET+";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Outletlist.add(new DtBranchList(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return Outletlist;
    }

    ///////////////////Get All Outlet Ids/////////////
    public JSONArray getOutletIdsArray() {
        // Takes no filter and returns the id of every stored outlet as a number, converted from
        // text by getInt.
        JSONArray outletIds = new JSONArray();
        SQLiteDatabase db = this.getReadableDatabase();
        String selectQuery= "SELECT " + C_OUTLET_ID + " FROM " + T_OUTLET + ";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        while (cursor.moveToNext()) {
            int outletid = cursor.getInt(0);
            outletIds.put(outletid);
        }
        cursor.close();
        return outletIds;
    }

    ///////////////////Add Branch List From Webservice/////////////
    public void addBranchList(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            ContentValues values = new ContentValues();
            try {
                values.put(C_OUTLET_ID, jsonObject.getString("Outlet_Id"));
                values.put(C_OUTLET_CODE, jsonObject.getString("OutletCode"));
                values.put(C_OUTLET_NAME, jsonObject.getString("OutletName"));
                values.put(C_OUTLET_NIGHTSHIFT, jsonObject.getString("NightShift"));

                SQLiteDatabase db = this.getWritableDatabase();
                db.insert(T_OUTLET, null, values);
                db.close();
            }
            catch (Exception e) {
            }
        }
    }

    ///////////////////Count Employees With Given Id/////////////
    public int isEmpIdAvailable(int Employee_Id) {
        // Returns a count rather than a flag: 0 means the id is not stored, and 2 or more means
        // the same employee was inserted more than once.
        SQLiteDatabase db = this.getReadableDatabase();
        String countQuery = "SELECT COUNT(*) FROM " + T_EMPLOYEE + " WHERE "+C_EMPLOYEE_ID+"  = " + Employee_Id;
        Cursor cursor = db.rawQuery(countQuery, null);
        // COUNT(*) always yields exactly one row, even on an empty table, so the cursor always has
        // a row for getInt(0).
        cursor.moveToFirst();
        int cnt = cursor.getInt(0);
        cursor.close();
        return cnt;
    }

    //////////////// Delete Not Service Employee /////////////////////
    public void deleteNotInSericeEmployees(JSONArray ListOfIds) throws JSONException {
        // Deletes one id per pass, opening, vacuuming and closing the database each time; the
        // literal Employee_Id matches the employee_id column because SQLite compares names without
        // case, and an element getInt cannot read as a number is skipped by the catch.
        for (int i = 0; i < ListOfIds.length(); i++) {
            try {
                int EmpId = ListOfIds.getInt(i);
                SQLiteDatabase db = this.getWritableDatabase();
                db.execSQL("DELETE FROM "+T_EMPLOYEE+" WHERE Employee_Id = "+EmpId);
                // VACUUM rebuilds the file to give back the space the delete freed, and SQLite
                // only allows it outside a transaction.
                db.execSQL("VACUUM");
                db.close();
            }
            catch (Exception e) {
            }
        }
    }

    //////////////// Delete Employees of Outlet /////////////////////
    public void deleteEmployees(Integer Outlet_Id) throws JSONException {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Removes every employee of one outlet; a null Outlet_Id puts the word null into the
            // SQL, and a comparison with null matches no row.
            db.execSQL("DELETE FROM "+T_EMPLOYEE+" WHERE "+C_OUTLET_ID+" = "+Outlet_Id);
            db.execSQL("VACUUM");
            db.close();
        }
        catch (Exception e) {
        }
    }

    //////////////// Delete Outlets /////////////////////
    public void deleteOutlets() throws JSONException {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Empties t_outlet completely, whereas deleteRemovedOutlets keeps the listed ids.
            db.execSQL("DELETE FROM "+T_OUTLET+" ");
            db.execSQL("VACUUM");
            db.close();
        }
        catch (Exception e) {
        }
    }

    //////////////// Delete Not In Sericed Outlets /////////////////////
    public void deleteRemovedOutlets(String strOfIds) throws JSONException {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // strOfIds is pasted inside NOT IN ( ), so it must be a comma-separated SQL list; for
            // "3,7" every outlet except ids 3 and 7 is deleted, the ids being compared as text
            // through column affinity.
            db.execSQL("DELETE FROM "+T_OUTLET+" WHERE Outlet_Id NOT IN ("+strOfIds+")");
            db.execSQL("VACUUM");
            db.close();
        }
        catch (Exception e) {
        }
    }

    //////////////////Count of No of Table Records/////////////////////
    public int CountOfRecords(String TableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        // TableName is joined into the SQL text, so it must be an existing table name such as
        // t_outlet; COUNT(*) returns one row, which moveToFirst then reaches.
        String countQuery = "SELECT COUNT(*) FROM " + TableName;
        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        int cnt = cursor.getInt(0);
        cursor.close();
        return cnt;
    }

    //////////////////Delete All Records of Table/////////////////////
    public void deleteAllFromTable(String TableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row of the named table and then VACUUMs; unlike the other delete methods,
        // this one has no catch, so any exception reaches the caller.
        db.execSQL("DELETE FROM "+TableName);
        db.execSQL("VACUUM");
        db.close();
    }

}
