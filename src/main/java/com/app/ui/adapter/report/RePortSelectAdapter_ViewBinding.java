/*
 * Attaches six views of a report selection item, an icon image and five text fields, to a
 * RePortSelectAdapter, and clears them in unbind. Each lookup requires the view to exist in source
 * with the expected type. A missing or wrongly typed view makes construction fail, and the message
 * quotes the field name.
 */
package com.app.ui.adapter.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class RePortSelectAdapter_ViewBinding<T extends RePortSelectAdapter> implements Unbinder {
  protected T target;

  /**
   * Must run on the main thread, since it touches views.
   */
  @UiThread
  public RePortSelectAdapter_ViewBinding(T target, View source) {
    this.target = target;

    target.teamIconIv = Utils.findRequiredViewAsType(source, R.id.team_icon_iv, "field 'teamIconIv'", ImageView.class);
    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    target.teamGiftTv = Utils.findRequiredViewAsType(source, R.id.team_gift_tv, "field 'teamGiftTv'", TextView.class);
    target.teamReplyTimeTv = Utils.findRequiredViewAsType(source, R.id.team_reply_time_tv, "field 'teamReplyTimeTv'", TextView.class);
    target.teamPriceTv = Utils.findRequiredViewAsType(source, R.id.team_price_tv, "field 'teamPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: after the first, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamIconIv = null;
    target.teamNameTv = null;
    target.ratingTv = null;
    target.teamGiftTv = null;
    target.teamReplyTimeTv = null;
    target.teamPriceTv = null;

    this.target = null;
  }
}
