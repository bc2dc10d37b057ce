package com.app.net.res.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are ignored. Timestamps are raw epoch milliseconds, as in the sample.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ModuleIllnessBean implements Serializable {

    /**
     * createTime : 1559999120000
     * creatorId : 467bdbeee5614062ab4e82190fb4b445
     * creatorType : cms
     * deptId : 02871ef8942f439faa84cf66b76c940c
     * deptType : count
     * id : c426a1f4f3ce4bd28f12ab7d0729e9fd
     * illnessName : 皮肤科
     * modifierId : 467bdbeee5614062ab4e82190fb4b445
     * modifierType : cms
     * modifyTime : 1559999120000
     * showIndex : 4
     * sysModuleType : illness
     */

    public long createTime;
    public String creatorId;
    public String creatorType;
    public String deptId;
    public String deptType;
    public String id;
    public String illnessName;
    public String modifierId;
    public String modifierType;
    public long modifyTime;
    /**
     * A primitive int, so an absent value reads as 0.
     */
    public int showIndex;
    public String sysModuleType;
}
