/*
 * Told when the whiteboard page has loaded and when it asks to open a file by its id.
 */
package info.emm.weiyicloud.listerner;

/**
 * 白板页面加载的监听
 */
public interface LoadHtmlListener {
    void loadCompleted();

    void openFile(String fileId);
}
