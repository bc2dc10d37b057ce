/*
 * Trimmed JSON data holder of application list fields, with the same gender mapping as
 * HospitalizedApplyDetailRes.getGender.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResevationRecordListRes implements Serializable {

  public String id;
  public String hopeHosAddress;
  public String arrangeHosAddress;
  public String arrangeHosId;
  public String arrangeAdmissionTime;
  public Date createTime;
  public String applicationAge;
  public String applicationGender;
  public String applicationIdcard;
  public String applicationName;
  public String applicationStatus;

  public String getGender() {
    // Case-sensitive: only "M" and "F" map to "男" and "女"; null or other text, e.g. "m", yields
    // "未知".
    if ("M".equals(applicationGender)) {
      return "男";
    } else if ("F".equals(applicationGender)) {
      return "女";
    } else {
      return "未知";
    }
  }
}
