package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id. findRequiredView fails if an id is missing from
 * the layout, and castView fails if the view is of the wrong type.
 */
public class DocTimeOptionAdapter$ViewHolder$$ViewBinder<T extends DocTimeOptionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.userIv = finder.castView(finder.findRequiredView(source, R.id.user_iv, "field 'userIv'"), R.id.user_iv, "field 'userIv'");
    target.userOtherTv = finder.castView(finder.findRequiredView(source, R.id.user_other_tv, "field 'userOtherTv'"), R.id.user_other_tv, "field 'userOtherTv'");
    target.userPriceTv = finder.castView(finder.findRequiredView(source, R.id.user_price_tv, "field 'userPriceTv'"), R.id.user_price_tv, "field 'userPriceTv'");
    target.userRemainNumberTv = finder.castView(finder.findRequiredView(source, R.id.user_remain_number_tv, "field 'userRemainNumberTv'"), R.id.user_remain_number_tv, "field 'userRemainNumberTv'");
    target.nameTv = finder.castView(finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
    target.userGoodsTv = finder.castView(finder.findRequiredView(source, R.id.user_goods_tv, "field 'userGoodsTv'"), R.id.user_goods_tv, "field 'userGoodsTv'");
    target.userNumberTv = finder.castView(finder.findRequiredView(source, R.id.user_number_tv, "field 'userNumberTv'"), R.id.user_number_tv, "field 'userNumberTv'");
    // The divider lines are plain Views, so no cast is needed.
    target.line1V = finder.findRequiredView(source, R.id.line_1_v, "field 'line1V'");
    target.line2V = finder.findRequiredView(source, R.id.line_2_v, "field 'line2V'");
    target.userStateRl = finder.castView(finder.findRequiredView(source, R.id.user_state_rl, "field 'userStateRl'"), R.id.user_state_rl, "field 'userStateRl'");
    target.bookYimanIv = finder.castView(finder.findRequiredView(source, R.id.book_yiman_iv, "field 'bookYimanIv'"), R.id.book_yiman_iv, "field 'bookYimanIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target so its view fields can be cleared later.
   */
  protected static class InnerUnbinder<T extends DocTimeOptionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws; the target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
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
}
