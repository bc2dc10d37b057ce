/*
 * Attaches a FollowDocPager's list and empty-state image to its fields and sends debounced clicks
 * on that image to onEmptyClick. unbind clears the fields, detaches the listener and throws if the
 * binding was already cleared.
 */
package com.app.ui.pager.mydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

public class FollowDocPager_ViewBinding<T extends FollowDocPager> implements Unbinder {
  protected T target;

  private View emptyView;

  @UiThread
  public FollowDocPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    // One lookup serves both the empty field and the click binding. castView then checks the type
    // and throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.empty_iv, "field 'empty' and method 'onEmptyClick'");
    target.empty = Utils.castView(view, R.id.empty_iv, "field 'empty'", ImageView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmptyClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.empty = null;

    // Removing the listener drops its captured reference to target, and the view is then released
    // too.
    emptyView.setOnClickListener(null);
    emptyView = null;

    this.target = null;
  }
}
