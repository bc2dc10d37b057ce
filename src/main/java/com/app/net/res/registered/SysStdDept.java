/*
 * Department node that nests more of itself in subDeptList, forming a tree of any depth, where a
 * null or empty list ends a branch.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysStdDept implements Serializable {
	
	public String deptName;
	
	public String deptCode;
	
	public String superDeptCode;
	
	public List<SysStdDept> subDeptList;
}
