package com.app.net.res.pat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 检验报告查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TestReportResult implements Serializable {
	public String age;// 年龄
	public String checkName;// 项目名称
	public String checkNo;// 检验类型编号
	public String sendDept;// 送检科室
	public String checkDetail;// 检验详情 ( 原检查结果框显示 )
	public String checkTime;// 检验时间
	public String checkType;// 检验类型（LC- 检验 ;GM- 染色体检查 ）
	public String gender;// 性别： 1- 男 ;2- 女 ; 或 M- 男 F- 女
	public String recordNum;// 编号
	public String sendDoc;// 送检医生
	public String sendTime;// 送检时间
	public String changeDoc;// 修改医生
	public String changeTime;// 修改时间
	public String examineDate;// 操作时间
	public String examineDoc;// 操作医生
	public String medicalRecord;// 病历号

	public String sendDocId;// 送检医生Id
	public String checkNumber;// 检验编号
	public String checkResult;// 检验结果 ( 原仪器结果框显示 )
	public boolean hasImage;// 是否含有图片 true 为有

	/**
	 * Accepts both gender codings, "1"/"2" and "M"/"F". Any other value, or none, gives "".
	 */
	public String showGender() {
		String gen = "";
		if (gender == null) {
			return gen;
		}
		switch (gender) {
		case "1":
		case "M":
			gen = "男";
			break;
		case "2":
		case "F":
			gen = "女";
			break;
		default:
			break;
		}
		return gen;
	}

	/**
	 * age holds a "yyyy-MM-dd" birth date, not a number. Values shorter than 4 characters give
	 * "未填写".
	 */
	public String returnAge() {
		if (TextUtils.isEmpty(this.age) || this.age.length() < 4) {
			return "未填写";
		} else {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			Date date = new Date();
			try {
				// If parsing fails, date stays as now, so the result falls to "0".
				date = format.parse(this.age);
			} catch (ParseException e) {
			}
			Calendar cal = Calendar.getInstance();
			int yearNow = cal.get(Calendar.YEAR);// 当前年份
			int monthNow = cal.get(Calendar.MONTH) + 1;// 当前月份
			int dayNow = cal.get(Calendar.DAY_OF_MONTH);// 当前日期
			cal.setTime(date);
			int yearBirth = cal.get(Calendar.YEAR);
			int monthBirth = cal.get(Calendar.MONTH) + 1;
			int dayBirth = cal.get(Calendar.DAY_OF_MONTH);
			// 计算年龄
			int age = yearNow - yearBirth;
			int month = monthNow - monthBirth;
			int day = dayNow - dayBirth;
			// 当前月份小于生日月份,直接减一
			// 当前月份与生日月份相同,当前日期小于生日,减一
			if (age <= 0) {
				return String.valueOf(0);
			}
			// Subtracts one when this year's birthday has not come yet. Born 2000-06-15, checked
			// on 2024-06-14: 24 - 1 = "23岁".
			if (month < 0) {
				age = age - 1;
			} else if (month == 0) {
				if (day < 0) {
					age = age - 1;
				}
			}
			return String.valueOf(age) + "岁";
		}
	}

	/**
	 * 把字符串日期转成java日期
	 */
	public Date parse(String strDate) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return format.parse(strDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	public boolean isGm() {
		return "GM".equals(checkType);
	}
}
