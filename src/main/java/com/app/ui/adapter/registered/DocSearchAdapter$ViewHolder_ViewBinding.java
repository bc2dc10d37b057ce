/*
 * Wires a DocSearchAdapter.ViewHolder to the views of one row. The constructor looks up each view
 * id inside the given row view, casts it where the field has a narrower type, and stores the
 * result on the holder. unbind then clears the same eight fields and forgets the holder, so it
 * must follow construction and can run just once.
 */
package com.app.ui.adapter.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the eight ViewHolder fields by id; any id missing from item_doc_option makes binding fail.
 */
public class DocSearchAdapter$ViewHolder_ViewBinding<T extends com.app.ui.adapter.registered.DocSearchAdapter.ViewHolder> implements Unbinder {
  /**
   * Held between construction and unbind; unbind sets it to null, and that null is how a second
   * call is detected.
   */
  protected T target;

  @UiThread
  public DocSearchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message, raised if user_iv is absent or is
    // not an ImageView.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", ImageView.class);
    target.userOtherTv = Utils.findRequiredViewAsType(source, R.id.user_other_tv, "field 'userOtherTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.userWorkTv = Utils.findRequiredViewAsType(source, R.id.user_work_tv, "field 'userWorkTv'", TextView.class);
    target.docHospitalTv = Utils.findRequiredViewAsType(source, R.id.doc_hospital_tv, "field 'docHospitalTv'", TextView.class);
    target.userGoodsTv = Utils.findRequiredViewAsType(source, R.id.user_goods_tv, "field 'userGoodsTv'", TextView.class);
    // The dividers need no cast because they are held as plain View.
    target.line1V = Utils.findRequiredView(source, R.id.line_1_v, "field 'line1V'");
    target.line2V = Utils.findRequiredView(source, R.id.line_2_v, "field 'line2V'");
  }

  /**
   * Allowed once only: target is nulled afterwards, so a repeated call throws
   * IllegalStateException.
   *
   * Drops every view reference so the holder no longer keeps the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; each null assignment is independent,
    // so the order carries no meaning.
    target.userIv = null;
    target.userOtherTv = null;
    target.nameTv = null;
    target.userWorkTv = null;
    target.docHospitalTv = null;
    target.userGoodsTv = null;
    target.line1V = null;
    target.line2V = null;
  }
}
