/*
 * Holds one followed patient for a doctor, with the patient and doctor records, the VIP end time
 * and flag, and the latest message details.
 */
package com.app.net.res.doc;

import com.app.net.res.pat.SysPat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowDocpatVo {

    public String followId;
    public String patId;
    public String docId;
    public Date createTime;
    public Boolean enable;
    public String patDisplayname;
    public SysPat sysPat;
    public SysDoc sysDoc;
    public Date vipTime; //是VIP的结束时间
    public Boolean patVip;
    public String lateMsg;
    public Date lateMsgTime;
    public String unreadCount;

    public FollowMessageVo lateMessage;

    /**
     * Writes false into patVip when it is null before returning it, so any later direct read of
     * the field also sees false.
     */
    public Boolean getPatVip() {
        if (patVip == null){
            patVip = false;
        }
        return patVip;
    }
}
