/*
 * Maps a participant's read state in one group, parsed from JSON: who the participant is, an
 * unread level and count, and creator and modifier audit data.
 */
package com.app.net.res.groupchat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupParticipantRecord implements Serializable {

    public String id;
    public String hosId;
    public String groupId;
    public String participantId;
    public String participantType;
    public String noReadLevel;
    public Integer noReadCount;
    public String creatorId;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public String creatorType;
    public Date createTime;
    
}
