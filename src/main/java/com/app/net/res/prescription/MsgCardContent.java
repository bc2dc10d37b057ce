/*
 * Wraps a MsgCardBean as its title, together with id, url and a type code, read by Jackson
 * ignoring unknown fields.
 */
package com.app.net.res.prescription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgCardContent implements Serializable {
	public MsgCardBean title;
	public String id;
	public String url;
	public String type; //0-问诊 1-图文
	
}
