package com.app.ui.activity.groupchat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the save and share views to OnClick; findRequiredView fails binding if either id is
 * missing from the layout.
 */
public class GroupChatQrCodeActivity$$ViewBinder<T extends GroupChatQrCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.group_down_tv, "method 'OnClick'");
    unbinder.groupDownTv = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts one save or share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_wx_tv, "method 'OnClick'");
    unbinder.shareWxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupChatQrCodeActivity> implements Unbinder {
    private T target;

    View groupDownTv;

    View shareWxTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, because target is cleared after the first call.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the listeners drops their references to the activity once the bindings are
     * released.
     */
    protected void unbind(T target) {
      groupDownTv.setOnClickListener(null);
      shareWxTv.setOnClickListener(null);
    }
  }
}
