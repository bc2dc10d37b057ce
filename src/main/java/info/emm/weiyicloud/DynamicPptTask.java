/*
 * Shows the panel's PPT view for a dynamic PPT file and hides it otherwise, then sets the SDK's
 * modify-enable flag to match.
 */
package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.model.FileBean;

class DynamicPptTask implements Runnable {
    final WhitePaidFragment panel;
    final FileBean file;

    DynamicPptTask(WhitePaidFragment panel, FileBean file){
        this.panel = panel;
        this.file = file;
    }

    @Override
    public void run() {
        // Only the value 1 counts as dynamic; any other value takes the hide branch.
        if (file.getIsDynamicPPT() == 1) {
            panel.pptView.clearAnimation();
            panel.pptView.setVisibility(View.VISIBLE);
            // Modify is enabled only while the PPT view isn't selected.
            WySdk.getInstance().js_modifyEnable(!panel.pptView.isSelected());
        } else {
            panel.pptView.clearAnimation();
            panel.pptView.setVisibility(View.GONE);
            WySdk.getInstance().js_modifyEnable(true);
        }
    }
}
