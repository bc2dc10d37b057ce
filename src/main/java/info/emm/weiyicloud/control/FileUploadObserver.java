/*
 * Turns an upload reply into a FileBean, adds it to the front of the manager's file list and
 * reports it to the caller's callback.
 */
package info.emm.weiyicloud.control;

import android.content.Context;

import app.net.api.BaseSubscriber;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.UploadRespouse;

/**
 * 上传结果：新文件放在列表最前面，交给回调
 */
class FileUploadObserver extends BaseSubscriber<UploadRespouse> {
    final FileManager manager;
    final WyCallback<FileBean> callback;

    FileUploadObserver(FileManager manager, Context context, WyCallback<FileBean> callback) {
        super(context);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(UploadRespouse data) {
        FileBean fileBean = new FileBean();
        fileBean.setSwfpath(data.getSwfpath());
        fileBean.setPagenum(data.getPagenum());
        fileBean.setIsDynamicPPT(data.getIsDynamicPPT());
        // The file name is the last "/" segment of swfpath: "a/b/doc.pdf" gives "doc.pdf", and a
        // path without "/" is used whole.
        String[] purls = data.getSwfpath().split("/");
        fileBean.setFilename(purls[purls.length - 1]);
        fileBean.setFileid(data.getFileid());
        fileBean.setDownloadpath(data.getDownloadpath());
        // Inserted at index 0 so the newest upload appears first; the list is updated even when no
        // callback is set.
        manager.files.add(0, fileBean);
        if (callback != null) callback.onSuccess(fileBean);
    }

    @Override
    protected void onFailure(String msg) {
        // Failure passes 0 and the server message to the callback; nothing is added to the list.
        if (callback != null) callback.onFailed(new d.a.w(0, msg));
    }
}
