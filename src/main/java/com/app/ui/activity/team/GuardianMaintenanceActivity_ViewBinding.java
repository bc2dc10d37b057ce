/*
 * Assigns GuardianMaintenanceActivity's form views from the given tree: a jhren container, the
 * fast_pat text, name, card and phone inputs, a relationship field, a next text and an outer
 * layout. No listeners are attached here, and unbind nulls the eight fields once.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the eight views of GuardianMaintenanceActivity. findRequiredView fails when an id is
 * absent from the layout, so layout and fields must match.
 */
public class GuardianMaintenanceActivity_ViewBinding<T extends com.app.ui.activity.team.GuardianMaintenanceActivity> implements Unbinder {
  /**
   * Holds the target until unbind; a second unbind throws because the target is cleared after the
   * first.
   */
  protected T target;

  @UiThread
  public GuardianMaintenanceActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.jhrenLl = Utils.findRequiredViewAsType(source, R.id.jhren_ll, "field 'jhrenLl'", LinearLayout.class);
    target.fastPatTv = Utils.findRequiredViewAsType(source, R.id.fast_pat_tv, "field 'fastPatTv'", TextView.class);
    // The three inputs are bound as EditText; a layout view of another type makes binding throw.
    target.name18Et = Utils.findRequiredViewAsType(source, R.id.name18_et, "field 'name18Et'", EditText.class);
    target.card18Et = Utils.findRequiredViewAsType(source, R.id.card18_et, "field 'card18Et'", EditText.class);
    target.moble18Et = Utils.findRequiredViewAsType(source, R.id.moble18_et, "field 'moble18Et'", EditText.class);
    // relationship18Et is bound as a TextView, not an EditText, so its declared field type must
    // accept a TextView.
    target.relationship18Et = Utils.findRequiredViewAsType(source, R.id.relationship18_et, "field 'relationship18Et'", TextView.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  /**
   * Clears only the view fields; listeners set in initclick are left on the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local target, since this.target is already null.
    target.jhrenLl = null;
    target.fastPatTv = null;
    target.name18Et = null;
    target.card18Et = null;
    target.moble18Et = null;
    target.relationship18Et = null;
    target.nextText = null;
    target.ll = null;
  }
}
