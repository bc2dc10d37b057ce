/*
 * Handles the media-server request. The success string is ignored; the callback posts
 * MediaServerRunnable, which uses the WyMeetingResponse captured at construction.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.WyMeetingResponse;


class MediaServerCallback implements WyCallback<String> {
    final HdMeetingActivity activity;
    final WyMeetingResponse response;

    MediaServerCallback(HdMeetingActivity activity, WyMeetingResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess(String s) {
        // runOnUiThread runs the task at once if the caller is already on the UI thread, and
        // otherwise posts it there.
        activity.runOnUiThread(new MediaServerRunnable(this));
    }

    @Override
    public void onFailed(d.a.w e) {
    }
}
