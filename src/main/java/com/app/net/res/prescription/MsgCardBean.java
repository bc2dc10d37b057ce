/*
 * A plain holder of doctitle, name, pic and dept, filled by Jackson, which skips unknown JSON
 * fields.
 */
package com.app.net.res.prescription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MsgCardBean implements Serializable {
	public String doctitle;
	public String name;
	public String pic;
	public String dept;
}
