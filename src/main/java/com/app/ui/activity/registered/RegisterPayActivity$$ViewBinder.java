/*
 * Connects RegisterPayActivity to its layout through ButterKnife. bind looks up each view by ID,
 * casts it into the matching activity field, and attaches debounced click listeners that forward
 * to the activity's onClick. The returned InnerUnbinder keeps the three clickable views so that a
 * later unbind call can detach their listeners and null every bound field. unbind may be called
 * only once per bind.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class RegisterPayActivity$$ViewBinder<T extends RegisterPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView raises an error carrying the quoted description when the ID is absent from
    // the layout, so a layout lacking any of these views fails at bind time rather than on first
    // use.
    target.priceNumTv = finder.castView((View) finder.findRequiredView(source, R.id.price_num_tv, "field 'priceNumTv'"), R.id.price_num_tv, "field 'priceNumTv'");
    target.timePayTv = finder.castView((View) finder.findRequiredView(source, R.id.time_pay_tv, "field 'timePayTv'"), R.id.time_pay_tv, "field 'timePayTv'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.medical_pay_rt, "field 'medicalPayRt' and method 'onClick'");
    target.medicalPayRt = finder.castView(view, R.id.medical_pay_rt, "field 'medicalPayRt'");
    // The view is kept on the unbinder because unbind must still reach it to remove the listener
    // after the target's field is cleared.
    unbinder.medicalPayRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.payTimeLl = finder.castView((View) finder.findRequiredView(source, R.id.pay_time_ll, "field 'payTimeLl'"), R.id.pay_time_ll, "field 'payTimeLl'");
    target.medicalYibaoTv = finder.castView((View) finder.findRequiredView(source, R.id.medical_yibao_tv, "field 'medicalYibaoTv'"), R.id.medical_yibao_tv, "field 'medicalYibaoTv'");
    target.promptTv = finder.castView((View) finder.findRequiredView(source, R.id.register_pay_prompt_tv, "field 'promptTv'"), R.id.register_pay_prompt_tv, "field 'promptTv'");
    // No activity field holds this layout; only the unbinder reference and the click listener tie
    // it to the activity.
    view = (View) finder.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    unbinder.alipyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pay_commit_tv, "method 'onClick'");
    unbinder.payCommitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Index 0 is the alipy_cb checkbox and index 1 the medical_pay_cb checkbox; the activity reads
    // the array by these positions.
    target.patTypeCbs = Utils.arrayOf(
        finder.<CheckBox>findRequiredView(source, R.id.alipy_cb, "field 'patTypeCbs'"), 
        finder.<CheckBox>findRequiredView(source, R.id.medical_pay_cb, "field 'patTypeCbs'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterPayActivity> implements Unbinder {
    private T target;

    View medicalPayRtView;

    View alipyLayoutView;

    View payCommitTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Setting target to null afterwards makes a second unbind fail here instead of touching
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.priceNumTv = null;
      target.timePayTv = null;
      // Listeners are detached so these views no longer hold callbacks into the activity once it
      // is unbound.
      medicalPayRtView.setOnClickListener(null);
      target.medicalPayRt = null;
      target.payTimeLl = null;
      target.medicalYibaoTv = null;
      target.promptTv = null;
      alipyLayoutView.setOnClickListener(null);
      payCommitTvView.setOnClickListener(null);
      target.patTypeCbs = null;
    }
  }
}
