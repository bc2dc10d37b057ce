/*
 * Attaches a DocTimeOptionAdapter.ViewHolder to one row. The constructor resolves eleven view ids
 * within the row and writes each onto the holder, and unbind nulls all of them again. The binding
 * keeps the holder between the two calls, so unbind must come after construction and only once.
 */
package com.app.ui.adapter.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id. findRequiredView fails if an id is missing from
 * the layout, and castView fails if the view is of the wrong type.
 */
public class DocTimeOptionAdapter$ViewHolder_ViewBinding<T extends DocTimeOptionAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the target so its view fields can be cleared later.
   */
  protected T target;

  @UiThread
  public DocTimeOptionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches only inside source, the row view passed in, so views elsewhere on the
    // screen with the same id do not count.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", ImageView.class);
    target.userOtherTv = Utils.findRequiredViewAsType(source, R.id.user_other_tv, "field 'userOtherTv'", TextView.class);
    target.userPriceTv = Utils.findRequiredViewAsType(source, R.id.user_price_tv, "field 'userPriceTv'", TextView.class);
    target.userRemainNumberTv = Utils.findRequiredViewAsType(source, R.id.user_remain_number_tv, "field 'userRemainNumberTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.userGoodsTv = Utils.findRequiredViewAsType(source, R.id.user_goods_tv, "field 'userGoodsTv'", TextView.class);
    target.userNumberTv = Utils.findRequiredViewAsType(source, R.id.user_number_tv, "field 'userNumberTv'", TextView.class);
    // The divider lines are plain Views, so no cast is needed.
    target.line1V = Utils.findRequiredView(source, R.id.line_1_v, "field 'line1V'");
    target.line2V = Utils.findRequiredView(source, R.id.line_2_v, "field 'line2V'");
    // The view behind user_state_rl is cast to LinearLayout, so the layout must declare it as a
    // LinearLayout or a subclass, or binding fails.
    target.userStateRl = Utils.findRequiredViewAsType(source, R.id.user_state_rl, "field 'userStateRl'", LinearLayout.class);
    target.bookYimanIv = Utils.findRequiredViewAsType(source, R.id.book_yiman_iv, "field 'bookYimanIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws; the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mirrors the constructor field by field; a field added to the constructor needs a
    // matching line here, or the holder keeps that view.
    target.userIv = null;
    target.userOtherTv = null;
    target.userPriceTv = null;
    target.userRemainNumberTv = null;
    target.nameTv = null;
    target.userGoodsTv = null;
    target.userNumberTv = null;
    target.line1V = null;
    target.line2V = null;
    target.userStateRl = null;
    target.bookYimanIv = null;
  }
}
