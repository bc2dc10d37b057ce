package info.emm.weiyicloud.hd;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final HdDialogManager owner;

    DismissDialogClickListener(HdDialogManager owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // This closes the chairman dialog without saving anything.
        this.owner.chairmanDialog.dismiss();
    }
}
