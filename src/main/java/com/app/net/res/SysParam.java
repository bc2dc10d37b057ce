/*
 * Key/value parameter record bound by Jackson, with level, enable flag, audit fields and remark;
 * unknown properties are ignored.
 */
package com.app.net.res;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysParam implements Serializable {
    public String paramId;

    public String paramLevel;

    public String paramKey;

    public String paramValue;

    public Boolean enable;

    public String creator;

    public Date createTime;

    public String modifier;

    public Date modifyTime;

    public String remark;
}
