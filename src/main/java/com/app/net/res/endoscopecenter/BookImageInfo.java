/*
 * Deserialized record that also formats itself for display: getImageNo and getPatName mask
 * accessionNumber and hPatientName, and getSex maps hPatientSex to a gender label.
 * getOpenStateType and isPay both read payFee, and in getOpenStateType the trial value takes
 * precedence over openState.
 */
package com.app.net.res.endoscopecenter;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookImageInfo implements Serializable {
  public String mediId;
  public String accessionNumber;
  public String hospitalName;
  public String hospitalId;
  public String hPatientName;
  public String hPatientSex;
  public String hStudiesDoneDt;
  public String hReportSdt;
  public String serviceModalities;
  public Long studyPk;
  public Boolean openState;
  public String fee;
  public String p;
  public String payFee;//支付金额

  public Integer operFrom;

  /**
   * Returns 1 when payFee is exactly "试运行". This is checked before openState, so it wins even if
   * openState is false; otherwise the result is 2 only for openState TRUE, and -1 for null or
   * false.
   */
  public int getOpenStateType() {
    if (!TextUtils.isEmpty(payFee) && "试运行".equals(payFee)) {
      return 1;
    }
    if (openState == null) {
      return -1;
    }

    return openState == true ? 2 : -1;
  }

  /**
   * True for any non-empty payFee, including the "试运行" value that getOpenStateType reports as 1.
   */
  public boolean isPay() {
    return !TextUtils.isEmpty(payFee);
  }

  /**
   * 检查号
   */
  public String getImageNo() {
    if (TextUtils.isEmpty(accessionNumber)) {
      return "";
    }
    // Values of four characters or fewer are returned unmasked. Longer ones keep the first two and
    // last two characters, e.g. "AB123456" becomes "AB***56", and "ABCDE" becomes "AB***DE".
    if (accessionNumber.length() <= 4) {
      return accessionNumber;
    } else {
      return accessionNumber.substring(0, 2) + "***" + accessionNumber.substring(accessionNumber.length() - 2);
    }
  }

  /**
   * 患者姓名
   */
  public String getPatName() {
    if (TextUtils.isEmpty(hPatientName)) {
      return "";
    }
    // Only the first character survives, so a name of any length becomes that character plus "**".
    return hPatientName.substring(0, 1) + "**";
  }

  /**
   * 性别
   */
  public String getSex() {
    if (TextUtils.isEmpty(hPatientSex)) {
      return "男";
    } else {
      // Only "f" or "F" yields "女"; an empty value or any other text gives "男".
      return hPatientSex.equalsIgnoreCase("f") ? "女" : "男";
    }

  }
}
