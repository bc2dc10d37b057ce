/*
 * Plain holder of a title, content, a Date and a separate date string; it is neither
 * Jackson-annotated nor Serializable.
 */
package com.app.net.res.report;

import java.util.Date;

public class TestBodyReportBean {
    public String title;
    public String content;
    public Date time;
    public String date;
}
