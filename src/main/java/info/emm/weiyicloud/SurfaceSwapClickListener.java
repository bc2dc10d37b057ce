/*
 * Click handler on each video surface that moves the clicked one into the main root view.
 * VideoFragment keeps surfaces ordered so index 0 sits in surfaceRoot and index i>0 at child
 * position i-1 in childsLayout.
 */
package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.widget.WySurface;

import java.util.Collections;

class SurfaceSwapClickListener implements View.OnClickListener {
    final VideoFragment fragment;

    SurfaceSwapClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int index = this.fragment.surfaces.indexOf((WySurface) v);
        WySurface surface = this.fragment.surfaces.get(index);
        // Swap the clicked child surface with the one shown in the root.
        if (index > 0) {
            this.fragment.childsLayout.removeView(surface);
            WySurface rootWySurfaceView = this.fragment.surfaces.get(0);
            this.fragment.surfaceRoot.removeView(rootWySurfaceView);
            this.fragment.addToRoot(surface);
            // Clicking surfaces[3] moves it to the root and puts the old root surface at child
            // position 2, where the clicked one was; swapping list entries 0 and 3 keeps the list
            // matching the views. Clicking the root surface does nothing.
            this.fragment.addToChildLayout(rootWySurfaceView, index - 1);
            Collections.swap(this.fragment.surfaces, 0, index);
        }
    }
}
