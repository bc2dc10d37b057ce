/*
 * Read-only description of a shared document: id, file name, HTML URL and page, all strings. There
 * are no setters, so it is filled only by deserialization.
 */
package com.ralritia.medical.education.data.bean;

/**
 * A shared document as the screen share describes it.
 */
public class DocDetailsBean {
    private String id;
    private String file_name;
    private String htmlUrl;
    private String page;

    public String getId() {
        return id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getPage() {
        return page;
    }
}
