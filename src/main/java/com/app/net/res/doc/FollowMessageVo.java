/*
 * Wraps a follow message with its unread count and the other party's profile. It picks the avatar
 * and name from either a doctor or a patient, and the VIP flag from the follow relation.
 */
package com.app.net.res.doc;

import com.app.net.res.pat.SysPat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowMessageVo implements Serializable {
    public FollowMessage followMessage;
    public int unReadCount;

    public String getReplyhead() {
        String head = "";
        // When both sysDoc and sysPat are set, the patient's values override the doctor's because
        // they are assigned last; with neither set, the result is "". getReplyName follows the
        // same rule.
        if (sysDoc != null) {
            head = sysDoc.docAvatar;
        }
        if (sysPat != null) {
            head = sysPat.patAvatar;
        }
        return head;
    }

    public SysDoc sysDoc;
    public SysPat sysPat;

    public String getReplyName(){
        String Name = "";
        if (sysDoc != null) {
            Name = sysDoc.docName;
        }
        if (sysPat != null) {
            Name = sysPat.patName;
        }
        return Name;
    }

    public FollowDocpatVo followDocpat;

    /**
     * Returns false when no follow relation is present; otherwise it delegates to getPatVip.
     */
    public boolean getIsVip(){
        if (followDocpat==null){
            return false;
        }
        return followDocpat.getPatVip();
    }
}
