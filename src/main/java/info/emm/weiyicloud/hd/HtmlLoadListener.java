package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.LoadHtmlListener;
import info.emm.weiyicloud.listerner.WyCallback;

class HtmlLoadListener implements LoadHtmlListener {
    final HdFileManager surfaceLayoutManager;
    final WyCallback callback;

    HtmlLoadListener(HdFileManager surfaceLayoutManager0, WyCallback callback0) {
        surfaceLayoutManager = surfaceLayoutManager0;
        callback = callback0;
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
