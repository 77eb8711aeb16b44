/*
 * A serializable record for one attendance date that carries two in and out time pairs plus an HM
 * value, all as Strings set through the constructor or setters.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtMyAttendance implements Serializable {
    private String AttDate;
    private String InTime1;
    private String OutTime1;
    private String InTime2;
    private String OutTime2;
    private String HM;
    
    /**
     * Because the times are plain Strings, no parsing or ordering check happens, so an out time
     * earlier than its in time, or an empty slot, is stored as given, and HM is not recomputed
     * from the times.
     */
    public DtMyAttendance(String sAttDate, String sInTime1, String sOutTime1,
                          String sInTime2, String sOutTime2, String sHM) {
        AttDate = sAttDate;
        InTime1 = sInTime1;
        OutTime1 = sOutTime1;
        InTime2 = sInTime2;
        OutTime2 = sOutTime2;
        HM = sHM;
    }

    public void setAttDate(String _AttDate) {this.AttDate = _AttDate;}
    public String getAttDate() {return AttDate;}

    public void setInTime1(String _InTime1) {this.InTime1 = _InTime1;}
    public String getInTime1() {return InTime1;}

    public void setOutTime1(String _OutTime1) {this.OutTime1 = _OutTime1;}
    public String getOutTime1() {return OutTime1;}

    public void setInTime2(String _InTime2) {this.InTime2 = _InTime2;}
    public String getInTime2() {return InTime2;}

    public void setOutTime2(String _OutTime2) {this.OutTime2 = _OutTime2;}
    public String getOutTime2() {return OutTime2;}

    public void setHM(String _HM) {this.HM = _HM;}
    public String getHM() {return HM;}
}
