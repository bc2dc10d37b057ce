/*
 * One group of schemes with its department and doctor names; BookDocVo.getScheme reads only the
 * first scheme of the first group.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BookSchemeVo implements Serializable {

    public Integer bookDeptId;

    public Integer bookDocId;

    public String date;

    public String deptName;
    public String docName;

    public List<BookScheme> schemeList;
}
