/*
 * Models a patient account read by Jackson, ignoring unknown JSON fields. Gender, age, the masked
 * card and the head icon are all derived from patIdcard through helper calls. The masked phone
 * comes from patMobile, and getDefaultCommonPatId reads the nested sysCommonPatVo.
 */
package com.app.net.res.pat;

import com.app.net.res.health.SysPatHealthRecord;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.StringUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SysPat implements Serializable {
	public String pushId;
	public Date createTime;//创建时间
	public Date modifyTime;//修改时间
	public Integer patStatus;//状态(1可用 2不可用 3注销 4黑名单)
	public String patId;//用户ID
	public String patAreacode;//区域编码
	public String patAreaname;//区域名称
	public String patAvatar;//头像
	public Date patBirthday;//诞生日
	public String patGender;//性别(F女M男)
	public String patIdcard;//身份证
	public String patMobile;//手机号
	public String patName;//姓名
	public String patPassword;//密码
	public String patUnit;

	public SysCommonPatVo sysCommonPatVo;
	public SysPatHealthRecord sysPatHealthRecord;
	public String condition;//病病种码

	public String channel;

	/**
	 * Returns "" when the nested record is absent; otherwise it returns compatId as stored, which
	 * may itself be null.
	 */
	public String getDefaultCommonPatId() {
		if (sysCommonPatVo == null) {
			return "";
		}
		return sysCommonPatVo.compatId;
	}


	public void setPatIdcard(String patIdcard) {
		this.patIdcard = patIdcard;
	}

	public String getPatIdcard() {
		return patIdcard;
	}

	public String getSex() {
		return IdCardUtils.getGenderByIdCard(patIdcard);
	}

	/**
	 * Starts from the male default head. Either patGender "F" or an ID-card gender of "女" switches
	 * it to the female head, so the card can turn a male or missing gender field into the female
	 * icon.
	 */
	public int getSexIcon() {
		int icon = R.mipmap.default_head_pat_man;
		if ("F".equals(patGender)) {
			icon = R.mipmap.default_head_pat_woman;
		}
		if ("女".equals(getSex())) {
			icon = R.mipmap.default_head_pat_woman;
		}
		return icon;
	}

	public String getPatAreaname() {
		if (patAreaname == null) {
			// Writes "" into the field on the first null read, so later direct reads of
			// patAreaname also see "".
			patAreaname = "";
		}
		return patAreaname;
	}

	public String getAge() {
		// String.valueOf turns the helper's result into text with no unit appended.
		return String.valueOf(IdCardUtils.getAgeByIdCard(patIdcard));
	}

	public String getHintCard() {
		return StringUtile.getHintCard(patIdcard);
	}

	public String getHintPhone() {
		return StringUtile.getHintPhone(patMobile);
	}

}
