/*
 * Holds a card's eight string fields as Jackson reads them, ignoring unknown properties; url and
 * urlParam stay separate here.
 */
package com.app.net.res.prescription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MessageCardLeftBean implements Serializable {
	public String id;
	public String icon;
	public String title;
	public String desc;
	public String type;
	public String url;
	public String urlParam;
	public String content;

}
