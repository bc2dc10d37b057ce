/*
 * Extends PromoteCode with an attachment and two recommender fields, so one JSON object fills the
 * inherited fields and these.
 */
package com.app.net.res.promotion;

import com.app.net.res.accessory.SysAttachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoteCodeVO extends PromoteCode {
	public  SysAttachment sysAttachment ;
	public String recommenderCode;
	public String recommender;
}
