/*
 * Holds one scan record of an exclusive code as read from JSON, with audit fields, the linked
 * doctor and two counters.
 */
package com.app.net.res.consult;

import com.app.net.res.doc.SysDoc;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDocExclusiveScanRecordVo implements Serializable {

    public String id;
    public String exclusiveCodeId;
    public String userId;
    public String userType;
    public String exclusiveCodeState;
    public String creatorId;
    public String creatorType;
    public Date createTime;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Boolean enabled;
    public String hosId;

    public SysDoc sysDoc;
    public Integer freeSurplusNumber;//赠送次数
    /**
     * Integer rather than int, so null here means the server sent no value, which differs from
     * zero.
     */
    public Integer consultCanReplyNumber;
}
