/*
 * Click handler bound to a WySurface that checks the surface's boardRadio button whenever its view
 * is clicked.
 */
package info.emm.weiyicloud.widget;

import android.view.View;

class WySurfaceCheckClickListener implements View.OnClickListener {
    final WySurface surface;

    WySurfaceCheckClickListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void onClick(View v) {
        surface.boardRadio.setChecked(true);
    }
}
