/*
 * Double-tap handler that flips VideoFragment.active and animates groupLayout to match, passing 35
 * dp converted to pixels and 300 to UiUtils.animateVisibility.
 */
package info.emm.weiyicloud;

import android.view.View;

import app.util.DensityUtils2;
import info.emm.commonlib.widget.DoubleClickListener;
import info.emm.weiyicloud.util.UiUtils;

class ToggleClickListener implements DoubleClickListener.OnDoubleClickListener {
    final VideoFragment fragment;

    ToggleClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // info.emm.commonlib.widget.DoubleClickListener.OnDoubleClickListener
    public void onDoubleClick(View v) {
        // Flipped before the animation so animateVisibility receives the new state.
        this.fragment.active = !this.fragment.active;
        UiUtils.animateVisibility(this.fragment.groupLayout, DensityUtils2.dpToPx(35.0f), this.fragment.active, 300);
    }
}
