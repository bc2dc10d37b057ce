/*
 * Relays HTML loading events from LoadHtmlListener. A completed load reports the string "success"
 * to the stored WyCallback. A request to open a file passes its id to
 * MeetingDialogs.updateFileIndex, so the file dialog's index follows the page.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.LoadHtmlListener;
import info.emm.weiyicloud.listerner.WyCallback;

class HtmlLoadListener implements LoadHtmlListener {
    final HdFileManager surfaceLayoutManager;
    final WyCallback callback;

    HtmlLoadListener(HdFileManager surfaceLayoutManager, WyCallback callback) {
        this.surfaceLayoutManager = surfaceLayoutManager;
        this.callback = callback;
    }

    @Override
    public void loadCompleted() {
        callback.onSuccess("success");
    }

    @Override
    public void openFile(String fileId) {
        MeetingDialogs.getInstance().updateFileIndex(fileId);
    }
}
