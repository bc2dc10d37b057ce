/*
 * Pairs a patient record with one inpatient visit record in one serializable object, with unknown
 * fields ignored.
 */
package com.app.net.res.fee;

import com.app.net.res.pat.SysCommonPat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 住院就诊item通知模块
 *
 */
@SuppressWarnings("serial")
@JsonIgnoreProperties(ignoreUnknown=true)
public class HosFeeItemVo implements Serializable {

	public SysCommonPat pat;
	public HosFeeItem item;
}
