/*
 * Each of the three lookups throws when its id is missing from source or the view is of another
 * type, and the error names the field. unbind nulls those fields and target, and throws if target
 * is already null, so it can run only once.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListViewCustom;

/**
 * Binds the chat list, the keyboard layout and the ask-doctor button of PatVIPChatActivity. No click handlers are set
 * here.
 */
public class PatVIPChatActivity_ViewBinding<T extends PatVIPChatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PatVIPChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The ids list_lv and chat_keyboard_layout are the same ones PatChatActivity1_ViewBinding
    // reads, so both chat layouts must define them.
    target.chatLv = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'chatLv'", ListViewCustom.class);
    target.chatKeyboardLayout = Utils.findRequiredViewAsType(source, R.id.chat_keyboard_layout, "field 'chatKeyboardLayout'", ChatKeyboardLayout.class);
    target.askDocTv = Utils.findRequiredViewAsType(source, R.id.ask_doc_tv, "field 'askDocTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.chatLv = null;
    target.chatKeyboardLayout = null;
    target.askDocTv = null;

    this.target = null;
  }
}
