/*
 * Carries a group's record as parsed from JSON: name, remark, type, avatar and QR code references,
 * creator, modifier and last replier identities, and reply times and counters. Unknown JSON
 * properties are ignored, so extra server fields do not break parsing.
 */
package com.app.net.res.groupchat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupInfo implements Serializable {

    public String id;
    public String hosId;
    public String groupName;
    public String groupRemark;
    public String groupType;
    public String groupAvatar;
    public String groupQrcodeId;
    public String groupQrcodeUrl;
    public String groupQrcodeWechatUrl;
    public String groupAvatarUrl;
    public String groupQrcodeWechatId;
    public boolean haveGroupAdmin;

    public String creatorId;
    public String creatorType;
    public String modifierId;
    public String modifierType;
    public String lastReplierId;
    public String lastReplierType;

    public Date modifyTime;
    public Date createTime;
    public Date lastReplyTime;
    public Date lastApplyTime;
    /**
     * Integer rather than int, so these stay null when the response omits them.
     */
    public Integer showIndex;
    public Integer replyCount;

    /**
     * GroupInfoVo declares its own haveRead, which hides this one. Which field is read depends on
     * the declared type of the reference.
     */
    public boolean haveRead;
}
