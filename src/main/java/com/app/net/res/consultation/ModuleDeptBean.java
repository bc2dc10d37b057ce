package com.app.net.res.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored. The sample above shows the timestamps as epoch
 * milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModuleDeptBean implements Serializable {
    /**
     * createTime : 1559999167000
     * creatorId : 467bdbeee5614062ab4e82190fb4b445
     * creatorType : cms
     * deptAvatar : string
     * deptCode : string
     * deptName : 内科
     * enabled : true
     * id : 672d1c4e4cb947de82e24f92493b9a04
     * modifierId : 467bdbeee5614062ab4e82190fb4b445
     * modifierType : cms
     * modifyTime : 1560000079000
     * serviceType : string
     * showIndex : 2
     */

    public long createTime;
    public String creatorId;
    public String creatorType;
    public String deptAvatar;
    public String deptCode;
    public String deptName;
    public boolean enabled;
    public String id;
    public String modifierId;
    public String modifierType;
    public long modifyTime;
    public String serviceType;
    /**
     * A primitive int that defaults to 0 when absent.
     */
    public int showIndex;
}
