/*
 * Cancel row of MediaChooserDialog: only dismisses that chooser, starting no camera or gallery
 * action.
 */
package info.emm.weiyicloud;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MediaChooserDialog owner;

    CancelClickListener(MediaChooserDialog owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        this.owner.dismiss();
    }
}
