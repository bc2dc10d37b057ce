/*
 * Builds the simple prompt from the dialog_simple_prompt layout. bindView fills in the title and
 * message, shows the text field only when a hint is given and the cancel group only when
 * cancelable, then wires both buttons to click listeners that pass the text field on. The buttons
 * keep no callback of their own; they forward to the static UiUtils.listener, so the listener set
 * last receives the taps of every open prompt.
 */
package info.emm.weiyicloud.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.dialog.BaseDialog2;
import app.ui.dialog.ViewHolder;
import info.emm.weiyicloud.meeting.R;

final class PromptDialog extends BaseDialog2 {
    final String hint;
    final String message;
    final String title;
    final boolean cancelable;
    PromptDialog(Context context, int layoutResId, String hint, String message, String title, boolean cancelable) {
        super(context, layoutResId);
        this.hint = hint;
        this.message = message;
        this.title = title;
        this.cancelable = cancelable;
    }
    @Override
    public void bindView(ViewHolder holder) {
        TextView description = (TextView)holder.findView(R.id.dialog_simple_prompt_message);
        TextView title = (TextView)holder.findView(R.id.dialog_simple_prompt_title);
        EditText edit = (EditText)holder.findView(R.id.dialog_simple_prompt_edit);
        // A null or empty hint hides the field, so for example showPrompt with an empty hint gives
        // a message-only dialog.
        if(!TextUtils.isEmpty(this.hint)){
            edit.setHint(this.hint);
            edit.setVisibility(View.VISIBLE);
        }else{
            edit.setVisibility(View.GONE);
        }
        // The message view is hidden when the message is empty and shown otherwise; its text is
        // set either way.
        if(!TextUtils.isEmpty(this.message)){
            description.setVisibility(View.VISIBLE);
        }else{
            description.setVisibility(View.GONE);
        }
        description.setText(this.message);
        title.setText(this.title);
        View cancleGroup = holder.findView(R.id.dialog_simple_prompt_cancle_group);
        TextView cancel = (TextView)holder.findView(R.id.dialog_simple_prompt_cancle);
        // Hiding the group removes the cancel button from view, while its click listener is still
        // attached below.
        if (this.cancelable) {
            cancleGroup.setVisibility(View.VISIBLE);
        } else {
            cancleGroup.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new CancelClickListener(this, edit));
        TextView confirm = (TextView)holder.findView(R.id.dialog_simple_prompt_sure);
        confirm.setOnClickListener(new ConfirmClickListener(this, edit));
    }
}
