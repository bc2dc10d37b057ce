/*
 * Builds the chat dialog for the meeting: a message list, a quick-reply list and a text box with a
 * send button. bindView stores the message RecyclerView and a new, empty MessageAdapter in the
 * host activity's fields, so code outside the dialog can reach them; both are replaced with new
 * instances on every bind.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;
import app.util.ToastUtils;
import info.emm.weiyicloud.adapter.MessageAdapter;
import info.emm.weiyicloud.meeting.R;

import java.util.ArrayList;
import java.util.Arrays;

class MessageDialogBinder extends BaseDialog {

    final MeetingActivity host;
    final String[] replies;

    MessageDialogBinder(MeetingActivity host, Context context, int layoutId, String[] replies) {
        super(context, layoutId);
        this.host = host;
        this.replies = replies;
    }

    /**
     * Sends the trimmed text through the SDK with the given callback; blank or whitespace-only
     * input shows a toast instead and nothing is sent.
     */
    private void sendMessage(EditText editText, d.a.a_2 resultCallback, View v) {
        String inputText = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(inputText)) {
            WySdk.getInstance().sendTextMessage(inputText, resultCallback);
        } else {
            ToastUtils.showToast(this.host.getString(R.string.message_is_none));
        }
    }

    @Override
    public void bindView(ViewHolder holder) {
        this.host.userList = (RecyclerView) holder.findView(R.id.meeting_bottom_message_list);
        RecyclerView replyList = (RecyclerView) holder.findView(R.id.meeting_bottom_reply_list);
        EditText inputEditText = (EditText) holder.findView(R.id.dialog_bottom_message_edit);
        // One ClearInputCallback holding the edit text is created per bind and reused for every
        // send from this dialog.
        d.a.a_2 sendCallback = new ClearInputCallback(this, inputEditText);
        holder.setOnClickListener2(R.id.dialog_bottom_message_send, v -> {
            sendMessage(inputEditText, sendCallback, v);
        });
        // Quick replies come from the array given to the constructor; the adapter also receives
        // the edit text and this dialog.
        ReplyListAdapter replyAdapter = new ReplyListAdapter(this, this.host, R.layout.item_reply, Arrays.asList(this.replies), inputEditText);
        replyList.setLayoutManager(new LinearLayoutManager(this.host));
        replyList.setAdapter(replyAdapter);
        this.host.chatAdapter = new MessageAdapter(this.host, new ArrayList(0));
        LinearLayoutManager messageLayoutManager = new LinearLayoutManager(this.host);
        // Stacking from the end keeps the messages pinned to the bottom of the list, where the
        // newest ones appear.
        messageLayoutManager.setStackFromEnd(true);
        this.host.userList.setLayoutManager(messageLayoutManager);
        this.host.userList.setAdapter(this.host.chatAdapter);
    }
}
