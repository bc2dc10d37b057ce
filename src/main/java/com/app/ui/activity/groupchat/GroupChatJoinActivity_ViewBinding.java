/*
 * Attaches debounced click listeners to two views, chat_join_tv and chat_informed_tv, and both
 * forward to the activity's OnClick. No activity fields are set. The views are held here only so
 * unbind can remove the listeners and drop the reference to the activity.
 */
package com.app.ui.activity.groupchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class GroupChatJoinActivity_ViewBinding<T extends GroupChatJoinActivity> implements Unbinder {
  protected T target;

  private View chatJoinView;

  private View chatInformedView;

  @UiThread
  public GroupChatJoinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chat_join_tv, "method 'OnClick'");
    chatJoinView = view;
    // Both listeners call the same OnClick, so the View argument tells the two sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_informed_tv, "method 'OnClick'");
    chatInformedView = view;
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
    // A second unbind throws here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    chatJoinView.setOnClickListener(null);
    chatJoinView = null;
    chatInformedView.setOnClickListener(null);
    chatInformedView = null;

    this.target = null;
  }
}
