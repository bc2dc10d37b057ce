/*
 * One outpatient settlement record from the list query, with patient category, name and nature
 * codes and the settlement ID, amount, date and charge ID, all as strings.
 */
package com.app.net.res.fee;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 门诊的filter选项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OueryOutpatItem implements Serializable {
	public String bINGRENLB;// 病人类别代码
	public String bINGRENXM;// 病人姓名
	public String bINGRENXZ;// 病人性质代码
	public String jIESUANID;// 结算ID
	public String jIESUANJE;// 结算金额(病人自费部分)
	public String jIESUANRQ;// 结算日期
	public String sHOUFEIID;// 收费ID
}
