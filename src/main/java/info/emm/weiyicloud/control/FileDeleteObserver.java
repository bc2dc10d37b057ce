/*
 * Handles the answer to a meeting-file delete request: on success it asks the FileManager to
 * reload the file list with null arguments, and on failure it shows the message as a toast.
 */
package info.emm.weiyicloud.control;

import android.content.Context;

import app.net.api.BaseSubscriber;
import app.util.ToastUtils;
import info.emm.weiyicloud.model.BaseBean;

/**
 * 删除会议文件：成功后重新拉取文件列表交给监听者
 */
class FileDeleteObserver extends BaseSubscriber<BaseBean> {
    final FileManager manager;

    FileDeleteObserver(FileManager manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected void onSuccess(BaseBean data) {
        manager.loadFileList(null, null);
    }

    @Override
    protected void onFailure(String msg) {
        ToastUtils.showToast(msg);
    }
}
