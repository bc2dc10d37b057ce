/*
 * Same fields as EndoscopeHealthInfomation minus healthInfomationServeId, inspectionItemAvatar and
 * showIndex, plus a nested list of SysInformation entries that is deserialized along with it.
 */
package com.app.net.res.endoscopecenter;

import com.app.net.res.Infor.SysInformation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EndoscopeHealthInfomationVo implements Serializable {

  public String id;
  public String infomationTypeId;
  public String healthInfomationType;
  public String inspectionItem;
  public Date modifyTime;
  public Date createTime;
  public String creatorId;
  public String creatorType;
  public String modifierId;
  public String modifierType;
  public String deptCode;
  public List<SysInformation> sysInformationList;

}
