/*
 * Wires a RegisterConfirmActivity's view fields and click handlers to its inflated layout, and
 * undoes that wiring later. bind looks up each required view by id and stores it on the target. It
 * also stores the two clickable views on an InnerUnbinder so their listeners can be removed. The
 * returned InnerUnbinder keeps the target until unbind clears every bound field and listener; only
 * one unbind is allowed.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Generic over subclasses of RegisterConfirmActivity, so the same binding code serves any subclass
 * that keeps these fields.
 */
public class RegisterConfirmActivity$$ViewBinder<T extends RegisterConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups because the click views found below are stored on
    // it rather than on the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is not in the source's view tree, and castView casts to
    // the field's declared type; the quoted string only names the field in those errors.
    target.docAvatarIv = finder.castView(finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'"), R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docNameTv = finder.castView(finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docTitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'"), R.id.doc_title_tv, "field 'docTitleTv'");
    target.docHospitalTv = finder.castView(finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'"), R.id.doc_hospital_tv, "field 'docHospitalTv'");
    target.docDepartmentTv = finder.castView(finder.findRequiredView(source, R.id.doc_department_tv, "field 'docDepartmentTv'"), R.id.doc_department_tv, "field 'docDepartmentTv'");
    target.registerTimeTv = finder.castView(finder.findRequiredView(source, R.id.register_time_tv, "field 'registerTimeTv'"), R.id.register_time_tv, "field 'registerTimeTv'");
    target.registerTimePlanTv = finder.castView(finder.findRequiredView(source, R.id.register_time_plan_tv, "field 'registerTimePlanTv'"), R.id.register_time_plan_tv, "field 'registerTimePlanTv'");
    target.registerPayTv = finder.castView(finder.findRequiredView(source, R.id.register_pay_tv, "field 'registerPayTv'"), R.id.register_pay_tv, "field 'registerPayTv'");
    target.registerPriceTv = finder.castView(finder.findRequiredView(source, R.id.register_price_tv, "field 'registerPriceTv'"), R.id.register_price_tv, "field 'registerPriceTv'");
    target.userNameTv = finder.castView(finder.findRequiredView(source, R.id.user_name_tv, "field 'userNameTv'"), R.id.user_name_tv, "field 'userNameTv'");
    target.userNumberTv = finder.castView(finder.findRequiredView(source, R.id.user_number_tv, "field 'userNumberTv'"), R.id.user_number_tv, "field 'userNumberTv'");
    target.userPhoneTv = finder.castView(finder.findRequiredView(source, R.id.user_phone_tv, "field 'userPhoneTv'"), R.id.user_phone_tv, "field 'userPhoneTv'");
    // The field name and the id differ here: illNumberTv is taken from medical_record_tv.
    target.illNumberTv = finder.castView(finder.findRequiredView(source, R.id.medical_record_tv, "field 'illNumberTv'"), R.id.medical_record_tv, "field 'illNumberTv'");
    target.codeEt = finder.castView(finder.findRequiredView(source, R.id.code_et, "field 'codeEt'"), R.id.code_et, "field 'codeEt'");
    target.codeIv = finder.castView(finder.findRequiredView(source, R.id.code_iv, "field 'codeIv'"), R.id.code_iv, "field 'codeIv'");
    target.evaTimeRt = finder.castView(finder.findRequiredView(source, R.id.eva_time_rt, "field 'evaTimeRt'"), R.id.eva_time_rt, "field 'evaTimeRt'");
    target.payWayRt = finder.castView(finder.findRequiredView(source, R.id.pay_way_rt, "field 'payWayRt'"), R.id.pay_way_rt, "field 'payWayRt'");
    // Only the view is kept, on the unbinder, so unbind can detach its listener; the target holds
    // no field for it.
    unbinder.userChangeTv = finder.findRequiredView(source, R.id.user_chnage_tv, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    unbinder.userChangeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both click views forward to the same target.onClick, which must tell them apart by view id.
    unbinder.codeRefreshIv = finder.findRequiredView(source, R.id.code_refresh_iv, "method 'onClick'");
    unbinder.codeRefreshIv.setOnClickListener(new DebouncingOnClickListener() {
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

  /**
   * Holds the target and the two click views between bind and unbind; the views are
   * package-visible so bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends RegisterConfirmActivity> implements Unbinder {
    private T target;

    View userChangeTv;

    View codeRefreshIv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails instead of acting on
      // cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the field reset is what makes the next unbind call throw.
      target = null;
    }

    protected void unbind(T target) {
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

      // Removing the listeners drops the anonymous classes from bind, which capture the target
      // activity, so the views stop referencing it.
      userChangeTv.setOnClickListener(null);
      codeRefreshIv.setOnClickListener(null);
    }
  }
}
