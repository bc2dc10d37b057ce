/*
 * Server callback for a file deletion: on success it drops the file from the activity's list and
 * from the fragment's adapter and refreshes the whiteboard; on failure it shows the error text as
 * a toast.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;
import app.util.ToastUtils;
import info.emm.weiyicloud.model.BaseBean;
import info.emm.weiyicloud.model.FileBean;

class DeleteFileCallback extends BaseSubscriber<BaseBean> {

    private final FileBean file;
    private final MeetingActivity activity;

    DeleteFileCallback(MeetingActivity parent, Context ctx, FileBean fileBean) {
        super(ctx);
        activity = parent;
        file = fileBean;
    }

    @Override
    protected void onSuccess(BaseBean dataEntry) {
        // The activity list and the adapter are held separately, so both must be updated.
        activity.fileList.remove(file);
        activity.messageFragment.fileAdapter.removeItem(file);
        activity.messageFragment.refreshFile(file, false, true);
    }

    @Override
    protected void onFailure(String error) {
        ToastUtils.showToast(error);
    }
}
