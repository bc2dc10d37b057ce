/*
 * JSON data holder that ties one SysAdSetting to a service through settingId, serviceId and
 * serviceType; the nested sysAdSetting is deserialized together with it.
 */
package com.app.net.res.endoscopecenter;

import com.app.net.res.adsetting.SysAdSetting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialistHospitalizedCarouselRes implements Serializable {

  public String id;
  public String settingId;
  public String serviceId;
  public String serviceType;
  public Date createTime;
  public String creatorId;
  public String creatorType;
  public SysAdSetting sysAdSetting;

}
