/*
 * Outpatient fee list result: a count string and the OueryOutpatItem settlement records, with
 * unknown fields ignored.
 */
package com.app.net.res.fee;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 门诊费用单列表
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class QueryOutpatBean extends BaseResult {
	public String count;
	public List<OueryOutpatItem> menZhenJl;
}
