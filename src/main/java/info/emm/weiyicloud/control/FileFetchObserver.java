/*
 * Handles the reply to a meeting-file list request made for one file. It scans the returned list
 * for an entry with the same file id and hands the first match to the manager's listener, so the
 * listener gets the server's current bean.
 */
package info.emm.weiyicloud.control;

import android.content.Context;

import app.net.api.BaseSubscriber;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.FileResponse;

/**
 * 取会议文件：在会议文件列表里找到该文件后交给监听者
 */
class FileFetchObserver extends BaseSubscriber<FileResponse> {
    final FileManager manager;
    final FileBean file;

    FileFetchObserver(FileManager manager, Context context, FileBean file) {
        super(context);
        this.manager = manager;
        this.file = file;
    }

    @Override
    protected void onSuccess(FileResponse data) {
        // With no listener the reply is dropped, including failures.
        if (manager.listener == null) return;
        if (data.getMeetingfile() != null) {
            for (FileBean bean : data.getMeetingfile()) {
                if (bean.getFileid().equals(file.getFileid())) {
                    manager.listener.onFileSuccess(bean);
                    return;
                }
            }
        }
        // A null list or no id match reports the requested bean, not a server one, as failed.
        manager.listener.onFileFailed(file);
    }

    @Override
    protected void onFailure(String msg) {
        if (manager.listener != null) manager.listener.onFileFailed(file);
    }
}
