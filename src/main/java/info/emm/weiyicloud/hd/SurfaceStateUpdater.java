/*
 * Applies a fixed state string to one surface when run, so the update can be posted and happen
 * later; the manager reference is not used.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.WySurface;

class SurfaceStateUpdater implements Runnable {

    final HdFileManager manager;
    final WySurface surface;
    final String state;

    SurfaceStateUpdater(HdFileManager manager, WySurface surface, String state) {
        this.manager = manager;
        this.surface = surface;
        this.state = state;
    }

    @Override
    public void run() {
        surface.updateState(state);
    }
}
