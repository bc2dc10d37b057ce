/*
 * Toggles the local video from a user row. While another chairman is syncing, only a short limit
 * toast is shown and nothing changes.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.Toast;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

class ChairmanLimitClickListener implements View.OnClickListener {

    final HdViewHolder parent;

    ChairmanLimitClickListener(
            HdViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(
                    parent.context.getString(R.string.chairman_limit),
                    Toast.LENGTH_SHORT);
        } else {
            // The toggle itself lives on the holder's owner.
            parent.owner.toggleLocalVideo();
        }
    }
}
