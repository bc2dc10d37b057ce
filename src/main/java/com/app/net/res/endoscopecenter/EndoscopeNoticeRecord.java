/*
 * JSON data holder of audit fields plus reminder and inspection fields; remindStatus is a
 * primitive boolean, so a missing value reads as false, unlike the boxed readStatus in
 * EndoscopeMyHealthInfomation.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndoscopeNoticeRecord implements Serializable {

  public String id;
  public Date createTime;
  public String creatorId;
  public String creatorType;
  public String modifierId;
  public String modifierType;
  public Date modifyTime;

  public boolean remindStatus;
  public String hosInspectionId;
  public String patId;
  public String compatIdcard;
  public String inspectionStatus;
  public String inspectionItem;
}
