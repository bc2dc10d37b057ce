/*
 * Holds one row of the media table as plain fields with getter and setter pairs and no logic of
 * its own. The public fields and the accessors read and write the same values, so a change made
 * through either is seen by the other. Length, size and title are kept as text exactly as given,
 * and the two dates are whatever the caller sets, since nothing here stamps them.
 */
package com.app.db.media;

import java.util.Date;

/**
 * A recorded video of the logged-in patient: where it lies, its length and size, its title, and
 * the URL it got once uploaded. Table MEDIA_DATA (greenDAO entity, see {@link com.app.db.dao.MediaDataDao}).
 */
public class MediaData {
    public Long id;
    public String loginNumber;
    public String mediaPath;
    public String mediaLength;
    public String mediaSize;
    public String mediaTitle;
    public String mediaUrl;
    public Date createTime;
    public Date updateTime;

    /**
     * Takes every column in the order the fields are declared. Most arguments share the String
     * type, so swapping two of them still compiles but stores each value in the wrong column.
     */
    public MediaData(Long id, String loginNumber, String mediaPath, String mediaLength,
                     String mediaSize, String mediaTitle, String mediaUrl, Date createTime,
                     Date updateTime) {
        this.id = id;
        this.loginNumber = loginNumber;
        this.mediaPath = mediaPath;
        this.mediaLength = mediaLength;
        this.mediaSize = mediaSize;
        this.mediaTitle = mediaTitle;
        this.mediaUrl = mediaUrl;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Leaves every field null, so an entity built this way has no id, path or times until they are
     * set.
     */
    public MediaData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoginNumber() {
        return this.loginNumber;
    }

    public void setLoginNumber(String loginNumber) {
        this.loginNumber = loginNumber;
    }

    public String getMediaPath() {
        return this.mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getMediaLength() {
        return this.mediaLength;
    }

    public void setMediaLength(String mediaLength) {
        this.mediaLength = mediaLength;
    }

    public String getMediaSize() {
        return this.mediaSize;
    }

    public void setMediaSize(String mediaSize) {
        this.mediaSize = mediaSize;
    }

    public String getMediaTitle() {
        return this.mediaTitle;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public String getMediaUrl() {
        return this.mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
