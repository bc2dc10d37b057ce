/*
 * Carries a service's base details as Jackson reads them, skipping unknown fields. Price, length
 * and reply count are boxed Integers, so a missing value stays null rather than 0.
 */
package com.app.net.res.pridoc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)

public class ServeBaseInfoBean implements Serializable {

	public String belongId;
	public String serveBaseInfoEndTime;
	public String patName;
	public String compatName;
	public boolean isSectle;
	public String serveBaseInfoStartTime;
	public String hosId;
	public Integer servePrice;
	public String serveName; //签约名称
	public String serveTagValue;
	public String serveDescription;
	public String serveIcon;
	/**
	 * Read this together with serveLengthOfTimeUnit, because the number alone carries no unit.
	 */
	public Integer serveLengthOfTime;
	public String serveLengthOfTimeUnit;
	public Integer everydayReplyTimes;
	public String id; //服务ID
}
