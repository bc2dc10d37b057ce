/*
 * When tapped, replaces whatever is typed in the adapter's reply EditText with this row's fixed
 * text; nothing is sent.
 */
package info.emm.weiyicloud;

import android.view.View;

class ReplyTextClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;
    final String text;

    ReplyTextClickListener(ReplyListAdapter replyListAdapter, String text) {
        this.adapter = replyListAdapter;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        this.adapter.replyInput.setText(this.text);
    }
}
