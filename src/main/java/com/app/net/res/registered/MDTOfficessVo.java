/*
 * Doctor entry shaped like BookDocVo, but with every id and flag, including bookDocId and
 * autoSync, held as a String. Its deptSchemeList holds the same BookSchemeVo groups, and unknown
 * JSON keys are skipped.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MDTOfficessVo implements Serializable {

    public String docName;

    public String docAvatar;

    public String platHisId;

    public String bookDocId;

    public String docTitle;

    public String docDescription;

    public String docSex;

    public String hosName;

    public String bookHosId;

    public String schemeDay;

    public String schemeStatus;

    public String autoSync;

 public List<BookSchemeVo> deptSchemeList;


}
