/*
 * Flips the selected state of the ppt button and sends the opposite to js_modifyEnable, so a
 * selected button turns modification off and a clear one turns it on.
 */
package info.emm.weiyicloud;

import android.view.View;

class ToggleEnableClickListener implements View.OnClickListener {
    final WhitePaidFragment fragment;

    ToggleEnableClickListener(WhitePaidFragment meetingFragment) {
        this.fragment = meetingFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.pptView.setSelected(!this.fragment.pptView.isSelected());
        WySdk.getInstance().js_modifyEnable(!this.fragment.pptView.isSelected());
    }
}
