/*
 * Toggles the expand button. When it becomes selected, pager scrolling is disabled, modification
 * is enabled and the panel height animates from 0 to 100 dp with duration argument 300;
 * deselecting reverses all three.
 */
package info.emm.weiyicloud;

import android.view.View;

import app.util.DensityUtils2;

class ToggleHeightClickListener implements View.OnClickListener {
    final WhitePaidFragment fragment;

    ToggleHeightClickListener(WhitePaidFragment meetingFragment) {
        this.fragment = meetingFragment;
    }

    @Override
    public void onClick(View view) {
        boolean toggle = !this.fragment.expandView.isSelected();
        this.fragment.expandView.setSelected(toggle);
        ((MeetingActivity)this.fragment.getActivity()).getPager().setEnableScroll(!toggle);
        this.fragment.setModifyEnable(toggle);
        if (this.fragment.expandView.isSelected()) {
            this.fragment.viewAnimation.setChangeHeightAnim(0, DensityUtils2.dpToPx(100.0f), 300);
            return;
        }
        this.fragment.viewAnimation.setChangeHeightAnim(DensityUtils2.dpToPx(100.0f), 0, 300);
    }
}
