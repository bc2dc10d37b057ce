/*
 * Holds fee text plus a list of GroupPracticeBean departments; bookFee is a String here, unlike
 * BookOrder's Integer.
 */
package com.app.net.res.registered;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MDTOfficessBean implements Serializable {
    public String bookFee;
   public  List<GroupPracticeBean> mdtDeptList;
}
