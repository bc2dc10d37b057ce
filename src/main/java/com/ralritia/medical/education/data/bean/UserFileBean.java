/*
 * Holds one listing of a user's files: the top folder id as a long, with files and folders kept in
 * two separate lists of FileBean.
 */
package com.ralritia.medical.education.data.bean;

import java.util.List;

public class UserFileBean {


    /**
     * topFolderId : 1230605376920272896
     * file : []
     * folder : [{"pathID":"1230605376920272896","fileID":"1230607773420544","fileType":"folder","fileName":"测试","convertStatus":"success","pageNum":0}
     */

    private long topFolderId;
    /**
     * Both lists are null until set, and toString then prints them as null.
     */
    private List<FileBean> file;
    private List<FileBean> folder;


    public long getTopFolderId() {
        return topFolderId;
    }

    public void setTopFolderId(long topFolderId) {
        this.topFolderId = topFolderId;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    public List<FileBean> getFolder() {
        return folder;
    }

    public void setFolder(List<FileBean> folder) {
        this.folder = folder;
    }

    @Override
    public String toString() {
        return "UserFileBean{" +
                "topFolderId=" + topFolderId +
                ", file=" + file +
                ", folder=" + folder +
                '}';
    }
}
