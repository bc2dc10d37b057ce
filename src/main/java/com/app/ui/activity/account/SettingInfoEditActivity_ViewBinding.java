/*
 * Wires SettingInfoEditActivity's layout into its fields and routes five views' taps to its click
 * method. The constructor looks up each view by id, casts it to the field's type and stores it on
 * the target. The clickable views are also held here, so unbind can later clear every target field
 * and detach each listener. The binding must be built on the UI thread and unbound exactly once.
 */
package com.app.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the layout views and click handlers into SettingInfoEditActivity's fields. Every view is
 * looked up as required, so a layout missing one of these ids fails at bind time.
 */
public class SettingInfoEditActivity_ViewBinding<T extends SettingInfoEditActivity> implements Unbinder {
  /**
   * Keeps the target and the clickable views so unbind can clear fields and listeners.
   */
  protected T target;

  private View patNameView;
  private View patIdCardView;
  private View patPhoneView;
  private View patCityView;
  private View mineInfoLayoutView;

  @UiThread
  public SettingInfoEditActivity_ViewBinding(final T target, View source) {
    // target is kept so unbind can reach it, and it also serves as the already-unbound flag.
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the id is missing or the view
    // has another type.
    target.mineHeadIv = Utils.findRequiredViewAsType(source, R.id.mine_head_iv, "field 'mineHeadIv'", ImageView.class);
    target.mineHeadTv = Utils.findRequiredViewAsType(source, R.id.mine_head_tv, "field 'mineHeadTv'", TextView.class);
    // The name, ID card, phone and city views are kept on the binding because they carry click
    // listeners that unbind must detach.
    view = Utils.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv' and method 'click'");
    target.patNameTv = Utils.castView(view, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
    // Holding the view here, rather than reading target.patNameTv back, means unbind can still
    // reach it after the target fields are nulled.
    patNameView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same target.click with the tapped view, so that method is
        // what tells the views apart.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pat_IDCard_tv, "field 'patIDCardTv' and method 'click'");
    target.patIDCardTv = Utils.castView(view, R.id.pat_IDCard_tv, "field 'patIDCardTv'", TextView.class);
    patIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv' and method 'click'");
    target.patPhoneTv = Utils.castView(view, R.id.pat_phone_tv, "field 'patPhoneTv'", TextView.class);
    patPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Gender and age get no listener, so unbind only nulls their fields.
    target.patGenderTv = Utils.findRequiredViewAsType(source, R.id.pat_gender_tv, "field 'patGenderTv'", TextView.class);
    target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pat_city_tv, "field 'patCityTv' and method 'click'");
    target.patCityTv = Utils.castView(view, R.id.pat_city_tv, "field 'patCityTv'", TextView.class);
    patCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.settingInfoLayout = Utils.findRequiredViewAsType(source, R.id.setting_info_layout, "field 'settingInfoLayout'", NestedScrollView.class);
    // mine_info_layout is bound only for its click that opens the photo picker; no field holds it.
    view = Utils.findRequiredView(source, R.id.mine_info_layout, "method 'click'");
    mineInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears every bound field and removes each listener that bind set, so the views stop holding
   * a reference back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the listener views below are the binding's own references and stay
    // valid until they are removed.
    target.mineHeadIv = null;
    target.mineHeadTv = null;
    target.patNameTv = null;
    target.patIDCardTv = null;
    target.patPhoneTv = null;
    target.patGenderTv = null;
    target.patAgeTv = null;
    target.patCityTv = null;
    target.settingInfoLayout = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to
    // target.
    patNameView.setOnClickListener(null);
    patNameView = null;
    patIdCardView.setOnClickListener(null);
    patIdCardView = null;
    patPhoneView.setOnClickListener(null);
    patPhoneView = null;
    patCityView.setOnClickListener(null);
    patCityView = null;
    mineInfoLayoutView.setOnClickListener(null);
    mineInfoLayoutView = null;
  }
}
