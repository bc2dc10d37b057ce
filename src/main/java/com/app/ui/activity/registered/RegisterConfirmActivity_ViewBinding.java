/*
 * Binds the registration confirmation screen into the activity: doctor details, appointment time,
 * payment and price texts, patient details, a code entry with its image, and two row layouts. Taps
 * on the change-user text and the code-refresh image go through debouncing listeners to the
 * activity's single onClick(View). That handler receives the tapped view, so it can switch on its
 * id. Both clickable views are kept in fields so unbind can detach their listeners. unbind must
 * follow the constructor, and a second call throws.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class RegisterConfirmActivity_ViewBinding<T extends RegisterConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * Holds user_chnage_tv until unbind detaches its listener; the activity has no field for this
   * view.
   */
  private View userChangeView;

  /**
   * Holds code_refresh_iv for the same reason; the image beside it, codeIv, is a separate view
   * with its own id.
   */
  private View codeRefreshView;

  @UiThread
  public RegisterConfirmActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docHospitalTv = Utils.findRequiredViewAsType(source, R.id.doc_hospital_tv, "field 'docHospitalTv'", TextView.class);
    target.docDepartmentTv = Utils.findRequiredViewAsType(source, R.id.doc_department_tv, "field 'docDepartmentTv'", TextView.class);
    target.registerTimeTv = Utils.findRequiredViewAsType(source, R.id.register_time_tv, "field 'registerTimeTv'", TextView.class);
    target.registerTimePlanTv = Utils.findRequiredViewAsType(source, R.id.register_time_plan_tv, "field 'registerTimePlanTv'", TextView.class);
    target.registerPayTv = Utils.findRequiredViewAsType(source, R.id.register_pay_tv, "field 'registerPayTv'", TextView.class);
    target.registerPriceTv = Utils.findRequiredViewAsType(source, R.id.register_price_tv, "field 'registerPriceTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userNumberTv = Utils.findRequiredViewAsType(source, R.id.user_number_tv, "field 'userNumberTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    // The field illNumberTv is read from medical_record_tv, so the id and field names do not
    // match; search by id when editing the layout.
    target.illNumberTv = Utils.findRequiredViewAsType(source, R.id.medical_record_tv, "field 'illNumberTv'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    target.evaTimeRt = Utils.findRequiredViewAsType(source, R.id.eva_time_rt, "field 'evaTimeRt'", RelativeLayout.class);
    target.payWayRt = Utils.findRequiredViewAsType(source, R.id.pay_way_rt, "field 'payWayRt'", RelativeLayout.class);
    // The id spelling user_chnage_tv must match the layout exactly; the lookup throws
    // IllegalStateException if no view has it.
    view = Utils.findRequiredView(source, R.id.user_chnage_tv, "method 'onClick'");
    userChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local view variable is reused; the previous view was already saved in userChangeView, so
    // overwriting it here loses nothing.
    view = Utils.findRequiredView(source, R.id.code_refresh_iv, "method 'onClick'");
    codeRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.docAvatarIv = null;
    target.docNameTv = null;
    target.docTitleTv = null;
    target.docHospitalTv = null;
    target.docDepartmentTv = null;
    target.registerTimeTv = null;
    target.registerTimePlanTv = null;
    target.registerPayTv = null;
    target.registerPriceTv = null;
    target.userNameTv = null;
    target.userNumberTv = null;
    target.userPhoneTv = null;
    target.illNumberTv = null;
    target.codeEt = null;
    target.codeIv = null;
    target.evaTimeRt = null;
    target.payWayRt = null;

    // Each listener is cleared before its holder field is nulled, since the field is the only way
    // back to the view.
    userChangeView.setOnClickListener(null);
    userChangeView = null;
    codeRefreshView.setOnClickListener(null);
    codeRefreshView = null;

    this.target = null;
  }
}
