/*
 * Reply to a file upload: a result code with no setter, the new file's id, its page count, a
 * dynamic-PPT marker, and two paths, one to the swf form and one for download.
 */
package info.emm.weiyicloud.model;

/**
 * 上传文件的返回
 */
public class UploadRespouse {
    /** The server's result code; ResultMapper lets only "0" through. */
    private String result;

    public String getResult() {
        return result;
    }
    private String fileid;
    /**
     * The page count arrives as a string rather than a number, so it has to be parsed before any
     * arithmetic.
     */
    private String pagenum;
    /**
     * An int that stays 0 until set.
     */
    private int isDynamicPPT;
    private String swfpath;
    private String downloadpath;

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getPagenum() {
        return pagenum;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public int getIsDynamicPPT() {
        return isDynamicPPT;
    }

    public void setIsDynamicPPT(int isDynamicPPT) {
        this.isDynamicPPT = isDynamicPPT;
    }

    public String getSwfpath() {
        return swfpath;
    }

    public void setSwfpath(String swfpath) {
        this.swfpath = swfpath;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }
}
