/*
 * Moves a clicked surface into the first slot and lays the surfaces out again. This happens only
 * in mode 0 and only when another chairman's sync is off.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.Toast;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.widget.WySurface;

import app.util.ToastUtils;

import java.util.Collections;

class SurfaceSwapClickListener implements View.OnClickListener {
    final HdFileManager surfaceLayoutManager;

    SurfaceSwapClickListener(HdFileManager surfaceLayoutManager) {
        this.surfaceLayoutManager = surfaceLayoutManager;
    }

    @Override
    public void onClick(View view) {
        // Index -1 (not in the list) and 0 (already first) both fail the check below and do
        // nothing.
        int position = surfaceLayoutManager.surfaces.indexOf((WySurface) view);
        if (position > 0 && surfaceLayoutManager.mode == 0) {
            // The sync check comes after the position and mode test, so the toast appears only for
            // a swap that would otherwise happen.
            if (WySdk.getInstance().isOtherChaimanSync()) {
                ToastUtils.showToast(surfaceLayoutManager.context.getString(R.string.chairman_limit), Toast.LENGTH_SHORT);
                return;
            }
            // For example, clicking C in [A, B, C] swaps indices 0 and 2 to give [C, B, A] before
            // layoutSurfaces runs.
            Collections.swap(surfaceLayoutManager.surfaces, 0, position);
            surfaceLayoutManager.layoutSurfaces();
        }
    }
}
