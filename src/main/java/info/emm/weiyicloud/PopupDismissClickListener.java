/*
 * Closes the fragment's user-list popup on any tap of the view it is set on.
 */
package info.emm.weiyicloud;

import android.view.View;

class PopupDismissClickListener implements View.OnClickListener {

    final VideoFragment fragment;

    PopupDismissClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.userListPopup.dismiss();
    }

}
