/*
 * Attaches the activity's OnClick handler to the group_down_tv and share_wx_tv views when
 * constructed, keeps each view in a field, and detaches both in unbind. Both listeners call the
 * same method with the tapped view, so OnClick must tell the two apart by id.
 */
package com.app.ui.activity.groupchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the save and share views to OnClick; findRequiredView fails binding if either id is
 * missing from the layout.
 */
public class GroupChatQrCodeActivity_ViewBinding<T extends GroupChatQrCodeActivity> implements Unbinder {
  /**
   * Set from construction until unbind, and null after that.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener. The activity has no field for these views.
   */
  private View groupDownTv;
  private View shareWxTv;

  @UiThread
  public GroupChatQrCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.group_down_tv, "method 'OnClick'");
    groupDownTv = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap starts one save or share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the target captured at construction, not this.target, so it keeps
        // reaching the activity until unbind removes it.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_tv, "method 'OnClick'");
    shareWxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Unbinding twice throws, because target is cleared after the first call.
   *
   * Clearing the listeners drops their references to the activity once the bindings are
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    groupDownTv.setOnClickListener(null);
    groupDownTv = null;
    shareWxTv.setOnClickListener(null);
    shareWxTv = null;
  }
}
