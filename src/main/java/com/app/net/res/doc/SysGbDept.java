/*
 * A node in a standard department tree: its code, name, parent code and a nested list of child
 * departments, which JSON can fill recursively.
 */
package com.app.net.res.doc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SysGbDept implements Serializable {

    public String gbDeptCode;
    public String gbDeptName;
    public String superGbDeptCode;

    public List<SysGbDept> sonGbDeptList;
}
