/*
 * Outpatient fee category with code, name, count and its items; QueryOutpatDetailBean.getSubLists
 * flattens these and tags each category's first item.
 */
package com.app.net.res.fee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 门诊项目key
 *
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OueryOutpatKey implements Serializable {

	public String count;

	public List<OueryOutpatSubItem> menZhenFyxxList;

	public String xIANGMUGL;
	public String xIANGMUGLMC;
}
