/*
 * A tap on the file dialog's root area shows or hides the whiteboard's modify controls, depending
 * on whether the SDK currently allows modifying.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class ToggleModifyClickListener implements View.OnClickListener {

    final FileDialog dialog;

    ToggleModifyClickListener(FileDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        HdFileManager.getInstance().whiteboard.setModifyVisibility(
                WySdk.getInstance().canModify());
    }
}
