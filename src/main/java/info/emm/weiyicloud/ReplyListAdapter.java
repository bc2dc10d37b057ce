/*
 * Binds quick-reply strings to list rows. Each row's TextView shows its string and gets a
 * ReplyTextClickListener that copies the string into the shared reply EditText held here.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.CommonViewHolder;

import info.emm.weiyicloud.meeting.R;

import java.util.List;

class ReplyListAdapter extends RecyclerBaseAdapter<String> {
    final MessageDialogBinder binder;
    final EditText replyInput;

    /**
     * The raw list must hold Strings, because convert receives each element typed as String.
     */
    ReplyListAdapter(MessageDialogBinder messageDialogBinder, Context context, int layoutId, List list, EditText editText) {
        super(context, layoutId, list);
        this.binder = messageDialogBinder;
        this.replyInput = editText;
    }

    @Override
    public void convert(CommonViewHolder holder, String item, int position) {
        TextView textView = (TextView) holder.getView(R.id.item_reply_text);
        textView.setText(item);
        // A new listener is set on every bind, so a recycled row never fills in its previous
        // reply.
        textView.setOnClickListener(new ReplyTextClickListener(this, item));
    }
}
