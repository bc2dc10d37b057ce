package info.emm.weiyicloud.hd;

import android.view.View;

class ReplyItemClickListener implements View.OnClickListener {
    final ReplyListAdapter adapter;
    final String text;

    ReplyItemClickListener(ReplyListAdapter adapter0, String text0) {
        adapter = adapter0;
        text = text0;
    }

    @Override
    public void onClick(View view) {
        adapter.messagePanel.replyInput.setText(text);
    }
}
