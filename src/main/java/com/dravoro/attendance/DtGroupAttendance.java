/*
 * A serializable row of group attendance figures: a Branch value with Absent, Present and Total
 * values, each stored as a String set by the constructor or a setter.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtGroupAttendance implements Serializable {
    private String Branch;
    private String Absent;
    private String Present;
    private String Total;
    
    /**
     * Nothing here derives Total from Absent and Present or checks that they agree, so a row with
     * Absent "2", Present "5" and Total "9" is kept exactly as passed.
     */
    public DtGroupAttendance(String sBranch, String sAbsent, String sPresent, String sTotal) {
        Branch = sBranch;
        Absent = sAbsent;
        Present = sPresent;
        Total = sTotal;
    }

    public void setBranch (String _Branch) {this.Branch = _Branch;}
    public String getBranch() {return Branch;}

    public void setAbsent (String _Absent) {this.Absent = _Absent;}
    public String getAbsent() {return Absent;}

    public void setPresent (String _Present) {this.Present = _Present;}
    public String getPresent() {return Present;}

    public void setTotal (String _Total) {this.Total = _Total;}
    public String getTotal() {return Total;}
}
