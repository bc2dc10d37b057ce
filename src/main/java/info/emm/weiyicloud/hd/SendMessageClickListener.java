/*
 * Send button handler for MessagePanel. It trims the reply input and sends the text through WySdk
 * with the panel's shared post callback, or shows a toast when nothing is left. For example, "  hi
 * " is sent as "hi", while "   " gives the empty-message toast.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

import app.util.ToastUtils;

class SendMessageClickListener implements View.OnClickListener {
    final MessagePanel messagePanel;
    final d.a.a_2 callback;
    final Context context;

    SendMessageClickListener(MessagePanel panel, d.a.a_2 callback, Context context) {
        messagePanel = panel;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // replyInput is only set once MessagePanel.show has run, and show is what installs this
        // listener.
        String message = messagePanel.replyInput.getText().toString().trim();
        if (!TextUtils.isEmpty(message)) {
            WySdk.getInstance().sendTextMessage(message, callback);
        } else {
            ToastUtils.showToast(context.getString(R.string.message_is_none));
        }
    }
}
