/*
 * One inpatient fee category with its code, name, count and items; HosFeeDetaillBean.getSubLists
 * flattens these categories and tags each category's first item.
 */
package com.app.net.res.fee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * 住院费用归类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HosFeeDetailKey implements Serializable {
	public String count;

	public List<HosFeeDetailItem> feiYongxxList;

	public String xIANGMUGL;
	public String xIANGMUGLMC;
}
