/*
 * On a successful upload it builds a file bean from the response, puts it first in both the
 * activity list and the adapter, and refreshes the whiteboard with it. On failure it shows the
 * error as a toast.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;
import app.util.ToastUtils;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.UploadRespouse;

class UploadFileCallback extends BaseSubscriber<UploadRespouse> {

    private final MeetingActivity activity;

    UploadFileCallback(MeetingActivity parent, Context ctx) {
        super(ctx);
        activity = parent;
    }

    @Override
    protected void onSuccess(UploadRespouse data) {
        FileBean fileBean = new FileBean();
        fileBean.setSwfpath(data.getSwfpath());
        fileBean.setPagenum(data.getPagenum());
        fileBean.setIsDynamicPPT(data.getIsDynamicPPT());
        // The file name is the last segment of swfpath; for example "a/b/doc.swf" gives "doc.swf".
        String[] purls = data.getSwfpath().split("/");
        fileBean.setFilename(purls[purls.length - 1]);
        fileBean.setFileid(data.getFileid());
        fileBean.setDownloadpath(data.getDownloadpath());
        activity.fileList.add(0, fileBean);
        activity.messageFragment.fileAdapter.addItem(0, fileBean);
        activity.messageFragment.refreshFile(fileBean, true, true);
    }

    @Override
    protected void onFailure(String error) {
        ToastUtils.showToast(error);
    }
}
