/*
 * Handles a pick in the size popup. It redraws the size button's dot in the current colour, sends
 * the size to the page through WySdk, and closes the popup.
 */
package info.emm.weiyicloud.widget;

import android.view.View;
import android.widget.AdapterView;

import info.emm.weiyicloud.WySdk;

/**
 * Picks the stroke size: the size preview follows it, and the page is told.
 */
class WySurfaceSizeItemClickListener implements AdapterView.OnItemClickListener {
    final WySurface surface;

    WySurfaceSizeItemClickListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size is read by position from the surface's sizes array, so that array must match
        // the adapter's list in order. The chosen size is not stored on the surface.
        Integer size = surface.sizes[position];
        surface.sizeImage.setImageDrawable(surface.createSizedColorSwatch(surface.selectedColor, size));
        WySdk.getInstance().js_setPaintSize(size);
        surface.sizePopup.dismiss();
    }
}
