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

/**
 * Binds the payment screen's views and attaches one shared onClick handler to the three clickable
 * views.
 */
public class TodayHaloRegisterPayActivity$$ViewBinder<T extends TodayHaloRegisterPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.priceNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.price_num_tv, "field 'priceNumTv'"), R.id.price_num_tv, "field 'priceNumTv'");
    target.timePayTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.time_pay_tv, "field 'timePayTv'"), R.id.time_pay_tv, "field 'timePayTv'");
    view = (View) finder.findRequiredView(source, R.id.medical_pay_rt, "field 'medicalPayRt' and method 'onClick'");
    target.medicalPayRt = (RelativeLayout) finder.castView(view, R.id.medical_pay_rt, "field 'medicalPayRt'");
    unbinder.view2131297975 = view;
    // The debouncing listener drops a tap that comes right after another, so quick double taps on
    // pay send only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payTimeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pay_time_ll, "field 'payTimeLl'"), R.id.pay_time_ll, "field 'payTimeLl'");
    target.medicalYibaoTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.medical_yibao_tv, "field 'medicalYibaoTv'"), R.id.medical_yibao_tv, "field 'medicalYibaoTv'");
    target.promptTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.register_pay_prompt_tv, "field 'promptTv'"), R.id.register_pay_prompt_tv, "field 'promptTv'");
    view = (View) finder.findRequiredView(source, R.id.pay_commit_tv, "field 'payCommitTv' and method 'onClick'");
    target.payCommitTv = (TextView) finder.castView(view, R.id.pay_commit_tv, "field 'payCommitTv'");
    unbinder.view2131298334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The payment layout is bound only for its click and not stored in a field, so its view is
    // kept in the unbinder to clear the listener later.
    view = (View) finder.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    unbinder.view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array order sets the indices used by the activity: 0 is the payment checkbox, 1 is the
    // insurance checkbox.
    target.patTypeCbs = Utils.arrayOf(
        finder.<CheckBox>findRequiredView(source, R.id.alipy_cb, "field 'patTypeCbs'"), 
        finder.<CheckBox>findRequiredView(source, R.id.medical_pay_cb, "field 'patTypeCbs'")
        );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TodayHaloRegisterPayActivity> implements Unbinder {
    private T target;

    View view2131297975;

    View view2131298334;

    View view2131296401;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because the target is cleared after the first call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Click listeners are removed from the held views as well as fields nulled, so the views no
     * longer keep the activity reachable.
     */
    protected void unbind(T target) {
      target.priceNumTv = null;
      target.timePayTv = null;
      view2131297975.setOnClickListener(null);
      target.medicalPayRt = null;
      target.payTimeLl = null;
      target.medicalYibaoTv = null;
      target.promptTv = null;
      view2131298334.setOnClickListener(null);
      target.payCommitTv = null;
      view2131296401.setOnClickListener(null);
      target.patTypeCbs = null;
    }
  }
}
