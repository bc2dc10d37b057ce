/*
 * Holds patient name, mobile, ID card number and patient id as strings, read by Jackson with
 * unknown keys skipped.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckIDCardSubmitVo implements Serializable {

	public String patName;
	
	public String patMobile;
	
	public String patIdcard;

	public String patId;
}
