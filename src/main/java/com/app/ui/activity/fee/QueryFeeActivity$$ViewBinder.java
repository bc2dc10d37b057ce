/*
 * Binds five TextView fields of QueryFeeActivity and wires three clickable views so each click
 * reaches target.onClick. The clickable views are not fields of the activity, so the unbinder
 * keeps them to detach their listeners later. Each listener is a ButterKnife
 * DebouncingOnClickListener, which drops a tap that follows another too closely. unbind nulls the
 * five text fields and removes the three listeners, and can run only once.
 */
package com.app.ui.activity.fee;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class QueryFeeActivity$$ViewBinder<T extends com.app.ui.activity.fee.QueryFeeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.patNameTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv'"), R.id.pat_name_tv, "field 'patNameTv'");
    target.patSexAgeTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_sex_age_tv, "field 'patSexAgeTv'"), R.id.pat_sex_age_tv, "field 'patSexAgeTv'");
    target.patIdTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_id_tv, "field 'patIdTv'"), R.id.pat_id_tv, "field 'patIdTv'");
    target.patPhoneTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv'"), R.id.pat_phone_tv, "field 'patPhoneTv'");
    target.patCardTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_card_tv, "field 'patCardTv'"), R.id.pat_card_tv, "field 'patCardTv'");
    // The description labels the error raised if the layout has no view with this id.
    unbinder.patChangeView = (View) finder.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    unbinder.patChangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onClick, which tells the buttons apart by view
        // id.
        target.onClick(p0);
      }
    });
    unbinder.outpatFeeView = (View) finder.findRequiredView(source, R.id.outpat_fee_btn, "method 'onClick'");
    unbinder.outpatFeeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.hosFeeView = (View) finder.findRequiredView(source, R.id.hos_fee_btn, "method 'onClick'");
    unbinder.hosFeeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.fee.QueryFeeActivity> implements Unbinder {
    private T target;

    /**
     * Held only so unbind can reach the clickable views; they are set in bind before any listener
     * is attached.
     */
    View outpatFeeView, patChangeView, hosFeeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.patNameTv = null;
      target.patSexAgeTv = null;
      target.patIdTv = null;
      target.patPhoneTv = null;
      target.patCardTv = null;
      // Removing the listeners breaks the link from each view back to the activity held by the
      // anonymous classes.
      patChangeView.setOnClickListener(null);
      outpatFeeView.setOnClickListener(null);
      hosFeeView.setOnClickListener(null);
    }
  }
}
