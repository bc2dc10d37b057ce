/*
 * Pairs the department and doctor lists from one response, and an absent key leaves its list null.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeptDocVo implements Serializable {
	
	public List<BookDept> bookDeptVos;
	
	public List<BookDocVo> bookDocVos;
}
