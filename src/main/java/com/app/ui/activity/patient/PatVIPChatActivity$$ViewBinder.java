/*
 * Binds the chat screen's message list, keyboard layout and ask-doctor text view into the
 * activity's fields by resource id, and returns an unbinder that clears those same three fields.
 * bind looks up each view as required and casts it to its field type, so a layout missing any of
 * these ids fails at bind time rather than later.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListViewCustom;

public class PatVIPChatActivity$$ViewBinder<T extends PatVIPChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_lv, "field 'chatLv'");
    target.chatLv = (ListViewCustom) finder.castView(view, R.id.list_lv, "field 'chatLv'");
    view = finder.findRequiredView(source, R.id.chat_keyboard_layout, "field 'chatKeyboardLayout'");
    target.chatKeyboardLayout = (ChatKeyboardLayout) finder.castView(view, R.id.chat_keyboard_layout, "field 'chatKeyboardLayout'");
    view = finder.findRequiredView(source, R.id.ask_doc_tv, "field 'askDocTv'");
    target.askDocTv = (TextView) finder.castView(view, R.id.ask_doc_tv, "field 'askDocTv'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return an unbinder that also clears fields of its
   * own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatVIPChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of silently
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.chatLv = null;
      target.chatKeyboardLayout = null;
      target.askDocTv = null;
    }
  }
}
