/*
 * Holds a department name and code with hosName, hosNumber and two BookDept lists; SysHosStaff
 * keeps its capitalised field name, which Jackson uses as the JSON key.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysStdDeptVo implements Serializable {
	
	public String deptName;
	
	public String deptCode;
	
	public String hosName;
	
	public String hosNumber;

    public List<BookDept> deptList;
    public List<BookDept> SysHosStaff;
}
