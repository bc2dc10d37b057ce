/*
 * Process-wide chat panel. show inflates the message layout into a root view and wires three
 * parts: the send button, a canned-reply list read from a string array, and a message list that
 * stacks from the bottom. After that, addMessage hands incoming messages to the adapter and
 * scrolls to the newest one. release drops the singleton, so the next getInstance builds a fresh
 * panel whose views stay null until show runs again.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.emm.weiyicloud.hd.message.MeetingMessageAdapter;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.MessageBean;

import java.util.ArrayList;
import java.util.Arrays;

class MessagePanel {
    private static MessagePanel instance;
    /**
     * Shared lock for creating and clearing the singleton.
     */
    private static Object lock = new Object();
    private MeetingMessageAdapter messageAdapter;
    private RecyclerView messageList;
    /**
     * Package-visible so ReplyItemClickListener can fill it and SendMessageClickListener can read
     * it. It stays null until show has run.
     */
    EditText replyInput;


    public static MessagePanel getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new MessagePanel();
            }
        }
        return instance;
    }

    /**
     * show must have run first, or replyInput is null and this throws.
     */
    public void clearInputFocus() {
        replyInput.clearFocus();
    }

    public void show(Context context, ViewGroup rootView) {
        String[] replyArr = context.getResources().getStringArray(R.array.reply_list);
        // With a non-null parent, View.inflate attaches the layout to rootView and returns
        // rootView, so the lookups below search the whole root.
        View layoutView = View.inflate(context, R.layout.hd_dialog_message_list, rootView);
        messageList = layoutView.findViewById(R.id.meeting_bottom_message_list);
        RecyclerView meetingBottomReplyList = layoutView.findViewById(R.id.meeting_bottom_reply_list);
        replyInput = layoutView.findViewById(R.id.dialog_bottom_message_edit);
        // One post callback serves every send from this panel.
        MessagePostCallback postCallback = new MessagePostCallback(this);
        layoutView.findViewById(R.id.dialog_bottom_message_send).setOnClickListener(new SendMessageClickListener(this, postCallback, context));

        // Each reply row carries this panel, so tapping it writes into this panel's replyInput.
        ReplyListAdapter replyAdapter = new ReplyListAdapter(this, context,
                R.layout.hd_item_reply, Arrays.asList(replyArr));
        meetingBottomReplyList.setLayoutManager(new LinearLayoutManager(context));
        meetingBottomReplyList.setAdapter(replyAdapter);

        // Starts empty; rows arrive only through addMessage.
        messageAdapter = new MeetingMessageAdapter(context, new ArrayList<>(0));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        // stackFromEnd pins a short list to the bottom, the way chat views usually read.
        mLayoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(mLayoutManager);
        messageList.setAdapter(messageAdapter);
    }

    public void addMessage(MessageBean messageBean) {
        // The bean goes to the adapter first, then the list scrolls to the last index, so the
        // newest row is in view. show must have been called, or both fields are null.
        messageAdapter.getMessageText(messageBean);
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    /**
     * Only the singleton reference is cleared; the views and adapter stay with this object until
     * it is collected.
     */
    public void release() {
        synchronized (lock) {
            if (instance != null) {
                instance = null;
            }
        }
    }

    /**
     * Requires show first, like clearInputFocus.
     */
    public boolean hasInputFocus() {
        return replyInput.hasFocus();
    }
}
