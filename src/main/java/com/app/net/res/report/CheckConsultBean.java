/*
 * Groups a doctor, a team and one exam summary record into a single Serializable object; Jackson
 * ignores unknown keys when reading it.
 */
package com.app.net.res.report;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckConsultBean implements Serializable {
    public SysDoc doc;
    public BodyReportListRes bodyReportListRes;
    public TeamInfoVo teamInfo;
}
