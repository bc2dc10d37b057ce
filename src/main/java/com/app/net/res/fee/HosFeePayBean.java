/*
 * Payment response with order, business and trade fields; obj nests another HosFeePayBean, so the
 * same fields can also come one level down.
 */
package com.app.net.res.fee;

import com.app.net.res.BaseResult;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 支付信息
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class HosFeePayBean extends BaseResult {
	public String bizId;
	public String bizType;
	public HosFeePayBean obj;
	public String orderId;
	public String paymentState;// 支付状态
	public String paymentUrl;// 支付URL
	public Double tradeFee;// 交易金额
	public String tradeStatus;
	public String tradeType;// 交易类型

}
