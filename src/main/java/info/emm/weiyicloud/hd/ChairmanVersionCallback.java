/*
 * Receives the chairman version response. It shows the raise-hand group only when the response
 * carries chairman data with auto raise-hand on, and it resets the local user's raise-hand flag.
 * It then opens the chairman dialog for the current meeting serial. Failures are ignored.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.listerner.WyCallback;
import info.emm.weiyicloud.model.ChairmanVersionResponse;

class ChairmanVersionCallback implements WyCallback<ChairmanVersionResponse> {

    final HdMeetingActivity activity;

    ChairmanVersionCallback(HdMeetingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ChairmanVersionResponse bean) {
        activity.raiseHandGroup.setVisibility((bean != null &&
                bean.getChairmanData() != null
                && bean.getChairmanData().isAutoRaiseHand()) ?
                View.VISIBLE : View.GONE);
        WySdk.getInstance().getLocalUser().setRaiseHand(false);
        MeetingDialogs.getInstance().showChairmanDialog(
                activity, bean, activity.meetingBean.getSerial()
        );
    }

    @Override
    public void onFailed(d.a.w error) {

    }
}
