/*
 * JSON data holder for a center's settings, carrying id strings, work hours and three nested
 * lists; getSysAdSettings unwraps the ad settings list into plain SysAdSetting objects.
 */
package com.app.net.res.endoscopecenter;

import com.app.net.res.adsetting.SysAdSetting;
import com.app.net.res.team.ServiceAdSettingVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialistCenterRes implements Serializable {
  public String id;
  public String rehabilitationCenterInfo;
  public String specialistCenterName;
  public String teamTitleIds;
  public String specialistCenterInfoId;
  public long createTime;
  public String mobile;
  public String workTime;
  public String workPm;
  public String workAm;
  public boolean enabled;
  public String bookDeptIds;
  public String smartWardInfoId;

  public List<BookDept> bookDeptList;
  public List<CenterTeamInfoVo> centerTeamInfoVoList;
  public List<ServiceAdSettingVo> adSettingVoList;


  public List<SysAdSetting> getSysAdSettings() {
    // Each call returns a fresh list, which is empty when adSettingVoList is null, so callers
    // never get null; entries keep the order of adSettingVoList, and each element's sysAdSetting
    // is added as is.
    List<SysAdSetting> list = new ArrayList<>();
    if (adSettingVoList == null) {
      return list;
    }
    for (ServiceAdSettingVo adSettingVo : adSettingVoList) {
      list.add(adSettingVo.sysAdSetting);
    }
    return list;
  }
}
