/*
 * One inpatient payment entry holding two date strings; getCostFree formats costDate for display.
 */
package com.app.net.res.fee;

import android.text.TextUtils;

import java.io.Serializable;

/**
 *
 * 住院缴款对象
 *
 *
 */
@SuppressWarnings("serial")
public class HosJyFeeBean implements Serializable {

	/**
	 * 费用日期
	 */
	public String costDate;

	/**
	 * 交款日期
	 */
	public String costFree;

	/**
	 * 费用日期
	 */
	public String getCostFree() {
		// Null or empty gives an empty string; otherwise keeps the part before the first space
		// with slashes as dashes, e.g. yyyy/M/d hh:mm gives yyyy-M-d.
		if (TextUtils.isEmpty(costDate)) {
			return "";
		}

		String[] split = costDate.split(" ");

		return split[0].replace("/", "-");
	}

}
