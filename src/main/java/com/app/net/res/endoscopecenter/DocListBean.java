/*
 * JSON data holder that combines profile text, consult availability flags, prices and sort keys;
 * it has no logic, and missing properties keep the Java defaults of 0, false or null.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocListBean implements Serializable {
  public String docTitle;//职称
  public String docDeptName;//科室
  public String docId;
  public String docHosId;
  public String docHosName;//医院
  public String docAvatar;//头像
  public String docName;//医生名
  public String docSkill;//擅长
  public int docStatus;
  public double docScoure;//医生评分
  public boolean docVideoConsultStatus;
  public boolean docPicConsultStatus;
  public boolean docFamousConsultStatus;
  public boolean teamConsultStatus;
  public boolean docBookStatus;
  public int docVideoConsultPrice;
  /**
   * Unlike the other prices, which are ints, this one is a double, so only here does a fractional
   * amount survive deserialization.
   */
  public double docFamousConsultPrice;
  public int docPicConsultPrice;
  public int consultCount;
  public String consultAvgReplyTimeDescription;//响应时间
  public String docMobile;
  public boolean follow;
  public boolean selectedStatus;
  public int renewalPrice;
  public boolean renewalOpenStatus;
  public boolean prescriptionStatus;
  public long topModifyTime;
  public boolean isTop;
  public boolean isRecommend;
  public int recommendSort;
  public int famousSort;
}
