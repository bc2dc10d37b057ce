/*
 * Ends an upload request. On success it refreshes the file manager with the new file, closes the
 * loading dialog and shows a success toast. On failure it shows the error message and closes the
 * loading dialog, so loading is dismissed either way.
 */
package info.emm.weiyicloud.hd;

import app.util.ToastUtils;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.FileBean;

class UploadCallback implements WyCallback<FileBean> {

    final HdMeetingActivity activity;

    UploadCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(FileBean bean) {
        HdFileManager.getInstance().refreshFile(
                bean, true, true);
        MeetingDialogs.getInstance().dismissLoading();
        ToastUtils.showToast(activity.getString(R.string.upload_success));
    }

    @Override
    public void onFailed(d.a.w error) {
        ToastUtils.showToast(error.getMessage());
        MeetingDialogs.getInstance().dismissLoading();
    }
}
