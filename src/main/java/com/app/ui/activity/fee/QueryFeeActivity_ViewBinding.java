/*
 * Binds five patient TextViews of the activity from a root view. It also routes clicks on three
 * more views, pat_change_tv, outpat_fee_btn and hos_fee_btn, to the activity's single onClick.
 * Those clickable views get no activity field, so this object keeps them itself and unbind can
 * detach their listeners after nulling the five text fields. unbind works once per instance.
 */
package com.app.ui.activity.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class QueryFeeActivity_ViewBinding<T extends QueryFeeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, since the activity holds no reference to this view.
   */
  private View patChangeView;

  private View outpatFeeView;

  private View hosFeeView;

  @UiThread
  public QueryFeeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.patNameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
    target.patSexAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_age_tv, "field 'patSexAgeTv'", TextView.class);
    target.patIdTv = Utils.findRequiredViewAsType(source, R.id.pat_id_tv, "field 'patIdTv'", TextView.class);
    target.patPhoneTv = Utils.findRequiredViewAsType(source, R.id.pat_phone_tv, "field 'patPhoneTv'", TextView.class);
    target.patCardTv = Utils.findRequiredViewAsType(source, R.id.pat_card_tv, "field 'patCardTv'", TextView.class);
    // The description names only the method because no field receives this view. It appears in the
    // exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    patChangeView = view;
    // All three listeners call the same target.onClick, so the View argument is the only thing
    // that distinguishes the three sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.outpat_fee_btn, "method 'onClick'");
    outpatFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hos_fee_btn, "method 'onClick'");
    hosFeeView = view;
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

    target.patNameTv = null;
    target.patSexAgeTv = null;
    target.patIdTv = null;
    target.patPhoneTv = null;
    target.patCardTv = null;

    patChangeView.setOnClickListener(null);
    patChangeView = null;
    outpatFeeView.setOnClickListener(null);
    outpatFeeView = null;
    hosFeeView.setOnClickListener(null);
    hosFeeView = null;

    this.target = null;
  }
}
