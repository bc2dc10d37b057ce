/*
 * Starts the room join once the white board page has loaded; JoinRoomCallback carries on from
 * there, and file-open requests are ignored.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.listerner.LoadHtmlListener;

class WhiteBoardLoadListener implements LoadHtmlListener {

    final MeetingActivity activity;
    final String roomId;

    WhiteBoardLoadListener(MeetingActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    @Override
    public void loadCompleted() {
        LogHelper.logDebug(activity.TAG, "White Board load completed");
        // Joining here ties the join to the board's load, passing the room id and the activity's
        // device name.
        WySdk.getInstance().joinRoom(roomId, activity.deviceName,
                new JoinRoomCallback(this));
    }

    @Override
    public void openFile(String path) {
        // open-file requests are ignored
    }

}
