/*
 * Shared, paged group-chat request with no preset service; its fields cover group, member, audit
 * and message settings.
 */
package com.app.net.req.groupchat;

import com.app.net.req.BasePager;

import java.util.List;

public class GroupChatReq extends BasePager {
    public String groupId;
    public String id;
    public String memberId;
    public String auditStatus;
    public String groupName;
    public List<String> auditList;
    public String groupAvatar;
    public String disagreeReason;
    public List<String> memberIdList;
    public String submitQuestionnaireId;
    public String msgLevel;
    /**
     * Boxed Boolean, so it can stay null when unset.
     */
    public Boolean notReceiving;
}
