/*
 * Holds report fields as strings, linked to a SysCommonPat, and turns them into display text.
 * getPatInfo joins patient details, getCheckResult normalises zDJL line breaks, and getReportDate
 * and getReportDateText wrap bGRQ in a fixed sentence.
 */
package com.app.net.res.endoscopecenter;

import android.text.Spanned;
import android.text.TextUtils;

import com.app.net.res.pat.SysCommonPat;
import com.app.utiles.other.StringUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndoscopeReportDetail implements Serializable {

  public String dJH;
  public String jCJSSJ;
  public String cHECK_TYPE;
  public String nIANLING;
  public String yYSJ;
  public String bEDNUM;
  public String dJRQ;
  public String jCZT;
  public String iDCARD;
  public String bGRQ;
  public String zHUSHOU;
  public String sQKS;
  public String bIRTHDAY;
  public String pHONENUM;
  public String bINGQU;
  public String zDJL;
  public String jCYS;
  public String hOSPITALID;
  public String yQBS;
  public String bGSJ;
  public String bGZT;
  public String lAIYUAN;
  public String jYNR;
  public String sQXH;
  public String mENZHENID;
  public String pATIENTID;
  public String cJRQ;
  public String dJSJ;
  public String yYRQ;
  public String jCSJ;
  public String nAME;
  public String jCKSSJ;
  public String sEX;
  public String bAH;

  public SysCommonPat sysCommonPat;

  /**
   * Returns "" without a SysCommonPat; otherwise it returns compatName, the getCompatGender() text
   * and compatAge, each pair separated by two spaces.
   */
  public String getPatInfo() {
    if (sysCommonPat == null) {
      return "";
    }
    return sysCommonPat.compatName + "  " + sysCommonPat.getCompatGender() + "  " + sysCommonPat.compatAge;
  }

  public Spanned getReportDate() {
    String reportDate = bGRQ;
    // Three colours and three text pieces are passed to StringUtile.getColorHtml in matching
    // order, and the middle piece holding the date gets the distinct #f7614d colour. A null
    // cHECK_TYPE or bGRQ is concatenated as "null".
    return StringUtile.getColorHtml(new String[]{"#999999", "#f7614d", "#999999"}, new String[]{"以下是我的" + cHECK_TYPE + "诊断结果（", "报告日期为" + reportDate, "，您可在第一栏的院内报告中查看我的内镜报告):"});
  }

  /**
   * 内镜结果
   */
  public String getCheckResult() {

    // Each carriage return becomes a newline, so "a\r\nb" turns into "a\n\nb"; a null or empty
    // zDJL yields the fixed "系统出错" text.
    return !TextUtils.isEmpty(zDJL) ? zDJL.replaceAll("\r", "\n") : "系统出错";
  }

  public String getReportDateText() {
    // Unlike getReportDate, this returns plain text, and the check type is fixed in the sentence
    // instead of read from cHECK_TYPE.
    return "以下是我的无痛胃镜诊断结果（报告日期为" + bGRQ + "，您可在第一栏的院内报告中查看我的内镜报告):";
  }
}
