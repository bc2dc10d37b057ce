package com.app.net.res.pat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysCommonPatRecord implements Serializable {

    /**
     * id int null null 主键
     * compatId string 是 用不到
     * bookHosId string 否 病案号所属就诊医院
     * compatRecord string 否 绑定就诊卡号
     * compatMedicalRecord string 否 绑定病案号
     * createTime date-time 否
     * enabled boolean 否
     */

    public String id;
    /**
     * compatId is marked unused in the notes above.
     */
    public String compatId;
    public String bookHosId;
    public String compatRecord;
    public String compatMedicalRecord;
    public Date createTime;
    public Boolean enabled;

    public String hosName;
    public String patId;

    /**
     * Checks compatMedicalRecord only, so a binding through compatRecord alone still gives the
     * first label.
     */
    public String getBindingWay() {
        if (TextUtils.isEmpty(compatMedicalRecord)){
            return "(绑定方式)";
        }else {
            return "(病历号)";
        }
    }

    /**
     * Counts as bound only when compatMedicalRecord is non-empty.
     */
    public boolean isBinding() {
        if (TextUtils.isEmpty(compatMedicalRecord)){
            return false;
        }else {
            return true;
        }
    }

    /**
     * Prefers compatMedicalRecord, then compatRecord, then the prompt text.
     */
    public String getBindingNum(){
        if (!TextUtils.isEmpty(compatMedicalRecord)) {
            return compatMedicalRecord;
        }else if (!TextUtils.isEmpty(compatRecord)){
            return compatRecord;
        }else {
            return "点击绑定";
        }
    }

}
