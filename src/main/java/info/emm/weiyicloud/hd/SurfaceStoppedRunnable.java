/*
 * When run, sets the captured surface's state text to a fixed label. It touches a view, so it
 * should run on the thread that owns that view.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.WySurface;

class SurfaceStoppedRunnable implements Runnable {
    final HdFileManager surfaceLayoutManager;
    final WySurface surface;

    SurfaceStoppedRunnable(HdFileManager surfaceLayoutManager, WySurface surface) {
        this.surfaceLayoutManager = surfaceLayoutManager;
        this.surface = surface;
    }

    @Override
    public void run() {
        surface.updateState("已停止");
    }
}
