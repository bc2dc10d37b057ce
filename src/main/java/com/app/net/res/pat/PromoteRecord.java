package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoteRecord implements Serializable {

    /**
     * id string QP20180926MZGH1153203 否 审核就诊ID
     * list array 是 列表
     * aId string 255 否 主键
     * applicationName string 255 否 申请单名称
     * sheetId string 255 否 检验申请id
     * sheetTime string 255 否 检验申请时间
     * itemName string 255 否 项目名称
     * status string 255 否 状态
     * value string 255 否 结果
     * unit string 255 否 单位
     * indicator string 255 否 参考范围
     * type string 255 否 类型
     * sheetName string 255 否 报告名称
     * sample string 255 否 标本
     * inspectionPersonnel string 255 否 检验人
     * verifyDocName string 255 否 审核人
     * accessPatId string 255 否 就诊对象标识
     */

    public String id;
    /**
     * Each entry is an Emr3VGpBrjyjgcx row, and the list stays null when absent.
     */
    public List<Emr3VGpBrjyjgcx> list;

}
