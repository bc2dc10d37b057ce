package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 电子病历  合理用药查询电子病历使用*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckReportSchoolResult implements Serializable {

    /**
     * cHECKDATE	String	(255)	否	收集日期
     * iDCARDNO	String	(255)	否	身份证号码
     * iDCARDTYPE	String	(255)	是	身份证类型：1:身份证、2:军官证、3:护照、4:香港身份证、5:澳门身份证、6:回乡证、7:台湾证、8:外籍人士证、9:就诊卡、10:出生证明、11:居住证、12:港澳通行证、13:异地就医编号、14:就诊唯一号、20:工作证、21:学生证、22:学会证、23:毕业证、24:老干部证、25:驾驶证、26:军人证、27: 户口本、15:其他
     * pATCARDNO	String	(255)	是	就诊卡号/住院号
     * pATNAME	String	(255)	否	姓名
     * pATPHONENO	String	(255)	是	手机号码
     * pHONENO	String	(255)	是	无用字段
     * sHEETID	String	(255)	否	检验单号ID，目前用于标识是否是同一张报告(sht_id)
     * sHEETNAME	String	(255)	否	检验单名称
     */

    public String cHECKDATE;
    /**
     * Only cHECKDATE through sHEETNAME are mapped; other keys are ignored.
     */
    public String iDCARDNO;
    public String iDCARDTYPE;
    public String pATCARDNO;
    public String pATNAME;
    public String pATPHONENO;
    public String pHONENO;
    /**
     * Per the notes above, sHEETID is what tells whether rows belong to the same report.
     */
    public String sHEETID;
    public String sHEETNAME;

}
