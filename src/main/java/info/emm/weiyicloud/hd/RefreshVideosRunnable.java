/*
 * Rebuilds the displayed video surfaces from a list of UserVideosBean entries. Each entry reuses a
 * surface already shown for its device id, shows the whiteboard, or finds or creates a surface for
 * a local or remote camera. Shown surfaces that are not kept are then released. The new list
 * replaces the manager's surfaces, and the room's layout mode is applied again.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.model.UserVideosBean;
import info.emm.weiyicloud.user.LocalUser;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

import java.util.ArrayList;
import java.util.List;

class RefreshVideosRunnable implements Runnable {
  final MeetingUserList userList;
  /**
   * This is a raw list, and run casts each element to UserVideosBean.
   */
  final List videos;
  final String roomId;

  RefreshVideosRunnable(MeetingUserList userList, List list, String roomId) {
    this.userList = userList;
    this.videos = list;
    this.roomId = roomId;
  }

  @Override
  public void run() {

    List<WySurface> newSurfaces = new ArrayList<WySurface>();
    // works on a copy, since surfaces get removed from the manager below
    List<WySurface> currentSurfaces = new ArrayList<WySurface>(HdFileManager.getInstance().getDisplayedSurfaces());
    for (UserVideosBean item : (List<UserVideosBean>) videos) {
      // Looks up the surface whose device id matches this entry's video device id.
      int index = -1;
      for (int i = 0; i < currentSurfaces.size(); i++) {
        // Entries with a null device id never match, so they take the path that creates a surface.
        if (item.getVideoDeviceId() != null && item.getVideoDeviceId().equals(currentSurfaces.get(i).getDeviceId())) {
          index = i;
          break;
        }
      }
      WySurface surfaceView = null;
      // A matched surface is kept as it is, with no new subscription or publish.
      if (index >= 0) {
        surfaceView = currentSurfaces.get(index);
      } else {
        if (item.getType().equals("whiteboard")) {
          HdFileManager.getInstance().setWhiteboardVisible(true);
          surfaceView = HdFileManager.getInstance().whiteboard;
        } else {

          // When isUserOnline reports the device id, the local user path runs (type 0); otherwise
          // the entry's user id is looked up among the remote users.
          int type = MeetingManager.getInstance().isUserOnline(item.getVideoDeviceId()) ? 0 : 1;
          if (type == 0) {
            LocalUser localUser = WySdk.getInstance().getLocalUser();
            surfaceView = HdFileManager.getInstance().findSurface(item.getVideoDeviceId());
            if (surfaceView == null) {
              surfaceView = HdFileManager.getInstance().addSurface(localUser, item.getVideoDeviceId());
              if (surfaceView != null) {
                MeetingManager.getInstance().attachSurface(item.getVideoDeviceId(), surfaceView);
              }
            }
          } else {
            RemoteUser remoteUser = MeetingUserList.getInstance().findUser(item.getUserId());
            if (remoteUser != null) {
              WyStreamBean streamBean = (WyStreamBean) remoteUser.getRemoteVideoMap().get(item.getVideoDeviceId());
              surfaceView = HdFileManager.getInstance().findSurface(item.getVideoDeviceId());
              if (surfaceView == null) {
                surfaceView = HdFileManager.getInstance().addSurface(remoteUser, item.getVideoDeviceId());
              }
              // Subscribing needs a remote stream, but publishUserVideo and the hasSurface flag
              // run whenever the stream bean exists.
              if (surfaceView != null && streamBean != null) {
                // streamBean is only used when the user's map contains this device id.
                if (streamBean.getRemoteStream() != null) {
                  WySdk.getInstance().subscribeVideo(surfaceView, streamBean);
                }

                WySdk.getInstance().publishUserVideo(remoteUser.getUserId(), streamBean.getDeviceId());
                streamBean.setHasSurface(true);
              }
            }
          }

          if (surfaceView != null) {
            newSurfaces.add(surfaceView);
          }
          // An entry that got no surface is skipped here, so a missing remote user or a null from
          // addSurface drops that entry.
          continue;
        }

      }
      newSurfaces.add(surfaceView);
    }

    // For example, shown surfaces A and B with entries for A and C keep A, add C, and release B.
    for (WySurface item : currentSurfaces) {
      if (!newSurfaces.contains(item)) {
        if (item.getViewType() == WySurface.WHITEBOARD) {
          HdFileManager.getInstance().setWhiteboardVisible(false);
        } else {
          int type = MeetingManager.getInstance().isUserOnline(item.getDeviceId()) ? 0 : 1;
          if (type == 0) {
            MeetingManager.getInstance().removeUser(item.getDeviceId());
          } else {
            RemoteUser remoteUser = (RemoteUser) item.getUser();
            WyStreamBean streamBean = (WyStreamBean) remoteUser.getRemoteVideoMap().get(item.getDeviceId());
            if (streamBean != null) {
              // The stream of a dropped remote surface is passed to MeetingManager.subscribeStream
              // and flagged as having no surface.
              MeetingManager.getInstance().subscribeStream(streamBean);
              streamBean.setHasSurface(false);
            }
          }
          HdFileManager.getInstance().removeSurface(item.getDeviceId());
        }
      }
    }

    // The manager receives a fresh copy rather than this local list.
    HdFileManager.getInstance().setSurfaces(new ArrayList<>(newSurfaces));

    // The layout is applied last, once the surface list is final.
    MeetingDialogs.getInstance().applyLayoutMode(roomId);
  }
}
