/*
 * Binds only the lv list and the empty image of a RecentChatPager, with no listeners. unbind
 * therefore just nulls the two fields and the stored target.
 */
package com.app.ui.pager.mydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

public class RecentChatPager_ViewBinding<T extends RecentChatPager> implements Unbinder {
  protected T target;

  @UiThread
  public RecentChatPager_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.empty = null;

    this.target = null;
  }
}
