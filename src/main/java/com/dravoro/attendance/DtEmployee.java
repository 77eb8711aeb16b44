/*
 * A mutable, serializable holder for one employee's record, with seven String fields filled in by
 * the constructor and read or replaced through paired getters and setters. No method checks, trims
 * or converts a value, so whatever strings the caller supplies, null included, come back
 * unchanged.
 */
package com.dravoro.attendance;

import java.io.Serializable;

/**
 * Because every field is a String, Java serialization can write out and restore an instance as a
 * whole without any custom code.
 */
public class DtEmployee implements Serializable {
    private String Employee_Id;	
    private String Outlet_Id;	
    private String Employee_Code;
    private String Employee_Name;		
    private String MobileNo;
    private String Employee_Photo;
    private String EmpNightShift;

    /**
     * Arguments are taken by position and all are Strings, so swapping two of them still compiles;
     * the order is id, outlet id, code, name, mobile number, photo, then the night-shift value.
     */
    public DtEmployee(String sEmployee_Id, String sOutlet_Id, String sEmployee_Code,
                      String sEmployee_Name, String sMobileNo, String sEmployee_Photo, 
                      String sEmpNightShift) {
        Employee_Id = sEmployee_Id;
        Outlet_Id = sOutlet_Id;
        Employee_Code = sEmployee_Code;
        Employee_Name = sEmployee_Name;
        MobileNo = sMobileNo;
        Employee_Photo = sEmployee_Photo;
        EmpNightShift = sEmpNightShift;
    }

    public void setEmployee_Id(String _Employee_Id) {
        Employee_Id = _Employee_Id;
    }

    public String getEmployee_Id() {
        return Employee_Id;
    }

    public void setOutlet_Id(String _Outlet_Id) {
        Outlet_Id = _Outlet_Id;
    }

    public String getOutlet_Id() {
        return Outlet_Id;
    }

    public void setEmployee_Name(String _Employee_Name) {
        Employee_Name = _Employee_Name;
    }

    public String getEmployee_Name() {
        return Employee_Name;
    }

    public void setEmployee_Code(String _Employee_Code) {
        Employee_Code = _Employee_Code;
    }

    public String getEmployee_Code() {
        return Employee_Code;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String _MobileNo) {
        MobileNo = _MobileNo;
    }

    public String getEmpNightShift() {
        return EmpNightShift;
    }

    public void setEmpNightShift(String _EmpNightShift) {
        EmpNightShift = _EmpNightShift;
    }

    public String getEmployee_Photo() {
        return Employee_Photo;
    }

    public void setEmployee_Photo(String employee_photo) {
        Employee_Photo = employee_photo;
    }
}
