/*
 * Holds one history entry of a consultation's messages, with unknown JSON fields ignored when it
 * is read. Unlike ConsultMessageVo it keeps its fields private behind getters and setters, and
 * stores its ids as Integer rather than String.
 */
package com.app.net.res.consult;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 消息历史表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultMessage implements Serializable {
    /**
     * 消息历史ID
     */
    private Integer messageId;

    /**
     * 咨询单id
     */
    private Integer consultId;

    /**
     * 回复内容
     */
    private String replyContent;

    /**
     * 回复时间
     */
    private Date replyTime;

    /**
     * 是否有附件
     */
    private Boolean hasAtta;

    /**
     * 回复者类型  doc 医生   pat 患者
     */
    private String replierType;

    /**
     * 回复者ID
     */
    private Integer replierId;

    /**
     * 是否已读
     */
    private Boolean isRead;

    private Boolean enable;

    /**
     * Every getter and setter below reads or writes its field directly, with no checks or
     * conversion.
     */
    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public Integer getConsultId() {
        return consultId;
    }

    public void setConsultId(Integer consultId) {
        this.consultId = consultId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public Boolean getHasAtta() {
        return hasAtta;
    }

    public void setHasAtta(Boolean hasAtta) {
        this.hasAtta = hasAtta;
    }

    public String getReplierType() {
        return replierType;
    }

    public void setReplierType(String replierType) {
        this.replierType = replierType;
    }

    public Integer getReplierId() {
        return replierId;
    }

    public void setReplierId(Integer replierId) {
        this.replierId = replierId;
    }

    /**
     * The accessors for isRead are named getRead and setRead, so a bean-based mapper such as
     * Jackson sees this property as "read".
     */
    public Boolean getRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
