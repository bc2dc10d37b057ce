/*
 * Takes the result of a file request: a returned file goes to the file manager's refresh with both
 * flags true, and a failure shows its message as a toast.
 */
package info.emm.weiyicloud.hd;

import app.util.ToastUtils;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.FileBean;

class FileCallback implements WyCallback<FileBean> {

    final HdMeetingActivity activity;

    FileCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileBean bean) {
        HdFileManager.getInstance().refreshFile(
                bean, true, true);
    }

    @Override
    public void onFailed(d.a.w error) {
        ToastUtils.showToast(error.getMessage());
    }
}
