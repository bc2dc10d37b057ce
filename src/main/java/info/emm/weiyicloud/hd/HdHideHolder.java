/*
 * A click handler that copies a fixed text to the system clipboard and makes a given TextView
 * visible. It then posts a HideViewTask, built from this handler, to run on that view two seconds
 * later.
 */
package info.emm.weiyicloud.hd;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

class HdHideHolder implements View.OnClickListener {
    Context context;
    String text;
    TextView view;
    final MeetingDialogs owner;

    HdHideHolder(MeetingDialogs owner, Context context, String text, TextView view) {
        this.owner = owner;
        this.context = context;
        this.text = text;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ClipboardManager clipboard = (ClipboardManager)this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the android.content ClipboardManager setText call, which stores plain text.
        clipboard.setText(this.text);
        this.view.setVisibility(View.VISIBLE);
        // The 2000 ms delay is queued on the view itself, so it runs on that view's thread after
        // the view becomes visible.
        this.view.postDelayed(new HideViewTask(this), 2000L);
    }
}
