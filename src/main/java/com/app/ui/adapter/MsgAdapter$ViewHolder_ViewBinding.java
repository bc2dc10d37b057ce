/*
 * Fills six fields of a MsgAdapter.ViewHolder from a message row: msgAvatarIv as an ImageView, and
 * msgNameTv, dataTv, contentTv, isNoreadTv and msgDetailTv as TextViews. The ids come from the
 * com.gj.patient R class. The constructor takes the row view as source, and unbind nulls the same
 * six fields once.
 */
package com.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * A view binder, which binds the holder's fields to views by id.
 */
public class MsgAdapter$ViewHolder_ViewBinding<T extends MsgAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until the first unbind.
   */
  protected T target;

  /**
   * Binding fails fast through findRequiredView if the layout lacks any of these ids, naming the
   * field in the error.
   */
  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.msgAvatarIv = Utils.findRequiredViewAsType(source, R.id.msg_avatar_iv, "field 'msgAvatarIv'", ImageView.class);
    target.msgNameTv = Utils.findRequiredViewAsType(source, R.id.msg_name_tv, "field 'msgNameTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    // isNoreadTv is filled from the no_read_msg_tv id, so the id and the field name do not match
    // word for word.
    target.isNoreadTv = Utils.findRequiredViewAsType(source, R.id.no_read_msg_tv, "field 'isNoreadTv'", TextView.class);
    target.msgDetailTv = Utils.findRequiredViewAsType(source, R.id.msg_detail_tv, "field 'msgDetailTv'", TextView.class);
  }

  /**
   * Calling this twice throws, since the first call drops the holder reference.
   *
   * Do view references clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled here, a later call fails at the check above before any field changes.
    this.target = null;

    // Nulling the view fields lets the row views be collected while the holder object
    // stays reachable.
    target.msgAvatarIv = null;
    target.msgNameTv = null;
    target.dataTv = null;
    target.contentTv = null;
    target.isNoreadTv = null;
    target.msgDetailTv = null;
  }
}
