/*
 * Holds one employee's attendance data: the employee and attendance ids, name, code and mobile
 * number, two in/out time pairs, and photo strings for the employee and for each in and out. The
 * constructor sets every field, and the setters and getters change or read them with no checks, so
 * any String field can be null or empty. The class is Serializable, which needs every field to
 * stay a serializable type.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtAttendancePhotos implements Serializable {

    //////////////// Variables /////////////////////
    private int Employee_Id;
    /**
     * A second int id beside Employee_Id; the constructor takes the two in that order, and
     * swapping the arguments still compiles.
     */
    private int EmployeeAttendance_Id;
    private String Employee_Name;
    private String EmployeeCode;
    /**
     * The field and its accessors are spelled MoblieNo while the constructor parameter is
     * sMobileNo, so callers use setMoblieNo and getMoblieNo.
     */
    private String MoblieNo;
    /**
     * InTime1/OutTime1 and InTime2/OutTime2 form two in/out pairs held as plain strings, so their
     * format is whatever the caller passes and nothing checks that an out time follows its in
     * time.
     */
    private String InTime1;
    private String OutTime1;
    private String InTime2;
    private String OutTime2;
    private String EmpPhoto;
    /**
     * PhotoIn1 to PhotoOut2 pair by name with the four time fields, e.g. PhotoIn2 with InTime2,
     * while EmpPhoto is a separate fifth photo string.
     */
    private String PhotoIn1;
    private String PhotoOut1;
    private String PhotoIn2;
    private String PhotoOut2;

    //////////////// Varaibles Assiging Values /////////////////////
    public DtAttendancePhotos(int iEmployee_Id, int iEmployeeAttendance_Id, String sEmployee_Name, String sEmployeeCode, String sMobileNo, String sInTime1, String sOutTime1, String sInTime2, String sOutTime2, String sEmpPhoto, String sPhotoIn1, String sPhotoOut1, String sPhotoIn2, String sPhotoOut2) {
        // Copies the fourteen arguments by position; twelve are Strings, so passing two of them in
        // the wrong order compiles and only shows up as swapped values.
        this.Employee_Id = iEmployee_Id ;
        this.EmployeeAttendance_Id = iEmployeeAttendance_Id ;
        this.Employee_Name= sEmployee_Name ;
        this.EmployeeCode= sEmployeeCode ;
        this.MoblieNo= sMobileNo ;
        this.InTime1= sInTime1;
        this.OutTime1= sOutTime1 ;
        this.InTime2= sInTime2 ;
        this.OutTime2= sOutTime2 ;
        this.EmpPhoto= sEmpPhoto ;
        this.PhotoIn1 = sPhotoIn1;
        this.PhotoOut1= sPhotoOut1 ;
        this.PhotoIn2 = sPhotoIn2;
        this.PhotoOut2= sPhotoOut2 ;
    }

    public void setEmployee_Id(int _Employee_Id){
        Employee_Id = _Employee_Id;
    }
    public int getEmployee_Id(){
        return this.Employee_Id;
    }

    public void setEmployeeAttendance_Id(int _EmployeeAttendance_Id){
        EmployeeAttendance_Id = _EmployeeAttendance_Id;
    }
    public int getEmployeeAttendance_Id(){
        return this.EmployeeAttendance_Id;
    }

    public void setEmployee_Name(String _Employee_Name){
        Employee_Name = _Employee_Name;
    }
    public String getEmployee_Name(){
        return this.Employee_Name;
    }

    public void setEmployeeCode(String _EmployeeCode){
        EmployeeCode = _EmployeeCode;
    }
    public String getEmployeeCode(){
        return this.EmployeeCode;
    }

    public void setMoblieNo(String _MoblieNo){
        MoblieNo = _MoblieNo;
    }
    public String getMoblieNo(){
        return this.MoblieNo;
    }


    public void setInTime1(String _InTime1){
        InTime1 = _InTime1;
    }
    public String getInTime1(){
            return this.InTime1;
    }

    public void setOutTime1(String _OutTime1){
        OutTime1 = _OutTime1;
    }
    public String getOutTime1(){
        return this.OutTime1;
    }

    public void setInTime2(String _InTime2){
        InTime2 = _InTime2;
    }
    public String getInTime2(){
        return this.InTime2;
    }

    public void setOutTime2(String _OutTime2){
        OutTime2 = _OutTime2;
    }
    public String getOutTime2(){
        return this.OutTime2;
    }

    public void setEmpPhoto(String _EmpPhoto){
        EmpPhoto = _EmpPhoto;
    }
    public String getEmpPhoto(){
        return this.EmpPhoto;
    }

    public void setPhotoIn1(String _PhotoIn1){
        PhotoIn1 = _PhotoIn1;
    }
    public String getPhotoIn1(){
        return this.PhotoIn1;
    }

    public void setPhotoOut1(String _PhotoOut1){
        PhotoOut1 = _PhotoOut1;
    }
    public String getPhotoOut1(){
        return this.PhotoOut1;
    }

    public void setPhotoIn2(String _PhotoIn2){
        PhotoIn2 = _PhotoIn2;
    }
    public String getPhotoIn2(){
        return this.PhotoIn2;
    }

    public void setPhotoOut2(String _PhotoOut2){
        PhotoOut2 = _PhotoOut2;
    }
    public String getPhotoOut2(){
        return this.PhotoOut2;
    }

}
