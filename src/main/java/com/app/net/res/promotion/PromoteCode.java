/*
 * A minimal Jackson-read pair of code and qrcodeId, which PromoteCodeVO extends.
 */
package com.app.net.res.promotion;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoteCode implements Serializable {
	public  String code ;
	public  String qrcodeId ;
}
