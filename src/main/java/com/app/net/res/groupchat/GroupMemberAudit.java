/*
 * Maps a request to join a group, as parsed from JSON: the applicant and group, the audit status,
 * a disagree reason, and creator and modifier audit data.
 */
package com.app.net.res.groupchat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMemberAudit implements Serializable {

    public String id;
    public String hosId;
    public String groupId;
    public String userId;
    public String userType;
    public String memberLabel;
    public String auditStatus;
    /**
     * Boolean wrapper, so a value missing from the JSON stays null, not false.
     */
    public Boolean notReceiving;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Date createTime;
    public String disagreeReason;

}
