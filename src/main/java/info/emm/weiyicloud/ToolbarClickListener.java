/*
 * Calls toggleMyVideo on the adapter's host on each tap of the view it is set on.
 */
package info.emm.weiyicloud;

import android.view.View;

class ToolbarClickListener implements View.OnClickListener {

    final RemoteUserAdapter owner;

    ToolbarClickListener(RemoteUserAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.host.toggleMyVideo();
    }

}
