/*
 * Holds a prescription message and picks its card text and color from auditStatus alone. "NOPASS"
 * gives the rejection text and red; any other value, including null, gives the default text and
 * blue.
 */
package com.app.net.res.prescription;

import java.io.Serializable;

public class PrescriptionContent implements Serializable {

	public String url;
	public String title;

	public String docId;
	public String patId;
	public String complained;
	public String code;  //为2说明处方单审核未通过 ,其他均动态判断
	public String compatId; //处方审核不通过时使用
	public String auditStatus; //NOPASS未通过


	public String getPrescriptionStr() {
		if ("NOPASS".equals(auditStatus)) {
			return "处方审核未通过，查\n看详情";
		}
		return "点击查看处方详情，购买药\n品，并选择取药方式";
	}

	public int getPrescriptionColor() {
		if ("NOPASS".equals(auditStatus)) {
			return 0xfff72235;
		}
		return 0xff2e83ff;
	}
}
