/*
 * Adapter for MessagePanel's canned-reply list. Each row shows one reply string and gets a
 * ReplyItemClickListener that puts that exact string into the panel's input.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.widget.TextView;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.CommonViewHolder;
import info.emm.weiyicloud.meeting.R;

import java.util.List;

class ReplyListAdapter extends RecyclerBaseAdapter<String> {
    /**
     * Gives each row's click listener a route back to the panel's input field.
     */
    final MessagePanel messagePanel;

    ReplyListAdapter(MessagePanel panel, Context context, int itemId, List<String> itemList) {
        super(context, itemId, itemList);
        messagePanel = panel;
    }

    /**
     * A new listener is created on every bind, so a recycled row always carries the text of the
     * item now shown in it.
     */
    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        TextView textView = (TextView) holder.getView(R.id.item_reply_text);
        textView.setText(item);
        textView.setOnClickListener(new ReplyItemClickListener(this, item));
    }
}
