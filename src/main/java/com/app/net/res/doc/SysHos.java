/*
 * A hospital record from JSON: id, name, picture, description, area code, timestamps and validity
 * flag, with no behavior of its own.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysHos implements Serializable {

    public String hosId;
    public String hosName;
    public String hosPic;
    public String hosContent;
    public String areaCode;

    public Date createTime;
    public Date modifyTime;
    public Boolean enable;
}
