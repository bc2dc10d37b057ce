/*
 * Title and content pair; BodyReportListRes builds one for each summary or suggestion entry.
 */
package com.app.net.res.report;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BodyReportBean implements Serializable {
    public String title;
    public String content;
}
