/*
 * Forwards a tap on the prompt's confirm button, with the dialog's text field, to whichever
 * listener was last given to UiUtils.setListener; does nothing when none is set.
 */
package info.emm.weiyicloud.util;

import android.view.View;
import android.widget.EditText;

class ConfirmClickListener implements View.OnClickListener {
    final PromptDialog owner;
    final EditText input;

    ConfirmClickListener(PromptDialog owner, EditText input) {
        this.owner = owner;
        this.input = input;
    }


    @Override
    public void onClick(View v) {
        if (null != UiUtils.listener) {
            UiUtils.listener.onConfirm(v, this.input);
        }
    }
}
