package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 电子病历*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckReportResult implements Serializable {
    /**
     * recordId	string	255	否	系统记录ID	出现在URL上（必要）
     * bingAH	string	255	否	患者唯一待遇编号	平台会依据该字段来进行身份校验（必要）
     * idcard	string	255	否	证件号	平台使用作校验（必要）
     * name	string	255	否	患者名称
     * gender	string	255	否	性别代码(1.男，2.女，M:男,F:女)
     * age	string	255	否	年龄
     * bedNo	string	255	否	床位号
     * medicalCode	string	255	否	就诊号
     * inspectStatus	string	255	否	检验报告单流转状态(status-10:已结束(已签章);status-9:已出单(未签章);status->0:已发送他院[flag]=-99:草稿;flag=-1:取消;flag=99:已撤销;flag=1:已开单(已下达);)
     * inspectType	string	255	否	申请单类型(门诊类型:ClinicExam,住院类型:AdmissionExam)
     * inspectDate	string	255	否	申请时间
     * collectionDate	string	255	否	采集（接收）时间
     * billingDate	string	255	否	报告发布时间
     * examineDate	string	255	否	审核时间
     * collectionDoc	string	255	否	采集（接收）人
     * billingDoc	string	255	否	报告出具人
     * examineDoc	string	255	否	审核人
     * inspectDoc	string	255	否	申请人
     * diagnosis	string	255	否	临床诊断
     * specimenType	string	255	否	标本类型
     * sampleNum	string	255	否	样本号
     * inspectDept	string	255	否	申请科室
     * collectionDept	string	255	否	采集（接收）科室
     * billingDept	string	255	否	报告出具科室
     * examineDept	string	255	否	审核科室
     * sendDocId	string	255	否	开单医生id
     * inpatientArea	string	255	否	住院病区
     */

    public String recordId;
    /**
     * All fields are optional Strings, so any of them may be null.
     */
    public String bingAH;
    public String idcard;
    public String name;
    public String gender;
    public String age;
    public String bedNo;
    public String medicalCode;
    public String inspectStatus;
    public String inspectType;
    public String inspectDate;
    public String collectionDate;
    public String billingDate;
    public String examineDate;
    public String collectionDoc;
    public String billingDoc;
    public String examineDoc;
    public String inspectDoc;
    public String diagnosis;
    public String specimenType;
    public String sampleNum;
    public String inspectDept;
    public String collectionDept;
    public String billingDept;
    public String examineDept;
    public String sendDocId;
    public String inpatientArea;

    /**
     * Accepts both code styles, "1"/"M" and "2"/"F"; any other value gives "".
     */
    public String showGender(){
        String gender_s ="";
        // A null gender returns "" before the switch, since switching on a String calls
        // hashCode.
        if (gender == null) {
            return gender_s;
        }
        switch (gender){
            case "1":
            case "M":
                gender_s = "男";
                break;
            case "F":
            case "2":
                gender_s = "女";
                break;


        }
        return gender_s;
    }
}
