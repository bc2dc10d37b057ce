/*
 * One office entry with its own id and name plus its parent's id and name; it is the element type
 * of BookDeptSchoolListVo.list.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookDeptSchoolVo implements Serializable {


    public String officeName;
    public String officeId;
    public String parentName;
    public String description;
    public String parentId;
}
