/*
 * Click handler that asks the bound WySurface to page left, passing the surface's current
 * pageMode.
 */
package info.emm.weiyicloud.widget;

import android.view.View;

class WySurfaceSwitchClickListener implements View.OnClickListener {
    final WySurface surface;

    WySurfaceSwitchClickListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void onClick(View v) {
        surface.requestPageLeft(surface.pageMode);
    }
}
