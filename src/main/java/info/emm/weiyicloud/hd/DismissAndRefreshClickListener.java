/*
 * A click handler that closes the chairman dialog of its MeetingDialogs owner and then calls
 * saveChairmanVersion on that owner.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class DismissAndRefreshClickListener implements View.OnClickListener {
    final MeetingDialogs owner;

    DismissAndRefreshClickListener(MeetingDialogs owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.chairmanDialog.dismiss();
        this.owner.saveChairmanVersion();
    }
}
