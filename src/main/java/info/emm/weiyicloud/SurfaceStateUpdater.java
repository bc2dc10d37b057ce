/*
 * Runnable that applies a state string to one WySurface through updateState, so the change can be
 * posted and run later, such as on the UI thread.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

class SurfaceStateUpdater implements Runnable {
    final VideoFragment manager;
    final WySurface surface;
    final String state;

    SurfaceStateUpdater(VideoFragment videoFragment, WySurface wySurface, String state) {
        this.manager = videoFragment;
        this.surface = wySurface;
        this.state = state;
    }

    @Override
    public void run() {
        surface.updateState(state);
    }
}
