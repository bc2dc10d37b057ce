/*
 * Element of MDTOfficessBean.mdtDeptList; isSelectItem starts at -1 and keeps that value unless
 * the JSON carries that key.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupPracticeBean implements Serializable {
    public int isSelectItem = -1;
    public String docTitle;
    public String deptName;
    public String zHENGGAO;
    public String deptCode;
    public String fUGAO;

}
