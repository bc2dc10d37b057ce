package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Every field is a String, so vALUE, vALUEMAX and vALUEMIN need parsing before comparison.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckDetailSchoolResult implements Serializable {

    /**
     * cHECKDATE	String	(255)	否	收集日期
     * iDCARDNO	String	(255)	否	身份证号码
     * iTEMNAME	String	(255)	是	检验项目(中文)
     * pATNAME	String	(255)	否	姓名
     * sHEETID	String	(255)	否	检验单号
     * sHEETITEMID	String	(255)	否	检验平台项目标识
     * sHEETNAME	String	(255)	否	检验单名称
     * sTATUS	String	(255)	是	结果状态（P确认,H高,L低,HH极高,LL极低）
     * uNIT	String	(255)	是	单位
     * vALUE	String	(255)	否	实验室数值
     * vALUEMAX	String	(255)	是	结果最大值(后台确保所有非数字型都为1,2)
     * vALUEMIN	String	(255)	是	结果最小值(后台确保所有非数字型都为0,1)
     * vALUERANGE	String	(255)	是	范围描述(非数字型展示该字段)(正常,极高,偏高,极低,偏低)
     */

    public String cHECKDATE;
    public String iDCARDNO;
    public String iTEMNAME;
    public String pATNAME;
    public String sHEETID;
    public String sHEETITEMID;
    public String sHEETNAME;
    public String sTATUS;
    public String uNIT;
    public String vALUE;
    public String vALUEMAX;
    public String vALUEMIN;
    /**
     * Per the notes above, non-numeric results show vALUERANGE instead of a numeric value.
     */
    public String vALUERANGE;

}
