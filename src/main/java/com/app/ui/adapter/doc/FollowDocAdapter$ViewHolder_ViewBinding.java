/*
 * Connects six fields of FollowDocAdapter.ViewHolder to the row by id, and unbind nulls the same
 * six. target is set by the constructor and cleared on the first unbind, so the two calls run once
 * each, in that order.
 */
package com.app.ui.adapter.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds six holder fields, including the arrow image, by id; each id must exist in item_follow_doc
 * or binding throws.
 */
public class FollowDocAdapter$ViewHolder_ViewBinding<T extends FollowDocAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Each id below must be present in source with a compatible type, or
   * binding stops at that field.
   */
  @UiThread
  public FollowDocAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docHospitalTv = Utils.findRequiredViewAsType(source, R.id.doc_hospital_tv, "field 'docHospitalTv'", TextView.class);
    target.docDepartmentTv = Utils.findRequiredViewAsType(source, R.id.doc_department_tv, "field 'docDepartmentTv'", TextView.class);
    // rightArrowIv must be an ImageView. It and docAvatarIv are the two image fields, and the
    // other four are TextViews.
    target.rightArrowIv = Utils.findRequiredViewAsType(source, R.id.right_arrow_iv, "field 'rightArrowIv'", ImageView.class);
  }

  /**
   * Drops all six view references so the holder no longer keeps the row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder available for clearing after this.target is nulled.
    T target = this.target;
    // Unbinding twice is an error because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docAvatarIv = null;
    target.docNameTv = null;
    target.docTitleTv = null;
    target.docHospitalTv = null;
    target.docDepartmentTv = null;
    target.rightArrowIv = null;
  }
}
