/*
 * Task that builds the user video list from HdFileManager at run time and sends it with
 * WySdk.sendHuikongUserVideoSync.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.WySdk;

//同步
class SyncVideoUserRunnable implements Runnable {
    final HdMeetingActivity activity;

    SyncVideoUserRunnable(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WySdk.getInstance().sendHuikongUserVideoSync(HdFileManager.getInstance().buildUserVideos());
    }
}
