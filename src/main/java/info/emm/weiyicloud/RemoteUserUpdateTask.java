/*
 * Refreshes a remote user's state in the meeting view. A join action first shows a toast and adds
 * the user to the list. Then each surface of this user whose device is no longer among the user's
 * cameras is removed, or every one of them when the camera list is null, and the matching stream
 * loses its hasSurface flag. Finally the host is told the user is ready and the list redraws.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.WySurface;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

class RemoteUserUpdateTask implements Runnable {
    final RemoteUser user;
    final MeetingActivity host;
    final String action;

    RemoteUserUpdateTask(MeetingActivity activity, String action, RemoteUser user) {
        this.host = activity;
        this.action = action;
        this.user = user;
    }

    @Override
    public void run() {
        if ("join".equals(this.action)) {
            ToastUtils.showToast(this.host.getString(R.string.join_the_meeting, this.user.getNickName()));
            this.host.meetingFragment.onUserJoin(this.user);
        }
        // Iterates a copy because removeSurface deletes from meetingFragment.surfaces, which would
        // break iteration over the live list.
        ArrayList<WySurface> cameraIds = new ArrayList<WySurface>(this.host.meetingFragment.surfaces);

        for (WySurface surface : cameraIds) {
            WyUser wyUser = surface.getUser();
            if (wyUser == null || !wyUser.getUserId().equals(this.user.getUserId())) continue;
            List<CameraBean> cameraBeanList = this.user.getCamerasForName();
            if (cameraBeanList != null) {
                CameraBean cameraBean = new CameraBean(surface.getDeviceId());
                // Membership is decided by CameraBean equality against a bean built from the
                // surface's device id.
                if (!cameraBeanList.contains(cameraBean)) {
                    this.host.meetingFragment.removeSurface(surface.getDeviceId());
                    WyStreamBean wyStreamBean = this.user.getRemoteVideoMap().get(surface.getDeviceId());
                    if (wyStreamBean == null) continue;
                    wyStreamBean.setHasSurface(false);
                }
                continue;
            }
            this.host.meetingFragment.removeSurface(surface.getDeviceId());
            WyStreamBean wyStreamBean = this.user.getRemoteVideoMap().get(surface.getDeviceId());
            if (wyStreamBean == null) continue;
            wyStreamBean.setHasSurface(false);
        }
        this.host.onRemoteUserReady(this.user);
        this.host.meetingFragment.userAdapter.notifyDataSetChanged();
    }
}
