/*
 * When run, looks up a file by id in the MeetingActivity's file list and opens it in the message
 * fragment with the captured sync, step, playback and control options. If no file matches, it
 * opens the whiteboard at page 1 of 1 instead.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.model.FileBean;

import java.util.Iterator;

class FileIndexRunnable implements Runnable {
    final String fileId;
    final boolean sync;
    final int step;
    final int tempIndex;
    final MeetingActivity activity;
    final String mediaType;
    final String currentTime;
    final String playState;
    final String controlType;
    final String domId;

    FileIndexRunnable(MeetingActivity outerClass, String fileId, int tempIndex, boolean sync, int step, String currentTime, String playState, String controlType, String domId, String mediaType) {
        this.activity = outerClass;
        this.fileId = fileId;
        this.tempIndex = tempIndex;
        this.sync = sync;
        this.step = step;
        this.currentTime = currentTime;
        this.playState = playState;
        this.controlType = controlType;
        this.domId = domId;
        this.mediaType = mediaType;
    }

    @Override
    public void run() {
        boolean processed = false;
        Iterator iterator = activity.fileList.iterator();

        while (iterator.hasNext()) {
            FileBean fileBean = (FileBean) iterator.next();
            // Only the first file with a matching id is used. Its tempIndex is set before the open
            // call, so openFileWithOptions sees the new index.
            if (fileBean.getFileid().equals(fileId)) {
                processed = true;
                fileBean.setTempIndex(tempIndex);
                activity.messageFragment.openFileWithOptions(fileBean, sync, step, currentTime, playState, controlType, domId, mediaType);
                break;
            }
        }

        // Also reached when fileList is empty. The fallback passes the stored sync flag through to
        // openWhitePaid.
        if (!processed) {
            activity.messageFragment.openWhitePaid(1, 1, this.sync);
        }

    }
}
