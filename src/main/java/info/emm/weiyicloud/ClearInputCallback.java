/*
 * Completion callback for sending a message: on success it clears the chat input on the UI thread.
 */
package info.emm.weiyicloud;

import android.widget.EditText;


import info.emm.weiyicloud.model.MessageBean;

class ClearInputCallback implements d.a.a_2<MessageBean> {
    final MessageDialogBinder owner;
    final EditText inputText;

    ClearInputCallback(MessageDialogBinder messageDialogBinder, EditText editText) {
        this.owner = messageDialogBinder;
        this.inputText = editText;
    }

    @Override
    public void a(d.a.w error) {
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        // Posting through the EditText's own queue keeps setText on the UI thread.
        this.inputText.post(new ClearTextRunnable(this));
    }
}
