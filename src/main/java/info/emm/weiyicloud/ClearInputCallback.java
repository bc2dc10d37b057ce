package info.emm.weiyicloud;

import android.widget.EditText;

import async.callback.ResultCallback;
import async.callback.Subscription;

import info.emm.weiyicloud.model.MessageBean;

/**
 * Clears the input field only after a message is confirmed sent; failures keep the text for
 * another try.
 */
class ClearInputCallback implements ResultCallback<MessageBean> {
    final MessageDialogBinder owner;
    final EditText inputText;

    ClearInputCallback(MessageDialogBinder messageDialogBinder, EditText editText) {
        this.owner = messageDialogBinder;
        this.inputText = editText;
    }

    @Override
    public void onStart(Subscription subscription) {
    }

    @Override
    public void onSuccess(MessageBean messageBean) {
        this.inputText.post(new ClearTextRunnable(this));
    }
}
