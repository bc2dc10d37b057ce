/*
 * Binds the two tappable text views of GroupChatJoinActivity. It looks up chat_join_tv and
 * chat_informed_tv in the source and sends their clicks to the target's OnClick through debouncing
 * listeners. The views are kept in an InnerUnbinder, which removes those listeners when unbound.
 */
package com.app.ui.activity.groupchat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class GroupChatJoinActivity$$ViewBinder<T extends GroupChatJoinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.chat_join_tv, "method 'OnClick'");
    unbinder.chatJoinTv = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_informed_tv, "method 'OnClick'");
    unbinder.chatInformedTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GroupChatJoinActivity> implements Unbinder {
    private T target;

    View chatJoinTv;

    View chatInformedTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once: target is cleared afterwards, so a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      chatJoinTv.setOnClickListener(null);
      chatInformedTv.setOnClickListener(null);
    }
  }
}
