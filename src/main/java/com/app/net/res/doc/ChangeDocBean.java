/*
 * Holds a doctor change request read from JSON and turns its applyType into a status label:
 * INITIAL, REFUSE and AGREE map to fixed Chinese texts, while null, empty or any other value gives
 * an empty string.
 */
package com.app.net.res.doc;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeDocBean implements Serializable {
    public String wardDocBindingId;//	是	string 更换医主绑定申请ID
    public String title;
    public String content;
    public String applyType;

    public String getStatue() {
        if(TextUtils.isEmpty(applyType)){
            return "";
        }
        if("INITIAL".equals(applyType)){
            return "等待医生处理";
        }else if("REFUSE".equals(applyType)){
            return"已拒绝";
        }else if("AGREE".equals(applyType)){
            return "已同意";
        }
        return "";
    }
}
