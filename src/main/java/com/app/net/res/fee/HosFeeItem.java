/*
 * Inpatient visit record read by Jackson, with helpers that turn its raw strings into display text
 * and Date values. Admission and discharge strings are cut at the first space and their date part
 * reformatted. The status code zAIYUANZT ("0" or "1") sets the status label and getHosState, and
 * decides whether getEndTime shows a discharge date.
 */
package com.app.net.res.fee;

import android.text.TextUtils;

import com.app.utiles.time.DateUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 住院项目
 */
@SuppressWarnings("serial")
@JsonIgnoreProperties(ignoreUnknown = true)
public class HosFeeItem implements Serializable {

	public String bINGANH;// 病案号
	public String bINGLIBH;// 病历编号
	public String bINGQUMC;// 病区名称
	public String bINGRENID;// 病人ID
	public String bINGRENLB;// 病人级别
	public String bINGRENLBMC;// 病人级别名称
	public String bINGRENXZ;// 病人性质代码
	public String bINGRENXZMC;// 病人性质名称
	public String cANBAOXZDM;// 参保险种代码
	public String cHUANGWEIH;// 床位号
	public String cHUSHENGRQ;// 出生日期
	public String cHUYUANRQ;// 出院日期
	public String dAIYULB;// 待遇类别
	public String dANGNIANZHYE;// 当年账户余额
	public String dANGQIANBQ;// 当前病区
	public String dANGQIANKS;// 当前科室
	public String dANWEIBH; // 单位编号
	public String dANWEILX;// 单位类型
	public String dANWEIMC;// 单位名称
	public String fENYUANDM;// 分院代码
	public String fENYUANMC;// 分院名称
	public String gERENBH;// 个人编号
	public String hISBRXX;// HIS病人信息
	public String jIATINGZZ;// 家庭住址
	public String jIBINGBZ;// 疾病备注
	public String jIBINGDM;// 疾病代码
	public String jIBINGICD;// 疾病ICD
	public String jIBINGLX;// 疾病类型
	public String jIBINGMC;// 疾病名称
	public String jIBINGSPBH;// 疾病审批编号
	public String jIUZHENKH;// 就诊卡号
	public String jINGGUANYS;// 经管医生
	public String jINGUANYS;// 经管医生
	public String kESHIMC;// 科室名称
	public String lIANXIDH;// 联系电话
	public String lINIANZHYE;// 历年账户余额
	public String mINZU;// 民族
	public String qIANFEIJE;// 欠费金额
	public String qIANYUEBZ;// 欠缴医保
	public String rENYUANLB;// 人员类别
	public String rUYUANRQ;// 入院日期
	public String rUYUANZD;// 入院诊断
	public String tESHUBZBZ;// 特殊病种标志
	public String tESHUBZSPBZ;// 特殊病种审批标志
	public String tESHUDYLB;// 特殊待遇类别
	public String tISHIXX;// 提示信息
	public String xINGBIE;// 性别
	public String xINGMING;// 姓名
	public String yIBAOBRXX;// 医保病人信息
	public String yIBAOKH;// 医保卡号
	public String zAIYUANZT; // 在院状态
	public String zHENGJIANHM;// 证件号码
	public String zHENGJIANLX;// 证件类型
	public String zHUYUANCS;// 住院次数
	public String zHUZHIYISHENG;// 主治医生

	public String getStatusName() {
		String name = "";
		// A null or empty status gives an empty label, and codes other than "0" and "1" do as
		// well.
		if (TextUtils.isEmpty(zAIYUANZT)) {
			return "";
		}
		if ("0".equals(zAIYUANZT)) {// 出院
			name = "出院";
		}

		if ("1".equals(zAIYUANZT)) {// 在院
			name = "在院";
		}
		return name;
	}

	public String getStartTime() {
		if (TextUtils.isEmpty(rUYUANRQ)) {
			return "";
		}
		// Keeps only the part before the first space and turns slashes into dashes, e.g. yyyy/M/d
		// hh:mm gives yyyy-M-d.
		String[] str = rUYUANRQ.split(" ");
		return str[0].replace("/", "-");
	}

	public String getEndTime() {
		// While the status is in hospital (1), full-width dashes are shown whatever cHUYUANRQ
		// holds.
		if (getHosState() == 1) {
			return "－－";
		}

		if (TextUtils.isEmpty(cHUYUANRQ)) {
			return "";
		}
		String[] str = cHUYUANRQ.split(" ");

		return str[0].replace("/", "-");
	}

	public Date getStartTimeDate() {
		if (TextUtils.isEmpty(rUYUANRQ)) {
			return new Date();
		}
		String[] str = rUYUANRQ.split(" ");
		String[] strs = new String[3];
		if (str[0].contains("/")) {
			strs = str[0].split("/");
		}

		// Runs after the slash check, so a date part with dashes is split on dashes.
		if (str[0].contains("-")) {
			strs = str[0].split("-");
		}

		if (strs.length == 0) {
			return new Date();
		}

		// Pads a month or day that is not two characters long with a leading zero and sets
		// midnight, e.g. parts yyyy, M, d become yyyy-0M-0d 00:00:00.
		String s = strs[0]
				+ "-"
				+ ((strs[1].length() == 2) ? strs[1] : ("0" + strs[1]))
				+ "-"
				+ ((strs[2].length() == 2) ? strs[2] : ("0" + strs[2]))
				+ " 00:00:00";

		return DateUtile.stringToDate(s, new Date());
	}

	public Date getEndTimeDate() {
		if (TextUtils.isEmpty(cHUYUANRQ)) {
			return new Date();
		}
		String[] str = cHUYUANRQ.split(" ");
		String[] strs = new String[3];
		if (str[0].contains("/")) {
			strs = str[0].split("/");
		}

		if (str[0].contains("-")) {
			strs = str[0].split("-");
		}

		if (strs.length == 0) {
			return new Date();
		}

		// As in getStartTimeDate, but set to the last second of the day.
		String s = strs[0]
				+ "-"
				+ ((strs[1].length() == 2) ? strs[1] : ("0" + strs[1]))
				+ "-"
				+ ((strs[2].length() == 2) ? strs[2] : ("0" + strs[2]))
				+ " 23:59:59";

		return DateUtile.stringToDate(s, new Date());
	}

	public int getHosState() {
		// A switch on a null String throws NullPointerException, so null is first replaced by an
		// empty string, which is written back to the field.
		if (zAIYUANZT == null) {
			zAIYUANZT = "";
		}
		switch (zAIYUANZT) {
		case "0":// 出院
			return 0;
		case "1":// 在院
			return 1;
		default:
			return -1;
		}
	}

	public String getRuYuanRQ() {
		if (TextUtils.isEmpty(rUYUANRQ)) {
			return "－－";
		}
		return getStartTime();
	}

	/**
	 * Full-width dashes when there is no discharge date; otherwise getEndTime, which also gives
	 * dashes while the patient is in hospital.
	 */
	public String getChuYuanRQ() {
		if (TextUtils.isEmpty(cHUYUANRQ)) {
			return "－－";
		}
		return getEndTime();
	}

}
