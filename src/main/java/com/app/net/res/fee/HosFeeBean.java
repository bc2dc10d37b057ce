/*
 * Jackson result for the inpatient visit list: a count string and the HosFeeItem records, with
 * unknown fields ignored.
 */
package com.app.net.res.fee;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 住院就诊result
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class HosFeeBean extends BaseResult {
	public String count;

	public List<HosFeeItem> zhuYuanRyxx;
}
