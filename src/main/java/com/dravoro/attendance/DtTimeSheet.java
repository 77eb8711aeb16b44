/*
 * A serializable summary row holding a Name, the Present, FullDay, HalfDay, NotMarkedOut and
 * Absent values, and a duration split into Hrs and Mins, all as Strings set by the constructor or
 * setters.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtTimeSheet implements Serializable{
	private String Name;
	private String Present;
	private String FullDay;
	private String HalfDay;
	private String NotMarkedOut;
	private String Absent;
	private String Hrs;
	private String Mins;
	
	/**
	 * Counts and the duration are stored exactly as passed. Nothing checks that FullDay plus
	 * HalfDay matches Present, and Hrs and Mins are not normalised, so Hrs "7" with Mins "75"
	 * stays as it is rather than becoming 8 and 15.
	 */
	public DtTimeSheet(String sName, String sPresent, String sFullDay,
					   String sHalfDay, String sNotMarkedOut, String sAbsent, 
					   String sHrs, String sMins){	
		Name = sName;
		Present = sPresent;
		FullDay = sFullDay;
		HalfDay = sHalfDay;
		NotMarkedOut = sNotMarkedOut;
		Absent = sAbsent;
		Hrs = sHrs;
		Mins = sMins;
	}

	public void setName(String _Name) {this.Name = _Name;}
	public String getName() {return this.Name;}
	
	public void setPresent(String _Present) {this.Present = _Present;}
	public String getPresent() {return this.Present;}
	
	public void setFullDay(String _FullDay) {this.FullDay = _FullDay;}
	public String getFullDay() {return this.FullDay;}
	
	public void setHalfDay(String _HalfDay) {this.HalfDay = _HalfDay;}
	public String getHalfDay() {return this.HalfDay;}
	
	public void setNotMarkedOut(String _NotMarkedOut) {this.NotMarkedOut = _NotMarkedOut;}
	public String getNotMarkedOut () {return this.NotMarkedOut;}
	
	public void setAbsent (String _Absent) {this.Absent = _Absent;}
	public String getAbsent() {return this.Absent;}
	
	
	public void setHrs(String _Hrs) {this.Hrs = _Hrs;}
	public String getHrs() {return this.Hrs;}
	
	public void setMins (String _Mins) {this.Mins = _Mins;}
	public String getMins () {return this.Mins;}


}
