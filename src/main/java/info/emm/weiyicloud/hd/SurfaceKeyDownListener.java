/*
 * Key counterpart of SurfaceClickListener. A centre key press on a surface runs the same
 * handleDoubleClick. While another chairman's sync is active, it shows a short chairman-limit
 * toast and changes nothing.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.Toast;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.listerner.KeyDownListener;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.widget.WySurface;

import app.util.ToastUtils;

class SurfaceKeyDownListener implements KeyDownListener {
    final HdFileManager surfaceLayoutManager;

    SurfaceKeyDownListener(HdFileManager surfaceLayoutManager) {
        this.surfaceLayoutManager = surfaceLayoutManager;
    }

    @Override
    public void onCenterKeyDown(View view) {
        if (WySdk.getInstance().isOtherChaimanSync()) {
            ToastUtils.showToast(surfaceLayoutManager.context.getString(R.string.chairman_limit), Toast.LENGTH_SHORT);
            return;
        }
        // The view must be a WySurface, or the cast throws.
        surfaceLayoutManager.handleDoubleClick((WySurface) view);
    }
}
