/*
 * A serializable record that ties together a Pc id, code and name, an outlet's id, code and name,
 * an employee's id, code and name, an AttFor value and a NightShift value. Each field is a String
 * filled by the constructor and read or replaced through getter and setter pairs, with no
 * validation or conversion.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtPc implements Serializable{
	private String Pc_Id;
	private String Pc_Code;
	private String Pc_Name;
	private String Outlet_Id;
	private String Outlet_Code;
	private String Outlet_Name;
	/**
	 * NightShift is declared before the employee fields but is the constructor's last argument, so
	 * the field order here does not show the order callers must pass values in.
	 */
	private String NightShift;
	private String Employee_Id;
	private String Employee_Code;
	private String Employee_Name;
	private String AttFor;
	
	
	/**
	 * All eleven arguments are Strings taken by position, so a swapped pair such as sAttFor and
	 * sNightShift still compiles and lands in the wrong fields. The order of assignments in the
	 * body does not matter, because each field is set exactly once.
	 */
	public DtPc(	String sPc_Id, String sPc_Code, String sPc_Name, 
					String sOutlet_Id, String sOutlet_Code, String sOutlet_Name,
					String sEmployee_Id, String sEmployee_Code, String sEmployee_Name,
					String sAttFor, String sNightShift){	
		Pc_Id = sPc_Id;
		Pc_Code = sPc_Code;
		Pc_Name = sPc_Name;
		Outlet_Id = sOutlet_Id;
		Outlet_Code = sOutlet_Code;
		Outlet_Name = sOutlet_Name;
		NightShift = sNightShift;
		Employee_Id = sEmployee_Id;
		Employee_Code = sEmployee_Code;
		Employee_Name = sEmployee_Name;
		AttFor = sAttFor;
	}

	public void setPc_Name (String _Pc_Name) {this.Pc_Name = _Pc_Name;}
	public String getPc_Name () {return this.Pc_Name;}
	
	public void setPc_Id (String _Pc_Id) {this.Pc_Id = _Pc_Id;}
	public String getPc_Id () {return this.Pc_Id;}
	
	public void setPc_Code (String _Pc_Code) {this.Pc_Code = _Pc_Code;}
	public String getPc_Code () {return this.Pc_Code;}
	
	public void setOutlet_Id (String _Outlet_Id) {this.Outlet_Id = _Outlet_Id;}
	public String getOutlet_Id () {return this.Outlet_Id;}
	
	public void setOutlet_Name (String _Outlet_Name) {this.Outlet_Name = _Outlet_Name;}
	public String getOutlet_Name () {return this.Outlet_Name;}
	
	public void setOutlet_Code (String _Outlet_Code) {this.Outlet_Code = _Outlet_Code;}
	public String getOutlet_Code () {return this.Outlet_Code;}
	
	public void setEmployee_Id (String _Employee_Id) {this.Employee_Id = _Employee_Id;}
	public String getEmployee_Id () {return this.Employee_Id;}
	
	public void setEmployee_Name (String _Employee_Name) {this.Employee_Name = _Employee_Name;}
	public String getEmployee_Name () {return this.Employee_Name;}
	
	public void setEmployee_Code (String _Employee_Code) {this.Employee_Code = _Employee_Code;}
	public String getEmployee_Code () {return this.Employee_Code;}
	
	public String getNightShift() {
	    return NightShift;
	}

	public void setNightShift(String _NightShift) {
	    this.NightShift = _NightShift;
	}
	public String getAttFor() {
	    return AttFor;
	}

	public void setAttFor(String _AttFor) {
	    this.AttFor = _AttFor;
	}

}
