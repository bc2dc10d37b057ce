/*
 * Binds the four views of a PatChatActivity1 by id into its fields and routes clicks on the event
 * text view to the activity's onClick. It returns an unbinder that clears those fields. bind looks
 * up each view as required, casts it, and keeps the clicked view in the unbinder so that unbind
 * can detach the listener. unbind may run only once; a second call throws.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.consult.ConsultDetailsTopTv;
import com.app.ui.view.list.ListViewCustom;

public class PatChatActivity1$$ViewBinder<T extends PatChatActivity1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so it can hold the click view found further down.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.chatLv = (ListViewCustom) finder.castView(finder.<View>findRequiredView(source, R.id.list_lv, "field 'chatLv'"), R.id.list_lv, "field 'chatLv'");
    target.topTv = (ConsultDetailsTopTv) finder.castView(finder.<View>findRequiredView(source, R.id.list_head_tv, "field 'topTv'"), R.id.list_head_tv, "field 'topTv'");
    target.chatKeyboardLayout = (ChatKeyboardLayout) finder.castView(finder.<View>findRequiredView(source, R.id.chat_keyboard_layout, "field 'chatKeyboardLayout'"), R.id.chat_keyboard_layout, "field 'chatKeyboardLayout'");
    // One lookup serves both the field and the click listener, so its description names both.
    View view = finder.<View>findRequiredView(source, R.id.chat_event_tv, "field 'chatEventTv' and method 'onClick'");
    target.chatEventTv = (TextView) finder.castView(view, R.id.chat_event_tv, "field 'chatEventTv'");
    unbinder.clickedView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before forwarding each
    // one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses may override this to supply their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatChatActivity1> implements Unbinder {
    private T target;

    View clickedView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks bindings that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.chatLv = null;
      target.topTv = null;
      target.chatKeyboardLayout = null;
      // Removing the listener drops the view's reference to the activity held through the
      // anonymous listener.
      clickedView.setOnClickListener(null);
      target.chatEventTv = null;
    }
  }
}
