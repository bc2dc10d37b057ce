/*
 * Ad slot setting bound by Jackson, with image, layout and click fields. getDocId returns clickVal
 * only for one fixed clickLayout value.
 */
package com.app.net.res.adsetting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysAdSetting implements Serializable {
    public String settingId;
    public String adName;
    public String adImg;
    public String adLayout;
    public String clickType;
    public String clickLayout;
    public String clickVal;
    public Integer showIndex;
    public Boolean enable;
    public Date createTime;
    public Date modifyTime;
    public String userType;
    public Integer bookHosId;
    public String adImgUrl;

    public String getDocId() {
        // Any other clickLayout, including null, yields "" rather than null, so callers can test
        // the result for emptiness.
        if ("DOCCARD".equals(clickLayout)) {
            return clickVal;
        }
        return "";
    }
}
