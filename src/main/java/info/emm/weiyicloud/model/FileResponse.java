/*
 * Reply that lists a meeting's files: a result code with no setter, and the list of FileBean
 * entries, which stays null until set.
 */
package info.emm.weiyicloud.model;

import java.util.List;

/**
 * 会议文件列表的返回
 */
public class FileResponse {
    /** The server's result code; ResultMapper lets only "0" through. */
    private String result;

    public String getResult() {
        return result;
    }

    private List<FileBean> meetingfile;

    public List<FileBean> getMeetingfile() {
        return meetingfile;
    }

    public void setMeetingfile(List<FileBean> meetingfile) {
        this.meetingfile = meetingfile;
    }
}
