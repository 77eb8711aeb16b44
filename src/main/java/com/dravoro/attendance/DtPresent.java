/*
 * A serializable pair of Strings, SlNo and Employee, set by the constructor and read or replaced
 * through getters and setters without any checking.
 */
package com.dravoro.attendance;

import java.io.Serializable;

public class DtPresent implements Serializable{
	private String SlNo;
	private String Employee;
	
	
	public DtPresent(String sSlNo, String sEmployee){	
		SlNo = sSlNo;
		Employee = sEmployee;
	}

	public void setSlNo(String _SlNo) {this.SlNo = _SlNo;}
	public String getSlNo() {return this.SlNo;}
	
	public void setEmployee(String _Employee) {this.Employee = _Employee;}
	public String getEmployee() {return this.Employee;}

}
