/*
 * Disables audio for all participants through the SDK on each tap; the stored user list is not
 * read.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class DisableAllAudioClickListener implements View.OnClickListener {

    final MeetingUserList userList;

    DisableAllAudioClickListener(MeetingUserList userList) {
        this.userList = userList;
    }

    @Override
    public void onClick(View v) {
        WySdk.getInstance().disableAllAudio();
    }
}
