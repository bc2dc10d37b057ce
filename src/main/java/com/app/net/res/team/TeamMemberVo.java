/*
 * Team member record from JSON describing a doctor's profile, ratings and picture consult terms
 * within a team. Its getters replace a null consult status or price with a default, and getSysDoc
 * copies a subset of fields into a new SysDoc for code that works with doctor records.
 */
package com.app.net.res.team;

import com.app.net.res.doc.SysDoc;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamMemberVo implements Serializable {

    public Integer showIndex;
    public String  creatorType;
    public String  modifierId;
    public Date createTime;
    public String  creatorId;
    public String  docName;
    public String  docGender;
    public Integer docTitleCount;
    public String  memLevel;
    public Date  modifyTime;
    public double docScoure;
    public String  docTitle;
    public String  docAvatar;
    public String  docId;
    public Integer consultCanReplyNumber;

    public Integer consultAvgReplyTime;
    public String  modifierType;
    public String  docResume;
    public Double  docPicConsultPrice;
    public Boolean docPicConsultStatus;
    public Boolean docPicReplyRemainStatus;
    public String  docSkill;
    public String  teamId;
    public String  consultAvgReplyTimeDescription;
    public Boolean enabled;

    public int  commentCount;

    public String deptName;
    public String hosName;
    public String teachTitleName;

    /**
     * Writes false into the field on the first read when it is absent, so later direct field reads
     * also see false.
     */
    public Boolean getDocPicConsultStatus() {
        if(docPicConsultStatus==null){
            docPicConsultStatus = false;
        }
        return docPicConsultStatus;
    }

    /**
     * Same lazy default as the status getter: a missing price is stored and returned as 0.0.
     */
    public Double getDocPicConsultPrice() {
        if(docPicConsultPrice==null){
            docPicConsultPrice =0.0;
        }
        return docPicConsultPrice;
    }

    /**
     * Builds a new SysDoc on each call with id, name, dept, title, avatar, hospital and score;
     * deptName and hosName go into the doc-prefixed fields.
     */
    public SysDoc getSysDoc() {
        SysDoc sysDoc = new SysDoc();
        sysDoc.docId = docId;
        sysDoc.docName = docName;
        sysDoc.docDeptName = deptName;
        sysDoc.docTitle = docTitle;
        sysDoc.docAvatar = docAvatar;
        sysDoc.docHosName = hosName;
        sysDoc.docScoure = docScoure;
        return sysDoc;
    }
}
