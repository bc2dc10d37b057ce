/*
 * Refreshes the white-board panel's modify controls from the SDK's modify permission, then
 * animates the expand area open or closed to match.
 */
package info.emm.weiyicloud;

import app.util.DensityUtils2;

class ModifyRefreshTask implements Runnable {
    final WhitePaidFragment panel;

    ModifyRefreshTask(WhitePaidFragment panel){
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.updateModifyVisibility();
        panel.expandView.setSelected(WySdk.getInstance().canModify());
        panel.setModifyEnable(false);
        // When selected, the height grows from 0 to 100dp in pixels; otherwise it shrinks from
        // 100dp back to 0.
        if (panel.expandView.isSelected()) {
            panel.viewAnimation.setChangeHeightAnim(0, DensityUtils2.dpToPx(100f), 300);
        } else {
            panel.viewAnimation.setChangeHeightAnim(DensityUtils2.dpToPx(100f), 0, 300);
        }
    }
}
