/*
 * Clears the user icon's selected state when the popup this is attached to closes, undoing the
 * highlight that onMoreClick sets before showing the user list.
 */
package info.emm.weiyicloud;

import android.widget.PopupWindow;

class DropdownDismissListener implements PopupWindow.OnDismissListener {

    final VideoFragment fragment;

    DropdownDismissListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.userIcon.setSelected(false);
    }

}
