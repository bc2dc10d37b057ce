package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.widget.WySurface;

class SurfaceStoppedRunnable implements Runnable {
    final HdFileManager surfaceLayoutManager;
    final WySurface surface;

    SurfaceStoppedRunnable(HdFileManager surfaceLayoutManager0, WySurface surface0) {
        surfaceLayoutManager = surfaceLayoutManager0;
        surface = surface0;
    }

    @Override
    public void run() {
        surface.updateState("已停止");
    }
}
