/*
 * One group of result items under a combined item code, name and department, with its
 * BodyReortSubDetail entries kept in list.
 */
package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TestItemBean implements Serializable {
    public String zUHEXMBM;
    public String zUHEXMMC;
    public String kESHIMC;
    public String jIEKOULB;
    public List<BodyReortSubDetail> list;
}
