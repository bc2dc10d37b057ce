package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**查询检查详情结果对象*/
@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckDetailResult implements Serializable {
    /**
     * consult	String	(255)	否	检查项目解析
     * expCode	String	(255)	是	检验代码
     * expIndex	String	(255)	否	检查指标含义
     * expName	String	(255)	否	检查项目名称
     * expResult	String	(255)	否	检查结果描述，包括定性结果：阳性、阴性、检测不出、未检测（不选取参考范围）；定量结果：降低、升高、正常、无法判断或无法评估（在结果数值的后面添加对应的范围）；结果描述：阳性、阴性、检测不出、未检测（不选取参考范围）；异常结果：升高/降低、异常、未检测（在结果数值范围的后面添加）。
     * expResultNum	String	(255)	否	检查项目结果数值（仅在检查结果为数值形式）
     * expUnit	String	(255)	否	检查项目单位
     * diplayOrder	String	(255)	否	展示顺序
     */

    public String consult;
    public String expCode;
    public String expIndex;
    public String expName;
    public String expResult;
    public String expResultNum;
    public String expUnit;
    public String diplayOrder;

    public boolean hasContext(){
        // A null or empty expResult gives false.
        if (expResult == null || expResult.isEmpty()){
            return false;
        }
        return true;
    }
}
