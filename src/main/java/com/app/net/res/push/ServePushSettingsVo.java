/*
 * Adds the related ServeBaseInfo to the inherited push settings, so Jackson fills both from one
 * JSON object.
 */
package com.app.net.res.push;

import com.app.net.res.team.ServeBaseInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown =  true)
public class ServePushSettingsVo extends ServePushSettings {
	public ServeBaseInfo serveBaseInfo ;
}
