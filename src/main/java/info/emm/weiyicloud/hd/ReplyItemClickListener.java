/*
 * Copies one canned reply into the panel's reply input, replacing any text already there. Nothing
 * is sent until the send button runs SendMessageClickListener.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ReplyItemClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;
    final String text;

    ReplyItemClickListener(ReplyListAdapter adapter, String text) {
        this.adapter = adapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        adapter.messagePanel.replyInput.setText(text);
    }
}
