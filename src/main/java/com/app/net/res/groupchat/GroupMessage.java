/*
 * Maps one group chat message from JSON: sender, content, level, visibility, status, a
 * main-message id, reply time and attachment flag, plus creator and modifier audit data.
 */
package com.app.net.res.groupchat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMessage implements Serializable {

    public String id;
    public String hosId;
    public String groupId;
    public String replierId;
    public String replierType;
    public String replyContent;
    public String msgLevel;
    public String msgVisibleType;
    public String messageStatus;
    public String mainMessageId;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Date createTime;
    public Date replyTime;
    /**
     * Boolean wrapper, so a value missing from the JSON stays null.
     */
    public Boolean hasAtta;
    public String msgType;

}
