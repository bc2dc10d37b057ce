/*
 * A hospital department record as received in JSON: its id, owning hospital id, standard
 * department code, description, name, timestamps and validity flag.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysDept implements Serializable {
    public Integer deptId;
    public Integer hosId;
    public String gbDeptCode;
    public String deptContent;
    public String deptName;
    public Date createTime;
    public Date modifyTime;
    public Boolean enable;      //True有效，False无效
}
