/*
 * Handles a pick in the colour popup. It stores the colour on the WySurface, redraws the colour
 * button's swatch, sends the colour to the whiteboard page through WySdk, and closes the popup.
 */
package info.emm.weiyicloud.widget;

import android.view.View;
import android.widget.AdapterView;

import info.emm.weiyicloud.WySdk;

/**
 * Picks the paint colour: the swatch and the size previews follow it, and the page is told.
 */
class WySurfaceColorItemClickListener implements AdapterView.OnItemClickListener {
    final WySurface surface;

    WySurfaceColorItemClickListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The colour is read from the surface's colors array rather than the adapter. That array
        // and the adapter's list must therefore hold the same colours in the same order.
        surface.selectedColor = surface.colors[position];
        surface.colorImage.setImageDrawable(surface.createColorSwatch(surface.selectedColor));
        WySdk.getInstance().js_setPaintColor(surface.selectedColor);
        surface.colorPopup.dismiss();
    }
}
