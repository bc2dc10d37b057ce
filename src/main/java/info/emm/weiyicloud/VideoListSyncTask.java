/*
 * Rebuilds the fragment's video surfaces to match a new list of UserVideosBean entries. Every
 * existing surface is removed first. Non-whiteboard surfaces whose device id is no longer listed
 * also get extra cleanup: their user is removed, or their stream subscription is updated. The
 * surface list is then cleared, and a new surface is created for each listed non-whiteboard video
 * whose user is known, either attached through MeetingManager or subscribed from the remote stream
 * map. The adapter is notified last.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.WySurface;

import java.util.ArrayList;
import java.util.List;

class VideoListSyncTask implements Runnable {
    final VideoFragment manager;
    final List videos;

    VideoListSyncTask(VideoFragment videoFragment, List list) {
        this.manager = videoFragment;
        this.videos = list;
    }

    @Override
    public void run() {
        // Device ids from the new list, used for membership tests. Each contains call scans the
        // whole list.
        List<String> videoIds = new ArrayList<>();
        for (UserVideosBean video : (List<UserVideosBean>) videos) {
            videoIds.add(video.getVideoDeviceId());
        }
        // Iterating over a copy means any change removeSurface makes to manager.surfaces does not
        // affect this loop.
        List<WySurface> surfaces = new ArrayList<>(manager.surfaces);
        for (WySurface surface : surfaces) {
            if (!videoIds.contains(surface.getDeviceId())) {
                // Whiteboard surfaces that dropped out of the list are skipped and not removed
                // here, though clear below still drops them from the list.
                if (surface.getViewType() == WySurface.WHITEBOARD) {
                    continue;
                }
                manager.removeSurface(surface.getDeviceId());
                // If MeetingManager reports the device id online, the user is removed. Otherwise
                // the stream is looked up in the user's video map, re-subscribed with
                // subscribeStream and marked as having no surface. The cast requires the surface's
                // user to be a RemoteUser.
                if (MeetingManager.getInstance().isUserOnline(surface.getDeviceId())) {
                    MeetingManager.getInstance().removeUser(surface.getDeviceId());
                } else {
                    WyStreamBean streamBean = ((RemoteUser) surface.getUser()).getRemoteVideoMap().get(surface.getDeviceId());
                    if (streamBean != null) {
                        MeetingManager.getInstance().subscribeStream(streamBean);
                        streamBean.setHasSurface(false);
                    }
                }
            } else {
                // Surfaces still listed are removed too and recreated in the second loop, so every
                // surface is rebuilt on each run.
                manager.removeSurface(surface.getDeviceId());
            }
        }
        // Cleared after removal so the second loop starts from an empty list.
        manager.surfaces.clear();
        for (UserVideosBean video : (List<UserVideosBean>) videos) {
            // Whiteboard entries are recognized by the literal type string and never get a surface
            // here.
            if (video.getType().equals("whiteboard")) {
                continue;
            }
            WyUser user = manager.findUser(video.getUserId());
            // Entries whose user is not found are skipped, so they get no surface.
            if (user == null) {
                continue;
            }
            WySurface surface = manager.createSurface(user, video.getVideoDeviceId());
            if (surface != null) {
                // Online device ids are bound directly with attachSurface. For others, the stream
                // comes from the RemoteUser's video map. It is subscribed to the new surface only
                // when its remote stream exists, then marked as having a surface and published via
                // publishUserVideo.
                if (MeetingManager.getInstance().isUserOnline(surface.getDeviceId())) {
                    MeetingManager.getInstance().attachSurface(video.getVideoDeviceId(), surface);
                } else {
                    WyStreamBean streamBean = ((RemoteUser) user).getRemoteVideoMap().get(video.getVideoDeviceId());
                    if (streamBean != null) {
                        if (streamBean.getRemoteStream() != null) {
                            WySdk.getInstance().subscribeVideo(surface, streamBean);
                        }
                        streamBean.setHasSurface(true);
                        WySdk.getInstance().publishUserVideo(video.getUserId(), streamBean.getDeviceId());
                    }
                }
            }
        }
        // Runs once after all surfaces are rebuilt, so the list redraws a single time.
        manager.userAdapter.notifyDataSetChanged();
    }
}
