package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.widget.WyWebView;

class ToolbarToggleListener implements WyWebView.OnTapListener {

    final private MeetingFragment fragment;

    ToolbarToggleListener(MeetingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTap() {
        // Taps are ignored while the expand image is selected and the modify layout is not GONE,
        // so the toolbar stays up with it.
        if (fragment.expandImage.isSelected() && fragment.modifyLayout.getVisibility() != View.GONE) {
            return;
        }
        fragment.editable = !fragment.editable;
        if (fragment.editable) {
            fragment.updateModifyVisibility();
            fragment.titleLayout.setVisibility(View.VISIBLE);
            fragment.lastPageButton.setVisibility(View.VISIBLE);
            fragment.nextPageButton.setVisibility(View.VISIBLE);
            fragment.moreButton.setVisibility(View.VISIBLE);
        } else {
            // Animations are cleared before hiding each view so they do not keep it drawn. The
            // more button is also deselected, so it starts unselected next time.
            fragment.modifyLayout.clearAnimation();
            fragment.modifyLayout.setVisibility(View.GONE);
            fragment.titleLayout.setVisibility(View.GONE);
            fragment.lastPageButton.clearAnimation();
            fragment.lastPageButton.setVisibility(View.GONE);
            fragment.nextPageButton.clearAnimation();
            fragment.nextPageButton.setVisibility(View.GONE);
            fragment.moreButton.clearAnimation();
            fragment.moreButton.setSelected(false);
            fragment.moreButton.setVisibility(View.GONE);
        }
    }
}
