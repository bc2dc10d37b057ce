/*
 * Click handler that asks the bound WySurface to page right, passing the surface's current
 * pageMode.
 */
package info.emm.weiyicloud.widget;

import android.view.View;

class WySurfaceToggleClickListener implements View.OnClickListener {
    final WySurface surface;

    WySurfaceToggleClickListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void onClick(View v) {
        surface.requestPageRight(surface.pageMode);
    }
}
