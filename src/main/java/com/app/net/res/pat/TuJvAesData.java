/*
 * A plain holder of six string fields filled by Jackson, with no logic; JSON properties it does
 * not declare are ignored.
 */
package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TuJvAesData implements Serializable {
	public String cardTypeId;
	public String V;
	public String openId;
	public String hisId;
	public String mapId;
	public String previewMode;

}
