/*
 * Serializable record, filled by Jackson, linking a patient to a team, with creator and modifier
 * audit fields and the id and time of the last message; unknown JSON properties are ignored.
 */
package com.app.net.res.team;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowTeampat implements Serializable {
    public String  creatorType;
    public String  modifierId;
    public String  id;
    public Date createTime;
    public String  creatorId;
    public String  teamId;
    public Date  modifyTime;
    public String  patDisplayname;
    public String  lastMsgId;
    public Date lastMsgTime;
    public String  patId;
    public String  modifierType;
    /**
     * These Boolean wrappers stay null when the JSON omits the field, so readers must check for
     * null before unboxing.
     */
    public Boolean vipStatus;
    public Boolean enabled;



}
