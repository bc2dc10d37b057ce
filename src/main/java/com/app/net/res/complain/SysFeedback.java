/*
 * Serializable feedback record bound from JSON with unknown properties ignored, carrying the
 * submitted text, problem details, handling result, audit fields and attachment list. Only
 * problemType has access logic of its own.
 */
package com.app.net.res.complain;

import android.text.TextUtils;

import com.app.net.res.accessory.SysAttachment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysFeedback implements Serializable {

    public String feedbackId;
    public String title;
    public String content;
    public String problemType;
    public String problemPlace;
    public Date problemTime;
    public String concat;
    public String concatWay;
    public Boolean hasHandle;
    public String handleFeedback;
    public Boolean enable;
    public String creatorId;
    public String creatorType;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;

    public Date createTime;
    public List<SysAttachment> attaList;

    /**
     * Returns the 暂无 placeholder when problemType is null or empty, so callers of this getter
     * always get non-empty text.
     */
    public String getProblemType(){
        if (TextUtils.isEmpty(problemType)){
            return "暂无";
        }
        return problemType;
    }
}
