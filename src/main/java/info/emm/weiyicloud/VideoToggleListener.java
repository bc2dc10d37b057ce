/*
 * Toggles a remote user's first-camera video from their participant row. The on/off state is kept
 * in the stream's hasSurface flag rather than in the view. While the chairman-sync check in WySdk
 * is true, only a toast is shown.
 */
package info.emm.weiyicloud;

import android.view.View;
import android.widget.Toast;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import app.util.ToastUtils;

/**
 * 显示/隐藏摄像头
 */
class VideoToggleListener implements View.OnClickListener {
    final RemoteUserAdapter adapter;
    final WyStreamBean stream;
    final RemoteUser user;

    VideoToggleListener(RemoteUserAdapter adapter, WyStreamBean stream, RemoteUser user) {
        this.adapter = adapter;
        this.stream = stream;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        if (!WySdk.getInstance().isOtherChaimanSync()) {
            if (stream.hasSurface()) {
                adapter.host.removeSurface(stream.getDeviceId());
                WySdk.getInstance().unPublishUserVideo(stream);
                // Clearing the flag after unpublishing makes the next rebind show the button as
                // off.
                stream.setHasSurface(false);
            } else {
                WySurface renderParameters = adapter.host.createSurface(user, stream.getDeviceId());
                // createSurface may return null; then nothing is subscribed and the flag stays
                // false, so the button still reads as off after the rebind.
                if (null != renderParameters) {
                    stream.setHasSurface(true);
                    WySdk.getInstance().subscribeVideo(renderParameters, stream);
                    WySdk.getInstance().publishUserVideo(user.getUserId(), stream.getDeviceId());
                }
            }
            adapter.host.userAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showToast(adapter.host.getActivity().getString(R.string.chairman_limit), Toast.LENGTH_SHORT);
        }
    }
}
