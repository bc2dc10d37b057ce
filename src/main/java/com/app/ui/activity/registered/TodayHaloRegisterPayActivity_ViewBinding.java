/*
 * Binds TodayHaloRegisterPayActivity's price, time, prompt and insurance text views, its two
 * payment checkboxes, and three clickable views whose taps all go to target.onClick with the
 * tapped view. The constructor must run before unbind. The three private view fields hold the
 * clicked views only so unbind can detach their listeners, and each is nulled after its listener
 * is removed. Field assignment and listener wiring happen in one pass over the layout.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the payment screen's views and attaches one shared onClick handler to the three clickable
 * views.
 */
public class TodayHaloRegisterPayActivity_ViewBinding<T extends TodayHaloRegisterPayActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked medical_pay_rt view; set in the constructor and nulled only in unbind, after its
   * listener is cleared.
   */
  private View view2131297975;
  /**
   * The clicked pay_commit_tv view, held the same way until unbind.
   */
  private View view2131298334;
  /**
   * Holds the alipy_layout view from construction until unbind.
   */
  private View view2131296401;

  @UiThread
  public TodayHaloRegisterPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast to the field type where there is a
    // field, stored in a binding field, then given a listener.
    View view;
    target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    target.timePayTv = Utils.findRequiredViewAsType(source, R.id.time_pay_tv, "field 'timePayTv'", TextView.class);
    // findRequiredView throws if medical_pay_rt is absent; castView then checks that it is a
    // RelativeLayout before the field is set.
    view = Utils.findRequiredView(source, R.id.medical_pay_rt, "field 'medicalPayRt' and method 'onClick'");
    target.medicalPayRt = Utils.castView(view, R.id.medical_pay_rt, "field 'medicalPayRt'", RelativeLayout.class);
    view2131297975 = view;
    // The debouncing listener drops a tap that comes right after another, so quick double taps on
    // pay send only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so the activity's single onClick can tell the three
        // clickable views apart by id.
        target.onClick(p0);
      }
    });
    target.payTimeLl = Utils.findRequiredViewAsType(source, R.id.pay_time_ll, "field 'payTimeLl'", LinearLayout.class);
    target.medicalYibaoTv = Utils.findRequiredViewAsType(source, R.id.medical_yibao_tv, "field 'medicalYibaoTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.register_pay_prompt_tv, "field 'promptTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_commit_tv, "field 'payCommitTv' and method 'onClick'");
    target.payCommitTv = Utils.castView(view, R.id.pay_commit_tv, "field 'payCommitTv'", TextView.class);
    view2131298334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The payment layout is bound only for its click and not stored in a field, so its view is
    // kept in the binding to clear the listener later.
    view = Utils.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    view2131296401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array order sets the indices used by the activity: 0 is the payment checkbox, 1 is the
    // insurance checkbox.
    target.patTypeCbs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.alipy_cb, "field 'patTypeCbs'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.medical_pay_cb, "field 'patTypeCbs'", CheckBox.class));
  }

  /**
   * A second unbind throws, because the target is cleared after the first call.
   *
   * Click listeners are removed from the held views as well as fields nulled, so the views no
   * longer keep the activity reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, because this.target is already null at this
    // point.
    target.priceNumTv = null;
    target.timePayTv = null;
    target.medicalPayRt = null;
    target.payTimeLl = null;
    target.medicalYibaoTv = null;
    target.promptTv = null;
    target.payCommitTv = null;
    target.patTypeCbs = null;

    // The three view fields are never null here, since the constructor either sets all of them or
    // throws.
    view2131297975.setOnClickListener(null);
    view2131297975 = null;
    view2131298334.setOnClickListener(null);
    view2131298334 = null;
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
