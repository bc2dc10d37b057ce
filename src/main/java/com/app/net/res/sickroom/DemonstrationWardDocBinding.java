package com.app.net.res.sickroom;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DemonstrationWardDocBinding implements Serializable {

    /**
     * docId : (String)医护人员ID
     * patId : (String)病人ID
     * compatId : (String)示范病区ID
     */

    public String docId;
    public String patId;
    public String compatId;

    /**
     * creatorId : (String)创建者ID
     * createTime : (Date)创建时间
     * creatorType : (String)创建者类型
     * modifierId : (String)修改者ID
     * modifyTime : (Date)修改时间
     * modifierType : (String)修改者类型
     * enabled : (Boolean)是否有效
     */

    public String bookDocId;// 预约的医生或护士的Id
    public Date createTime;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public Date modifyTime;
    public String modifierType;
    public Boolean enabled;
}
