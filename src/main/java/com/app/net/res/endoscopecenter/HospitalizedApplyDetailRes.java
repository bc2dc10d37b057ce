/*
 * JSON data holder for one application's full detail, with attachments in attaList and two display
 * helpers: getGender labels applicationGender and getHintCard passes applicationIdcard to
 * StringUtile.getHintCard. Times come in several shapes: createTime is a Date, arrangeTime a long
 * and arrangeAdmissionTime a string.
 */
package com.app.net.res.endoscopecenter;

import com.app.net.res.accessory.SysAttachment;
import com.app.utiles.other.StringUtile;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HospitalizedApplyDetailRes implements Serializable {
  public String creatorType;
  public String applicationGender;
  public String compatId;
  public String docName;
  public String docId;
  public List<SysAttachment> attaList;
  public String arrangeHosAddress;
  public String id;
  public String hopeDocId;
  public String hopeHosAddress;
  public boolean hasAtta;
  public String docGrade;
  public String hopeHosId;
  public Date createTime;
  public String hosId;
  public String applicationContent;
  public String arrangeAdmissionTime;
  public String arrangeHosId;
  public boolean enabled;
  public String creatorId;
  public String applicationType;
  public String applicationStatus;
  public String applicationIdcard;
  public String applicationMobile;
  public String applicationName;
  public String compatMedicalRecord;
  public long arrangeTime;
  public String patId;
  public String channel;
  public String applicationAge;
  public String remark;
  public String disagreeReason;
  public String hopDocName;

  public String getGender() {
    // Exact, case-sensitive match: "M" gives "男", "F" gives "女", and null, lowercase or any other
    // value gives "未知"; BookImageInfo.getSex instead ignores case and defaults to "男".
    if ("M".equals(applicationGender)) {
      return "男";
    } else if ("F".equals(applicationGender)) {
      return "女";
    } else {
      return "未知";
    }
  }

  /**
   * The result comes entirely from StringUtile.getHintCard; nothing here checks applicationIdcard
   * first, so a null value is passed straight through.
   */
  public String getHintCard() {
    return StringUtile.getHintCard(applicationIdcard);
  }
}
