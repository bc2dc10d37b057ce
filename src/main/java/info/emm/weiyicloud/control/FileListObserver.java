/*
 * Replaces the manager's file list with a freshly fetched one. For each new entry, indexOf, which
 * relies on FileBean.equals, finds its old counterpart, and the page index kept as tempIndex is
 * copied over so open files keep their page.
 */
package info.emm.weiyicloud.control;

import android.content.Context;

import app.net.api.BaseSubscriber;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.FileResponse;

/**
 * 会议文件列表：保留已记下的页码，再交给监听者
 */
class FileListObserver extends BaseSubscriber<FileResponse> {
    final FileManager manager;
    final String folderName;
    final String fileId;

    FileListObserver(FileManager manager, Context context, String folderName, String fileId) {
        super(context);
        this.manager = manager;
        this.folderName = folderName;
        this.fileId = fileId;
    }

    @Override
    protected void onSuccess(FileResponse data) {
        // A null list keeps the old list and notifies nobody.
        if (data.getMeetingfile() == null) return;
        for (FileBean file : data.getMeetingfile()) {
            int old = manager.files.indexOf(file);
            if (old >= 0) file.setTempIndex(manager.files.get(old).getTempIndex());
        }
        manager.files = data.getMeetingfile();
        if (manager.listener != null) {
            // The second argument is true only when a folder name was given.
            manager.listener.onFilesLoaded(folderName, folderName != null, manager.files);
        }
    }

    /**
     * A failed request leaves the list and listener untouched.
     */
    @Override
    protected void onFailure(String msg) {
    }
}
