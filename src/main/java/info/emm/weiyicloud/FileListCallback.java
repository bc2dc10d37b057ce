/*
 * Handles the server's meeting file list. It replaces the activity's list, keeps each file's temp
 * index from the adapter's previous copy, opens the file whose id was requested, and then pushes
 * the new list into the adapter.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.model.FileBean;
import info.emm.weiyicloud.model.FileResponse;

class FileListCallback extends BaseSubscriber<FileResponse> {

    private final String fileId;
    private final MeetingActivity activity;
    private final String action;

    FileListCallback(MeetingActivity parent, Context context, String fileToOpen, String actionType) {
        super(context);
        activity = parent;
        fileId = fileToOpen;
        action = actionType;
    }

    @Override
    protected void onSuccess(FileResponse data) {
        // A null file list leaves both the activity state and the adapter untouched.
        if (data.getMeetingfile() != null) {
            activity.fileList = data.getMeetingfile();
            for (FileBean file : activity.fileList) {
                // Matching uses FileBean.equals, and the temp index is copied from the adapter's
                // old entry before setData replaces that entry.
                if (activity.messageFragment.fileAdapter.getDataList().contains(file)) {
                    file.setTempIndex(activity.messageFragment.fileAdapter.getDataList().
                            get(activity.messageFragment.fileAdapter.getDataList().indexOf(file)).getTempIndex());
                }

                if (file.getFileid().equals(fileId)) {
                    activity.messageFragment.openFile(file, false, 0);
                }
            }
            // For a delete action, a bean that carries only the requested id is passed to
            // refreshFile.
            if (action != null && action.equals("delete")) {
                FileBean delFile = new FileBean();
                delFile.setFileid(fileId);
                activity.messageFragment.refreshFile(delFile, false, false);
            }
            activity.messageFragment.fileAdapter.setData(activity.fileList);
        }
    }

    @Override
    protected void onFailure(String error) {
        LogHelper.logWarn(activity.TAG, "_onError: " + error);
    }
}
