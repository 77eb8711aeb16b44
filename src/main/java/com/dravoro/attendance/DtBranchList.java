/*
 * Holds one outlet row in the shape DataBaseHandler.getOutlets builds it: an int id converted from
 * stored text, then code, name and night-shift flag, in constructor order. It is Serializable and
 * exposes plain setters and getters with no checks.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtBranchList implements Serializable {

    //////////////// Variables /////////////////////
    private int Branch_Id;
    private String BranchCode;
    private String BranchName;
    /**
     * The night-shift flag stays a string as stored, 'N' when the table default applied.
     */
    private String BranchNightShift;

    //////////////// Varaibles Assiging Values /////////////////////
    public DtBranchList(int iBranch_Id, String sBranchCode, String sBranchName, String sBranchNightShift)
    {
        Branch_Id= iBranch_Id ;
        BranchCode= sBranchCode ;
        BranchName= sBranchName ;
        BranchNightShift= sBranchNightShift ;
    }

    public void setBranch_Id(int _Branch_Id){
        Branch_Id = _Branch_Id;
    }
    public int getBranch_Id(){
        return this.Branch_Id;
    }

    public void setBranchCode(String _BranchCode){
        BranchCode = _BranchCode;
    }
    public String getBranchCode(){
        return this.BranchCode;
    }

    public void setBranchName(String _BranchName){
        BranchName = _BranchName;
    }
    public String getBranchName(){
        return this.BranchName;
    }

    public void setBranchNightShift(String _BranchNightShift){
        BranchNightShift = _BranchNightShift;
    }
    public String getBranchNightShift(){
        return this.BranchNightShift;
    }

}
