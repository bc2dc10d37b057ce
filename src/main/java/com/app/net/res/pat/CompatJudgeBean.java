/*
 * Two flags: whether the user has a default patient and whether any patient record exists. Absent
 * keys leave both false.
 */
package com.app.net.res.pat;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CompatJudgeBean implements Serializable {

    /**
     * "data": {
     "haveDefaultSysCommonPatVo": true, 是否有我的就诊人
     "haveSysCommonPatVo": true 是否有就诊人信息
     }
     */

    public boolean haveDefaultSysCommonPatVo;
    public boolean haveSysCommonPatVo;

}
