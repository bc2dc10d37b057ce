/*
 * Groups a list of BookDeptSchoolVo entries under one officeName, as read by Jackson with unknown
 * keys skipped.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookDeptSchoolListVo implements Serializable {


    public String officeName;
    public List<BookDeptSchoolVo> list;
}
