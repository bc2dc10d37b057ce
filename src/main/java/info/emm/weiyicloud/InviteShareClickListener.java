/*
 * Shares a meeting invitation as plain text through the system chooser, then closes the more
 * popup.
 */
package info.emm.weiyicloud;

import android.content.Intent;
import android.view.View;

import info.emm.weiyicloud.meeting.R;

class InviteShareClickListener implements View.OnClickListener {
    final MeetingActivity owner;

    InviteShareClickListener(MeetingActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction("android.intent.action.SEND");
        // The shared text is the SDK's API URL followed by the meeting serial and signature, each
        // after a slash: base "u", serial "12" and sig "ab" give "u/12/ab".
        sendIntent.putExtra("android.intent.extra.TEXT", WySdk.getInstance().getApiUrl() + "/" + this.owner.meetingBean.getSerial() + "/" + this.owner.meetingBean.getSig());
        sendIntent.setType("text/plain");
        this.owner.startActivity(Intent.createChooser(sendIntent, this.owner.getString(R.string.invite)));
        this.owner.morePopup.dismiss();
    }
}
