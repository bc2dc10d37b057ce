/*
 * Maps one medical visit record parsed from JSON: its text, attachment flag and list, enabled
 * flag, and the users who added and last changed it, with times. The getter below picks the date
 * to display.
 */
package com.app.net.res.health;

import com.app.net.res.accessory.SysAttachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 就诊记录
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysMedicalHistroy implements Serializable{

    public String patId;
    public String addUserId;
    public String addUserType;
    public String createName;
    public String medId;
    public String medContent;
    public Date medicalTime;
    public Boolean hasAtta;
    public Boolean enable;
    public Date createTime;
    public String modUserId;
    public Date modifyTime;
    public String modUserType;

    public List<SysAttachment> sysAttachmentList;

    /**
     * Falls back in order: medical time, then modify time, then create time. With medicalTime null
     * and modifyTime set, modifyTime is returned. It returns null when all three are null.
     */
    public Date getShowTime(){
        if (medicalTime!=null)return medicalTime;
        if (modifyTime!=null)return modifyTime;
        return createTime;
    }
}
