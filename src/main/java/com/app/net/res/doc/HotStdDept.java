/*
 * A department entry with avatar, code, name and display index, plus creator and modifier audit
 * fields and an enabled flag. It is a plain JSON-mapped holder with no methods.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HotStdDept implements Serializable {
    public String id;
    public String deptAvatar;
    public String deptCode;
    public String deptName;
    public Integer showIndex;
    public String creatorId;
    public String creatorType;
    public Date createTime;
    public String modifierId;
    public String modifierType;
    public Date modifyTime;
    public Boolean enabled;
}
