/*
 * Inpatient payment history result: total advance, balance and cost as strings, plus the
 * individual HosJyFeeBean entries, with unknown fields ignored.
 */
package com.app.net.res.fee;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 *
 * 住院缴费历史
 *
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HosJyTotalBean extends BaseResult {
	public String advanceTotal;// 总预交金
	public String balance;// 总余额
	public String costTotal;// 总费用
	public List<HosJyFeeBean> list;

}
