/*
 * Groups PromoteRecordVo entries under a recordDate, with count held as a string; nothing here
 * checks count against the list size.
 */
package com.app.net.res.promotion;

import com.app.net.res.coupon.PromoteRecordVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RootPromoteRecordVo {
	public String count ;
	public List< PromoteRecordVo> promoteRecordVOList ;
	public String recordDate ;
}
