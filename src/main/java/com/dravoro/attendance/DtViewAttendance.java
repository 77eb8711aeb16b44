/*
 * A serializable view row for one employee's attendance, holding two int ids, a name, a photo and
 * a mobile number, two in and out time pairs each with a matching photo value, and MoreLess and HM
 * values. The constructor fills all fifteen fields in one call, and the getters and setters then
 * read or replace each one. EmployeeAttendance_Id is public, so it can also be read or written
 * directly. Nothing is parsed or checked, so the strings come back as supplied.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtViewAttendance implements Serializable {
    /**
     * Both ids are primitive ints, unlike the String ids in the other records, so neither can be
     * null and each must be supplied as a number at construction.
     */
    private int Employee_Id;
    public int EmployeeAttendance_Id;
    private String Employee_Name;
    private String EmpPhoto;
    /**
     * The constructor's sMobileNo argument is stored in this field, which is then read and written
     * through getMoblieNo and setMoblieNo.
     */
    private String MoblieNo;
    private String InTime1;
    private String OutTime1;
    private String InTime2;
    private String OutTime2;	
    /**
     * Each photo field pairs with the time field of the same suffix, from PhotoIn1 with InTime1 to
     * PhotoOut2 with OutTime2. The constructor takes the four times first and then the four photos
     * in that same order.
     */
    private String PhotoIn1;
    private String PhotoOut1;
    private String PhotoIn2;
    private String PhotoOut2;
    private String MoreLess;
    private String HM;

    /**
     * With fifteen positional parameters, thirteen of them Strings, swapping neighbouring
     * arguments such as a time and its photo still compiles, and the wrong value is stored without
     * any error.
     */
    public DtViewAttendance(int iEmployee_Id, int iEmployeeAttendance_Id, String sEmployee_Name, String sEmpPhoto, String sMobileNo, String sInTime1,
                            String sOutTime1, String sInTime2, String sOutTime2, String sphotoIn1, String photoOut1, String sphotoIn2, 
                            String photoOut2, String sMoreLess, String sHM) {
        Employee_Id = iEmployee_Id;
        EmployeeAttendance_Id = iEmployeeAttendance_Id;
        Employee_Name = sEmployee_Name;
        EmpPhoto = sEmpPhoto;
        MoblieNo = sMobileNo;
        InTime1 = sInTime1;
        OutTime1 = sOutTime1;
        InTime2 = sInTime2;
        OutTime2 = sOutTime2;
        PhotoIn1 = sphotoIn1;
        PhotoOut1 = photoOut1;
        PhotoIn2 = sphotoIn2;
        PhotoOut2 = photoOut2;
        MoreLess = sMoreLess;
        HM = sHM;
    }

    public void setEmployee_Id(int _Employee_Id) {this.Employee_Id = _Employee_Id;}
    public int getEmployee_Id() {return this.Employee_Id;}

    public void setEmployeeAttendance_Id(int _EmployeeAttendance_Id) {this.EmployeeAttendance_Id = _EmployeeAttendance_Id;}
    public int getEmployeeAttendance_Id() {return this.EmployeeAttendance_Id;}

    public void setEmployee_Name(String _Employee_Name) {this.Employee_Name = _Employee_Name;}
    public String getEmployee_Name() {return this.Employee_Name;}

    public void setEmpPhoto(String _EmpPhoto) {this.EmpPhoto = _EmpPhoto;}
    public String getEmpPhoto () {return this.EmpPhoto;}

    public String getMoblieNo() {
        return MoblieNo;
    }

    public void setMoblieNo(String _MoblieNo) {
        this.MoblieNo = _MoblieNo;
    }

    public void setInTime1(String _InTime1) {this.InTime1 = _InTime1;}
    public String getInTime1() {return this.InTime1;}

    public void setOutTime1(String _OutTime1) {this.OutTime1 = _OutTime1;}
    public String getOutTime1() {return this.OutTime1;}

    public void setInTime2(String _InTime2) {this.InTime2 = _InTime2;}
    public String getInTime2() {return this.InTime2;}

    public void setOutTime2(String _OutTime2) {this.OutTime2 = _OutTime2;}
    public String getOutTime2() {return this.OutTime2;}

    public void setPhotoIn1(String _PhotoIn1) {this.PhotoIn1 = _PhotoIn1;}
    public String getPhotoIn1() {return this.PhotoIn1;}

    public void setPhotoOut1(String _PhotoOut1) {this.PhotoOut1 = _PhotoOut1;}
    public String getPhotoOut1() {return this.PhotoOut1;}

    public void setPhotoIn2(String _PhotoIn2) {this.PhotoIn2 = _PhotoIn2;}
    public String getPhotoIn2() {return this.PhotoIn2;}

    public void setPhotoOut2(String _PhotoOut2) {this.PhotoOut2 = _PhotoOut2;}
    public String getPhotoOut2() {return this.PhotoOut2;}

    public void setMoreLess(String _MoreLess) {this.MoreLess = _MoreLess;}
    public String getMoreLess() {return MoreLess;}

    public void setHM(String _HM) {this.HM = _HM;}
    public String getHM() {return HM;}
}
