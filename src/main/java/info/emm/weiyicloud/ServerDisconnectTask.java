/*
 * Runnable for a lost server connection: it shows a toast, clears the WySdk state and finishes the
 * activity, in that order.
 */
package info.emm.weiyicloud;

import android.widget.Toast;

import info.emm.weiyicloud.meeting.R;

class ServerDisconnectTask implements Runnable {
    final MeetingActivity host;

    ServerDisconnectTask(MeetingActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        Toast.makeText(host, host.getString(R.string.server_disconnected), Toast.LENGTH_SHORT).show();
        WySdk.getInstance().clear();
        host.finish();
    }
}
