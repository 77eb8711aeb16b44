/*
 * Holds one absentee entry as four strings: the employee, the absent days, the department and a
 * mobile number, set by the constructor in that order and read or changed through plain accessors.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtAbsentees implements Serializable {

    //////////////// Variables /////////////////////
    private String Employee;
    /**
     * AbsentDays is kept as text, so counting or sorting by it means parsing the string first.
     */
    private String AbsentDays;
    private String Department;
    private String MobileNo;

    //////////////// Varaibles Assiging Values /////////////////////
    public DtAbsentees(String sEmployee, String sAbsentDays, String sDepartment, String sMobileNo) {
        Employee= sEmployee ;
        AbsentDays= sAbsentDays ;
        Department= sDepartment ;
        MobileNo= sMobileNo ;
    }

    public void setEmployee(String _Employee){
        Employee = _Employee;
    }
    public String getEmployee(){
        return this.Employee;
    }

    public void setAbsentDays(String _AbsentDays){
        AbsentDays = _AbsentDays;
    }
    public String getAbsentDays(){
        return this.AbsentDays;
    }

    public void setDepartment(String _Department){
        Department = _Department;
    }
    public String getDepartment(){
        return this.Department;
    }

    public void setMobileNo(String _MobileNo){
        MobileNo = _MobileNo;
    }
    public String getMobileNo(){
        return this.MobileNo;
    }
}
