/*
 * Device and user entry record bound by Jackson, holding device, OS, open type, user, enter date
 * and audit fields. Unlike the other beans it does not implement Serializable.
 */
package com.app.net.res.app;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysAppUserEnterLog{

    public String id;

    public String deviceId;

    public String deviceName;

    public String deviceVersion;

    public String osVersion;

    public String appOpenType;

    public String userId;

    public String userType;

    public Date enterDate;

    public String creatorId;

    public String creatorType;

    public Date createTime;

    public String modifierId;

    public String modifierType;

    public Date modifyTime;

    public Boolean enabled;
}
