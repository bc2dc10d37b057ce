/*
 * Describes one shared meeting file. Most fields are strings: ids, names, uploader, paths to the
 * source and converted forms, type, page count and status. Two int fields hold the dynamic PPT
 * flag and a working index. Equality and hashing rest on fileid alone, so a refreshed copy of the
 * same file matches or replaces the earlier entry in sets and maps. toString renders every string
 * field, each in single quotes.
 */
package info.emm.weiyicloud.model;

import java.util.Objects;

public class FileBean {

    private String fileid; //文件id
    private String companyid;
    private String filename; //源文件名
    private String newfilename;
    private String size; //文件大小
    private String uploaduserid; //上传文件的用户id
    private String uploadusername; //上传文件用户的名称
    private String uploadtime; //上传时间
    private String filepath; //文件路径
    private String downloadpath; //文件下载路径
    private String swfpath;// swf路径
    private String pdfpath;// pdf路径
    private String filetype;//文件类型
    /**
     * Counts such as pagenum and size are stored as text. Any arithmetic on them needs parsing
     * first, and parsing throws on null or non-numeric strings.
     */
    private String pagenum; // 文件的页码
    private String active;
    /**
     * fileserverid is separate from fileid and plays no part in equality. Changing it keeps the
     * bean equal to its earlier state.
     */
    private String fileserverid;
    private String status;
    private String isconvert;
    private String animation;

    /**
     * Defaults to 0. getIsDynamicPPT returns this raw int, so callers decide which values mark a
     * dynamic deck.
     */
    private int isdynamicppt = 0;
    /**
     * Starts at 1, not 0. It is read and written only through its accessors and plays no part in
     * equality.
     */
    private int tempIndex = 1;

    /**
     * Leaves every string field null, so fileid has to be set before this bean is the receiver of
     * equals.
     */
    public FileBean() {
    }

    /**
     * Compares only fileid. The other bean's fileid may be null, but this bean's must not be,
     * because fileid.equals is called on it. hashCode hashes the same single field, which keeps
     * the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || FileBean.class != obj.getClass()) return false;
        FileBean nickname = (FileBean) obj;
        return  this.fileid.equals(nickname.fileid);
    }

    public String getActive() {
        return active;
    }

    public String getAnimation() {
        return animation;
    }

    public String getCompanyid() {
        return companyid;
    }

    public String getDownloadpath() {
        return downloadpath;
    }

    public String getFileid() {
        return fileid;
    }

    public String getFilename() {
        return filename;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getFileserverid() {
        return fileserverid;
    }

    public String getFiletype() {
        return filetype;
    }

    public int getIsDynamicPPT() {
        return isdynamicppt;
    }

    public String getIsconvert() {
        return isconvert;
    }

    public String getNewfilename() {
        return newfilename;
    }

    public String getPagenum() {
        return pagenum;
    }

    public String getPdfpath() {
        return pdfpath;
    }

    public String getSize() {
        return size;
    }

    public String getStatus() {
        return status;
    }

    public String getSwfpath() {
        return swfpath;
    }

    public int getTempIndex() {
        return tempIndex;
    }

    public String getUploadtime() {
        return uploadtime;
    }

    public String getUploaduserid() {
        return uploaduserid;
    }

    public String getUploadusername() {
        return uploadusername;
    }

    /**
     * Objects.hash over one field gives 31 plus that field's hash. For fileid "a" that is 31 + 97
     * = 128, and any two beans with fileid "a" produce the same value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fileid);
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public void setDownloadpath(String downloadpath) {
        this.downloadpath = downloadpath;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setFileserverid(String fileserverid) {
        this.fileserverid = fileserverid;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public void setIsDynamicPPT(int isDynamicPPT) {
        this.isdynamicppt = isDynamicPPT;
    }

    public void setIsconvert(String isconvert) {
        this.isconvert = isconvert;
    }

    public void setNewfilename(String newfilename) {
        this.newfilename = newfilename;
    }

    public void setPagenum(String pagenum) {
        this.pagenum = pagenum;
    }

    public void setPdfpath(String pdfpath) {
        this.pdfpath = pdfpath;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwfpath(String swfpath) {
        this.swfpath = swfpath;
    }

    public void setTempIndex(int tempIndex) {
        this.tempIndex = tempIndex;
    }

    public void setUploadtime(String uploadtime) {
        this.uploadtime = uploadtime;
    }

    public void setUploaduserid(String uploaduserid) {
        this.uploaduserid = uploaduserid;
    }

    public void setUploadusername(String uploadusername) {
        this.uploadusername = uploadusername;
    }

    /**
     * Every string value is wrapped in single quotes, and null fields print as 'null'. The two int
     * fields are left out. With fileid "f1", the text starts {"fileid":'f1', so it is not strict
     * JSON despite the quoted keys.
     */
    @Override
    public String toString() {
        return  "{" +
                "\"fileid\":" + '\'' + fileid + '\''+
                ", \"companyid\":" + '\'' + companyid + '\''+
                ", \"filename\":" + '\'' + filename + '\''+
                ", \"newfilename\":" + '\'' + newfilename + '\''+
                ", \"size\":" + '\'' + size + '\''+
                ", \"uploaduserid\":" + '\'' + uploaduserid + '\''+
                ", \"uploadusername\":" + '\'' + uploadusername + '\''+
                ", \"uploadtime\":" + '\'' + uploadtime + '\''+
                ", \"filepath\":" + '\'' + filepath + '\''+
                ", \"downloadpath\":" + '\'' + downloadpath + '\''+
                ", \"swfpath\":" + '\'' + swfpath + '\''+
                ", \"pdfpath\":" + '\'' + pdfpath + '\''+
                ", \"filetype\":" + '\'' + filetype + '\''+
                ", \"pagenum\":" + '\'' + pagenum + '\''+
                ", \"active\":" + '\'' + active + '\''+
                ", \"fileserverid\":" + '\'' + fileserverid + '\''+
                ", \"status\":" + '\'' + status + '\''+
                ", \"isconvert\":" + '\'' + isconvert + '\''+
                ", \"animation\":" + '\'' + animation + '\''+
                '}';
    }
}
