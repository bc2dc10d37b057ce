/*
 * Binds a home list row's msg_iv, msg_title_tv, msg_txt_tv and line_view into a
 * HomeListAdapter.ViewHolder, taking the ids from the com.gj.patient R class. The constructor
 * receives the row view as source, and unbind nulls all four fields exactly once.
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
 * lineView is taken as a plain View, so it is assigned without a cast; the other three are cast to
 * their widget types.
 */
public class HomeListAdapter$ViewHolder_ViewBinding<T extends HomeListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it is null after unbind.
   */
  protected T target;

  @UiThread
  public HomeListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if msg_iv is absent or is not an ImageView, and the message
    // names msgIv.
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.msgTitleTv = Utils.findRequiredViewAsType(source, R.id.msg_title_tv, "field 'msgTitleTv'", TextView.class);
    target.msgTxtTv = Utils.findRequiredViewAsType(source, R.id.msg_txt_tv, "field 'msgTxtTv'", TextView.class);
    // Required even though untyped: a layout without line_view fails at bind time.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  /**
   * Throws if called again after target has been cleared.
   *
   * Clears all four references, including the divider view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before the fields makes the guard above reject any repeated call.
    this.target = null;

    target.msgIv = null;
    target.msgTitleTv = null;
    target.msgTxtTv = null;
    target.lineView = null;
  }
}
