/*
 * Department record filled by Jackson, with unknown keys skipped, and used as the list element of
 * DeptDocVo and SysStdDeptVo. Boxed ids, counts and flags stay null when their key is absent,
 * rather than reading as 0 or false.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookDept implements Serializable {

    public Integer bookDeptId;

    public String deptId;

    public String topDeptCode;
    public String deptName;

    public Boolean enable;

    public Boolean autoSync;

    public String deptAge;

    public String deptDescription;

    public String deptCode;


    public Integer bookHosId;

    public String platHosId;

    public Integer deptBookCount;

    public Date createTime;

    public Boolean isNew;

    public Integer creator;

    public Date modifyTime;

    public Integer modifier;

    public String deptType;

    public Boolean hasScheme;
    /**
     * This is a String here, whereas BookHosVo holds haloSwitchHos as a Boolean.
     */
    public String haloSwitchHos;


    public String hosName;
}
