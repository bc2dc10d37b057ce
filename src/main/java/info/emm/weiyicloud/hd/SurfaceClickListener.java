/*
 * Double-click handler for video surfaces that passes the clicked view to
 * HdFileManager.handleDoubleClick. It must only be set on WySurface views, or the cast throws.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.commonlib.widget.DoubleClickListener;
import info.emm.weiyicloud.widget.WySurface;

class SurfaceClickListener implements DoubleClickListener.OnDoubleClickListener {
    final HdFileManager surfaceLayoutManager;

    SurfaceClickListener(HdFileManager surfaceLayoutManager) {
        this.surfaceLayoutManager = surfaceLayoutManager;
    }

    @Override
    public void onDoubleClick(View view) {
        surfaceLayoutManager.handleDoubleClick((WySurface) view);
    }
}
