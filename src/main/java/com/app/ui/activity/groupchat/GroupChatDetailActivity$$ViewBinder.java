/*
 * Binds GroupChatDetailActivity's annotated fields and click handlers. bind looks up each required
 * view in source and assigns chatKeyBoardLayout and chatRv. It attaches debouncing listeners that
 * send keyboard-layout taps to onClick and the two shortcut taps to OnClick. The returned
 * InnerUnbinder keeps the three views that got listeners, so unbind can detach those listeners and
 * null the activity's fields.
 */
package com.app.ui.activity.groupchat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;

public class GroupChatDetailActivity$$ViewBinder<T extends GroupChatDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout; the string names the field and
    // method only for that error message.
    view = finder.findRequiredView(source, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout' and method 'onClick'");
    target.chatKeyBoardLayout = finder.castView(view, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'");
    unbinder.keyBoardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // chatRv gets no listener, so the unbinder does not keep it and only clears the field.
    view = finder.findRequiredView(source, R.id.chat_rv, "field 'chatRv'");
    target.chatRv = finder.castView(view, R.id.chat_rv, "field 'chatRv'");
    view = finder.findRequiredView(source, R.id.chat_problem_tv, "method 'OnClick'");
    unbinder.problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_consult_doc_tv, "method 'OnClick'");
    unbinder.consultDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GroupChatDetailActivity> implements Unbinder {
    private T target;

    View keyBoardLayoutView;

    View problemView;

    View consultDocView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding is allowed once: target is nulled after the first call, and any second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      keyBoardLayoutView.setOnClickListener(null);
      target.chatKeyBoardLayout = null;
      target.chatRv = null;

      problemView.setOnClickListener(null);

      consultDocView.setOnClickListener(null);
    }
  }
}
