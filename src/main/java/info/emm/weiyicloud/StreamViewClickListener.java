/*
 * Click handler for one stream of a remote user. It toggles whether that stream's video is shown
 * and published, taking the label's selected state as the current state, then closes the owner's
 * dialog if there is one.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.TextView;

import app.util.ToastUtils;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;

class StreamViewClickListener implements View.OnClickListener {

    private final WyStreamBean stream;
    private final RemoteUser user;
    private final TextView label;
    private final VideoFragment owner;

    StreamViewClickListener(VideoFragment parent, TextView publishTx, WyStreamBean streamBean, RemoteUser userBean) {
        owner = parent;
        label = publishTx;
        stream = streamBean;
        user = userBean;
    }

    @Override
    public void onClick(View v) {
        // While another chairman sync is active, the action is refused with a toast and nothing
        // changes.
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(owner.getActivity().getString(R.string.chairman_limit), 0);
            return;
        }
        // A selected label is treated as published, so the surface is removed and publishing is
        // stopped.
        if (label.isSelected()) {
            owner.removeSurface(stream.getDeviceId());
            // 取消发布指定视频流
            WySdk.getInstance().unPublishUserVideo(stream);
            owner.userAdapter.notifyDataSetChanged();
        } else {
            owner.showUserVideo(user, stream.getDeviceId());
            // 发布用户视频
            WySdk.getInstance().publishUserVideo(user.getUserId(), stream.getDeviceId());
        }

        if (owner.dialog != null) owner.dialog.dismiss();
    }
}
