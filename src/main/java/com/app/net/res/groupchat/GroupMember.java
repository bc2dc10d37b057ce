/*
 * Maps one group membership row from JSON: the group and user it links, the member's label, card
 * and type, display order, and creator and modifier audit data.
 */
package com.app.net.res.groupchat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMember implements Serializable {

    public String id;
    public String hosId;
    public String groupId;
    public String userId;
    public String userType;
    public String memberLabel;
    public String memberCard;
    public String memberType;
    public String creatorId;
    public String creatorType;
    public Integer showIndex;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Date createTime;

}
