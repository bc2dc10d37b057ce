/*
 * Handles a tap on a camera row's toggle. A selected toggle removes the session's surface and
 * clears its muted flag. Otherwise the code renders the local stream into a new USB video surface
 * and sets the flag. The adapter is then redrawn, which reselects the toggle from the new flag.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.ImageView;

import info.emm.weiyicloud.control.VideoSession;
import info.emm.weiyicloud.widget.WySurface;

class CameraToggleClickListener implements View.OnClickListener {

    final CameraAdapter parent;
    final ImageView toggleView;
    final VideoSession session;

    CameraToggleClickListener(
            CameraAdapter parent, ImageView toggleView,
            VideoSession session) {
        this.parent = parent;
        this.toggleView = toggleView;
        this.session = session;
    }

    @Override
    public void onClick(View v) {
        // The selected state was set from session.isMuted() when the row was bound, and it decides
        // which branch runs.
        if (toggleView.isSelected()) {
            HdFileManager.getInstance().removeSurface(
                    this.session.getUserName());
            this.session.setMuted(false);
        } else {
            // The type and 0 are passed through as they are. A null surface means none could be had,
            // and the state stays unchanged.
            WySurface surface = HdFileManager.getInstance()
                    .createSurface(
                            WySurface.USBVIDEO,
                            0,
                            parent.user,
                            this.session.getUserName()
                    );
            if (surface != null) {
                surface.renderVideoStream(this.session.getLocalStream());
                this.session.setMuted(true);
            }
        }
        parent.notifyDataSetChanged();
    }
}
