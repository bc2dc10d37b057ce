/*
 * Binds the registration payment screen into the activity: price and time texts, the pay-time
 * layout, the medicalYibaoTv text, a prompt and two payment check boxes. Three views forward taps
 * through debouncing listeners to onClick(View): the medical-pay row, the alipy layout and the
 * commit text. The handler gets the tapped view, so it can tell them apart. These views stay in
 * fields until unbind detaches their listeners. The check boxes are gathered into the patTypeCbs
 * array, with alipy_cb at index 0 and medical_pay_cb at index 1.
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

public class RegisterPayActivity_ViewBinding<T extends RegisterPayActivity> implements Unbinder {
  protected T target;

  private View medicalPayView;

  private View alipayView;

  private View payCommitView;

  @UiThread
  public RegisterPayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.priceNumTv = Utils.findRequiredViewAsType(source, R.id.price_num_tv, "field 'priceNumTv'", TextView.class);
    target.timePayTv = Utils.findRequiredViewAsType(source, R.id.time_pay_tv, "field 'timePayTv'", TextView.class);
    // medical_pay_rt is both the medicalPayRt field and a click source, so it is found once, cast,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.medical_pay_rt, "field 'medicalPayRt' and method 'onClick'");
    target.medicalPayRt = Utils.castView(view, R.id.medical_pay_rt, "field 'medicalPayRt'", RelativeLayout.class);
    medicalPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.payTimeLl = Utils.findRequiredViewAsType(source, R.id.pay_time_ll, "field 'payTimeLl'", LinearLayout.class);
    target.medicalYibaoTv = Utils.findRequiredViewAsType(source, R.id.medical_yibao_tv, "field 'medicalYibaoTv'", TextView.class);
    target.promptTv = Utils.findRequiredViewAsType(source, R.id.register_pay_prompt_tv, "field 'promptTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipy_layout, "method 'onClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_commit_tv, "method 'onClick'");
    payCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both check boxes report under the field name patTypeCbs in lookup errors; their order in
    // this call fixes their array indexes.
    target.patTypeCbs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.alipy_cb, "field 'patTypeCbs'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.medical_pay_cb, "field 'patTypeCbs'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.priceNumTv = null;
    target.timePayTv = null;
    target.medicalPayRt = null;
    target.payTimeLl = null;
    target.medicalYibaoTv = null;
    target.promptTv = null;
    target.patTypeCbs = null;

    // All three listeners are removed through their held views before those references are
    // dropped.
    medicalPayView.setOnClickListener(null);
    medicalPayView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    payCommitView.setOnClickListener(null);
    payCommitView = null;

    this.target = null;
  }
}
