/*
 * Read-only record of one cloud disk entry with getters only, so every value comes from
 * deserialization. All fields are strings, including size, type and page.
 * OpenDocBean.transientBean copies id, file_name, htmlUrl and page into the docsOpen argument.
 */
package com.ralritia.medical.education.data.bean;

/**
 * One file of the doctor's cloud disk. type: 1 doc, 2 ppt, 3 pdf, 4 picture; imgSrc is a JSON
 * list of its page pictures.
 */
public class FileBean {
    private String id;
    private String file_name;
    private String times;
    private String file_size;
    private String type;
    private String imgSrc;
    private String htmlUrl;
    /**
     * Exposed next to htmlUrl, but OpenDocBean copies only htmlUrl.
     */
    private String originalSrc;
    private String page;

    public String getId() {
        return id;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getTimes() {
        return times;
    }

    public String getFile_size() {
        return file_size;
    }

    public String getType() {
        return type;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getOriginalSrc() {
        return originalSrc;
    }

    public String getPage() {
        return page;
    }
}
