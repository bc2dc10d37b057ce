/*
 * File page-turn payload: the file's id and a page index. The index is an int and is 0 until it is
 * set.
 */
package info.emm.weiyicloud.model;

/**
 * 文件翻页消息体
 */
public class FileBody {
    private String fileid;
    private int index;

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
