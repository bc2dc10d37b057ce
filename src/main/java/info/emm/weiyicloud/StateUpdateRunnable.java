/*
 * Runnable that writes a fixed state text onto the WySurface given at construction each time it
 * runs.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

class StateUpdateRunnable implements Runnable {
    final VideoFragment fragment;
    final WySurface surface;

    StateUpdateRunnable(VideoFragment fragment, WySurface surface) {
        this.fragment = fragment;
        this.surface = surface;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The text is a literal here, not a string resource.
        this.surface.updateState("已停止");
    }
}
