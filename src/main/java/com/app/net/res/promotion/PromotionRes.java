/*
 * Extends BaseResult with a cumulative int obj and a list of record groups, read by Jackson
 * ignoring unknown fields.
 */
package com.app.net.res.promotion;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionRes extends BaseResult {
	public int obj ;// 累计
	public List<RootPromoteRecordVo> list ;
}
