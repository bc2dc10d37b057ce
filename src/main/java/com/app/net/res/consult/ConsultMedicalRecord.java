/*
 * Carries one electronic medical record of a consultation and formats two of its fields for
 * display. getPatInfo builds a comma-joined summary of weight, allergies and, for a female
 * patient, pregnancy and lactation. getMedicalOpinion wraps the opinion with a closing advice
 * line.
 */
package com.app.net.res.consult;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

/**
 * 电子病历
 */
public class ConsultMedicalRecord implements Serializable {
    /**
     * 主键
     */
    public String id;

    /**
     * 是否启用
     */
    public boolean enabled;

    /**
     * 所属于医院Id
     */
    public String hosId;

    /**
     * 咨询单ID
     */
    public String consultId;

    /**
     * 创建时间
     */
    public Date createTime;

    /**
     * 创建者ID
     */
    public String creatorId;

    /**
     * 创建者类型
     */
    //CREATOR_TYPE
    public String creatorType;

    /**
     * 最后更新时间
     */
    public Date modifyTime;

    /**
     * 最后更新者ID
     */
    public String modifierId;

    /**
     * 最后更新者类型
     */
    public String modifierType;

    /**
     * 就诊人姓名
     */
    public String consulterName;

    /**
     * 就诊人证件号
     */
    public String consulterIdcard;

    /**
     * 就诊人手机号
     */
    public String consulterMobile;

    /**
     * 就诊人体重
     */
    public double consulterWeight;

    /**
     * 就诊人性别   M男 F 女
     */
    public String consulterGender;

    /**
     * 病史
     */
    public String complained;

    /**
     * 是否有孕期
     */
    public boolean hasPregnancy;

    /**
     * 是否有哺乳期
     */
    public boolean hasLactation;

    /**
     * 过敏史
     */
    public String allergyHistory;

    /**
     * 病情诊断
     */
    public String diagnosis;

    /**
     * 医学ICD诊断码
     */
    public String diagnosisCode;

    public String medicalOpinion;

    /**
     * 是否提交处方
     */
    public boolean hasSubmit;
    
    public String patAllergyHistory;
    
    /**
     * sex is compared with the display text "女", not with consulterGender's M/F code. Weight is
     * truncated to whole kilograms and skipped when it is 0. For example, weight 62.5, allergy
     * "青霉素", sex "女", no pregnancy and lactation yes gives "62kg,青霉素,妊娠期: 否,哺乳期".
     */
    public String getPatInfo(String sex) {
        StringBuffer strBuffer = new StringBuffer();
        if (consulterWeight != 0)
            strBuffer.append(new Double(consulterWeight).intValue() + "kg");

        if (!TextUtils.isEmpty(allergyHistory))
            strBuffer.append("," + allergyHistory);

        if ("女".equals(sex)) {
            if (hasPregnancy)
                strBuffer.append("," + "妊娠期");
            else
                strBuffer.append("," + "妊娠期" +": 否");

            if (hasLactation)
                strBuffer.append("," + "哺乳期");
            else
                strBuffer.append("," + "哺乳期" + ": 否");
        }
        return strBuffer.toString();
    }
    
    /**
     * Same wording as ConsultInfo.getMedicalOpinion; empty input gives "".
     */
    public String getMedicalOpinion() {
        if (TextUtils.isEmpty(medicalOpinion))
            return "";
        return "诊疗意见：" + medicalOpinion + "\n如有不适，请及时到医院线下就诊";
    }
}
