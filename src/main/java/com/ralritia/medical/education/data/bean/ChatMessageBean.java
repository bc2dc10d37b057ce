/*
 * Mutable record of one chat line with plain getters and setters. Callers fill the content, type,
 * sender id and time, and read them back unchanged.
 */
package com.ralritia.medical.education.data.bean;

/**
 * One chat message: type "1" text, "2" a picture whose content is its URL.
 */
public class ChatMessageBean {
    private String content;
    private String type;
    private String userId;
    /**
     * Held as a long; this class does not fix its unit.
     */
    private long time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
