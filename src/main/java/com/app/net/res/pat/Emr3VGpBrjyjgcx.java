package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * <p>
 * 患者检验结果查询表
 * </p>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Emr3VGpBrjyjgcx implements Serializable {


    /**
     * aId	string	255	否	主键
     * applicationName	string	255	否	申请单名称
     * sheetId	string	255	否	检验申请id
     * sheetTime	string	255	否	检验申请时间
     * itemName	string	255	否	项目名称
     * status	string	255	否	状态
     * value	string	255	否	结果
     * unit	string	255	否	单位
     * indicator	string	255	否	参考范围
     * type	string	255	否	类型
     * sheetName	string	255	否	报告名称
     * sample	string	255	否	标本
     * inspectionPersonnel	string	255	否	检验人
     * verifyDocName	string	255	否	审核人
     * accessPatId	string	255	否	就诊对象标识
     */

    public String aId;
    /**
     * valueRange, valueMax and valueMin are not in the table above and stay null when absent.
     */
    public String applicationName;
    public String sheetId;
    public String sheetTime;
    public String itemName;
    public String status;
    public String value;
    public String unit;
    public String indicator;
    public String type;
    public String sheetName;
    public String sample;
    public String inspectionPersonnel;
    public String verifyDocName;
    public String accessPatId;
    public String valueRange;
    public String valueMax;
    /**
     * All values are Strings, so numeric results need parsing by callers.
     */
    public String valueMin;


}
