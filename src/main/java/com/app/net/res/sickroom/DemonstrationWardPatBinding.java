package com.app.net.res.sickroom;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Binds a patient to a demonstration ward, with audit fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DemonstrationWardPatBinding implements Serializable{

    /**
     * patId : (String)病人ID
     * compatId : (String)示范病区ID
     * creatorId : (String)创建者ID
     * createTime : (Date)创建时间
     * creatorType : (String)创建者类型
     * modifierId : (String)修改者ID
     * modifyTime : (Date)修改时间
     * modifierType : (String)修改者类型
     * enabled : (Boolean)是否有效
     */

    public String patId;
    public String compatId;
    public Date createTime;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public Date modifyTime;
    public String modifierType;
    public Boolean enabled;
}
