/*
 * Binds the department registration screen's header, doctor list, description and empty-state
 * views into the activity, and sends taps on doc_card_tv_all to OnClick with the tapped view. The
 * listener is attached before any field is assigned, so a missing doc_card_tv_all fails the
 * binding before the other views are looked up. unbind nulls the fields and drops the activity.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.list.ScrollListView;

public class RegisterDeptActivity_ViewBinding<T extends RegisterDeptActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterDeptActivity_ViewBinding(final T target, View source) {
    this.target = target;
    Utils.findRequiredView(source, R.id.doc_card_tv_all, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // deptLl and emptyLl use a fully qualified LinearLayout type; both ids must resolve to
    // LinearLayouts.
    target.deptLl = Utils.findRequiredViewAsType(source, R.id.dept_ll, "field 'deptLl'", android.widget.LinearLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", android.widget.LinearLayout.class);

    target.deptIv = Utils.findRequiredViewAsType(source, R.id.dept_iv, "field 'deptIv'", ImageView.class);
    target.deptTypeTv = Utils.findRequiredViewAsType(source, R.id.dept_type_tv, "field 'deptTypeTv'", TextView.class);
    target.deptHosNameTv = Utils.findRequiredViewAsType(source, R.id.dept_hos_name_tv, "field 'deptHosNameTv'", TextView.class);
    target.deptNameTv = Utils.findRequiredViewAsType(source, R.id.dept_name_tv, "field 'deptNameTv'", TextView.class);
    // lv must be a ScrollListView from the app's own view package; a standard ListView under lv
    // fails the cast.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ScrollListView.class);
    target.deptGoodsTv = Utils.findRequiredViewAsType(source, R.id.dept_goods_tv, "field 'deptGoodsTv'", TextView.class);
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.deptLl = null;
    target.emptyLl = null;

    target.deptIv = null;
    target.deptTypeTv = null;
    target.deptHosNameTv = null;
    target.deptNameTv = null;
    target.lv = null;
    target.deptGoodsTv = null;
    target.informTv = null;

    this.target = null;
  }
}
