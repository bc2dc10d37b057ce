/*
 * Static transientBean copies a FileBean's id, file_name, htmlUrl and page into a new instance and
 * returns it as Gson JSON. The instance itself is never kept.
 */
package com.ralritia.medical.education.data.bean;

import com.google.gson.Gson;

/**
 * The argument of the document page's docsOpen(): the file to open.
 */
public class OpenDocBean {
    private String id;
    /**
     * Filled from FileBean's file_name, so the JSON key differs from the cloud disk one.
     */
    private String originalName;
    private String htmlUrl;
    private String page;

    public static String transientBean(FileBean fileBean) {
        OpenDocBean bean = new OpenDocBean();
        bean.id = fileBean.getId();
        bean.originalName = fileBean.getFile_name();
        bean.htmlUrl = fileBean.getHtmlUrl();
        bean.page = fileBean.getPage();
        return new Gson().toJson(bean);
    }
}
