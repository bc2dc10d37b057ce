/*
 * Binds the doctor registration screen's photo, name, hospital, department, expandable list and
 * description text into the activity, and clears them on unbind. No listeners are set here, so
 * unbind only nulls the fields and the activity reference.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class RegisterDocActivity_ViewBinding<T extends RegisterDocActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegisterDocActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.docIv = Utils.findRequiredViewAsType(source, R.id.doc_iv, "field 'docIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    // Here lv is an ExpandableListView, unlike the ListView or ScrollListView bound under the same
    // id in sibling screens; each binding checks the type in its own layout.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ExpandableListView.class);
    target.docGoodsTv = Utils.findRequiredViewAsType(source, R.id.doc_goods_tv, "field 'docGoodsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.docIv = null;
    target.docNameTv = null;
    target.docHosTv = null;
    target.docDeptTv = null;
    target.lv = null;
    target.docGoodsTv = null;

    this.target = null;
  }
}
