/*
 * Tap handler for the whiteboard web view that flips the fragment's pageTurnEnabled flag and shows
 * or hides the title, the page buttons and the more view to match.
 */
package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.widget.WyWebView;

class ToolbarToggleListener implements WyWebView.OnTapListener {

    final private WhitePaidFragment fragment;

    ToolbarToggleListener(WhitePaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap() {
        // A tap is ignored while the expand view is selected and the modify layout is still
        // visible, which leaves the toolbars as they are.
        if (fragment.expandView.isSelected() && fragment.modifyLayout.getVisibility() != View.GONE) {
            return;
        }
        fragment.pageTurnEnabled = !fragment.pageTurnEnabled;
        if (fragment.pageTurnEnabled) {
            fragment.updateModifyVisibility();
            fragment.titleLayout.setVisibility(View.VISIBLE);
            fragment.lastButton.setVisibility(View.VISIBLE);
            fragment.nextButton.setVisibility(View.VISIBLE);
            fragment.moreView.setVisibility(View.VISIBLE);
        } else {
            // Any running animation is cleared before each view is hidden, and the more view is
            // also deselected.
            fragment.modifyLayout.clearAnimation();
            fragment.modifyLayout.setVisibility(View.GONE);
            fragment.titleLayout.setVisibility(View.GONE);
            fragment.lastButton.clearAnimation();
            fragment.lastButton.setVisibility(View.GONE);
            fragment.nextButton.clearAnimation();
            fragment.nextButton.setVisibility(View.GONE);
            fragment.moreView.clearAnimation();
            fragment.moreView.setSelected(false);
            fragment.moreView.setVisibility(View.GONE);
        }
    }
}
