/*
 * JSON data holder with audit fields and display data; showIndex is a primitive int, so an entry
 * without it reads as 0, and modifyTime and createTime are parsed into java.util.Date.
 */
package com.app.net.res.endoscopecenter;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndoscopeHealthInfomation implements Serializable {


  public String id;
  public String healthInfomationServeId;
  public String infomationTypeId;
  public String healthInfomationType;
  public String inspectionItem;
  public String inspectionItemAvatar;
  public Date modifyTime;
  public Date createTime;
  public String creatorId;
  public String creatorType;
  public String modifierId;
  public String modifierType;
  public String deptCode;
  public int showIndex;//显示序号
}
