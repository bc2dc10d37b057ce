/*
 * SDK-side version of the join flow. A successful join calls sdk.requestMeeting with the stored
 * requestContext, meetingId and callback, so the caller's callback is answered by that second
 * request rather than here. Failures are turned into a localized message and reported through
 * callback.onFailed.
 */
package info.emm.weiyicloud;

import android.content.Context;

import app.net.api.BaseSubscriber;

import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.WyMeetingResponse;


class JoinMeetingCallback extends BaseSubscriber<WyMeetingResponse> {
    final WySdk sdk;
    final Context requestContext;
    final String meetingId;
    final WyCallback callback;

    /**
     * context goes to BaseSubscriber, while requestContext is kept for string lookup and the
     * follow-up request; the two may be different objects.
     */
    JoinMeetingCallback(WySdk wySdk, Context context, Context requestContext, String meetingId, WyCallback callback) {
        super(context);
        this.sdk = wySdk;
        this.requestContext = requestContext;
        this.meetingId = meetingId;
        this.callback = callback;
    }

    @Override
    protected void onSuccess(WyMeetingResponse roomBean) {
        sdk.requestMeeting(requestContext, meetingId, callback);
    }

    @Override
    protected void onFailure(String message) {
        // Uses the same code mapping as the activity join: "1001" and "1002" pick localized
        // reasons, and other messages are appended verbatim. The result is wrapped in a d.a.w
        // instead of being toasted.
        String error = requestContext.getString(R.string.join_failed);
        if ("1001".equals(message)) {
            error += "(" + requestContext.getString(R.string.meeting_not_found) + ")";
        } else if ("1002".equals(message)) {
            error += "(" + requestContext.getString(R.string.pwd_error) + ")";
        } else {
            error += "(" + message + ")";
        }
        d.a.w rtcError = new d.a.w(error);
        if (callback != null) {
            callback.onFailed(rtcError);
        }
    }
}
