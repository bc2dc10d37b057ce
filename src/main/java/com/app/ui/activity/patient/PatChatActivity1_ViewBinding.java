/*
 * Binds the chat list, header, keyboard layout and event text view of a PatChatActivity1, and
 * sends clicks on the event view to its onClick. The constructor fills the activity's fields from
 * source. unbind nulls them, removes the click listener and clears target, after which any further
 * unbind call throws.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.consult.ConsultDetailsTopTv;
import com.app.ui.view.list.ListViewCustom;

public class PatChatActivity1_ViewBinding<T extends PatChatActivity1> implements Unbinder {
  protected T target;

  private View viewChatEvent;

  @UiThread
  public PatChatActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.chatLv = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'chatLv'", ListViewCustom.class);
    target.topTv = Utils.findRequiredViewAsType(source, R.id.list_head_tv, "field 'topTv'", ConsultDetailsTopTv.class);
    target.chatKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.chat_keyboard_layout, "field 'chatKeyboardLayout'", ChatKeyboardLayout.class);
    // The event view is both a field and a click source. It is looked up once as a plain View,
    // then cast to TextView for the field, and kept untyped in viewChatEvent so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.chat_event_tv, "field 'chatEventTv' and method 'onClick'");
    target.chatEventTv = Utils.castView(view, R.id.chat_event_tv, "field 'chatEventTv'", TextView.class);
    viewChatEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.chatLv = null;
    target.topTv = null;
    target.chatKeyboardLayout = null;
    target.chatEventTv = null;

    viewChatEvent.setOnClickListener(null);
    viewChatEvent = null;

    this.target = null;
  }
}
