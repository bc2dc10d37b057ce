/*
 * Assigns two views from the layout straight into fields of the activity and clears those fields
 * on unbind; no listeners are involved.
 */
package com.app.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class ConsumptionRecordActivity_ViewBinding<T extends ConsumptionRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConsumptionRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the requested class; the string
    // names the field in that exception message.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.emptyIv = null;

    this.target = null;
  }
}
