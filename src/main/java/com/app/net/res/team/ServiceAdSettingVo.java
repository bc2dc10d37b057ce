/*
 * Jackson-bound link between a service, given by type and id, and an ad setting, carrying the
 * nested SysAdSetting plus creator and modifier audit fields.
 */
package com.app.net.res.team;

import com.app.net.res.adsetting.SysAdSetting;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceAdSettingVo implements Serializable {
    public String   id;
    public String   creatorId;

    public String   serviceType;
    public Date     modifyTime;
    public String   serviceId;
    public Date     createTime;
    public String   settingId;
    public String   modifierType;
    /**
     * Nested ad content; TeamInfoVo.getSysAdSettings collects this field from each entry in its
     * list.
     */
    public SysAdSetting sysAdSetting;
    public String   modifierId;
    public String   creatorType;
    public Boolean  enabled;


}
