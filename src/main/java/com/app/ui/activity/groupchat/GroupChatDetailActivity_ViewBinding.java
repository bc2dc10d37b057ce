/*
 * Binds the activity's chat keyboard layout and chat RecyclerView from a root view and attaches
 * click listeners to three views. The keyboard layout forwards to onClick, while chat_problem_tv
 * and chat_consult_doc_tv forward to the separate method OnClick. Only the keyboard layout's view
 * is kept in this object, and unbind clears its listener along with the two activity fields.
 */
package com.app.ui.activity.groupchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;

public class GroupChatDetailActivity_ViewBinding<T extends GroupChatDetailActivity> implements Unbinder {
  protected T target;

  private View chatKeyBoardView;

  @UiThread
  public GroupChatDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The keyboard layout is fetched as a plain View first so the same reference can fill the
    // typed field and take the listener. castView throws if the view is not a ChatKeyboardLayout.
    view = Utils.findRequiredView(source, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout' and method 'onClick'");
    target.chatKeyBoardLayout = Utils.castView(view, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'", ChatKeyboardLayout.class);
    chatKeyBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    // OnClick differs from onClick only in case; Java treats them as two separate methods.
    view = Utils.findRequiredView(source, R.id.chat_problem_tv, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_consult_doc_tv, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chatKeyBoardLayout = null;
    target.chatRv = null;

    chatKeyBoardView.setOnClickListener(null);
    chatKeyBoardView = null;

    this.target = null;
  }
}
