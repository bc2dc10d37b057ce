/*
 * Read-only result with a single url string, read through getUrl.
 */
package com.ralritia.medical.education.data.bean;

/**
 * Answer of the chat picture upload: where the picture can be fetched.
 */
public class UploadImageBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
