package com.app.ui.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the layout views and click handlers into SettingInfoEditActivity's fields. Every view is
 * looked up as required, so a layout missing one of these ids fails at bind time.
 */
public class SettingInfoEditActivity$$ViewBinder<T extends SettingInfoEditActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mineHeadIv = finder.castView(finder.findRequiredView(source, R.id.mine_head_iv, "field 'mineHeadIv'"), R.id.mine_head_iv, "field 'mineHeadIv'");
    target.mineHeadTv = finder.castView(finder.findRequiredView(source, R.id.mine_head_tv, "field 'mineHeadTv'"), R.id.mine_head_tv, "field 'mineHeadTv'");
    // The name, ID card, phone and city views are kept on the unbinder because they carry click
    // listeners that unbind must detach.
    unbinder.patNameView = finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv' and method 'click'");
    target.patNameTv = finder.castView(unbinder.patNameView, R.id.pat_name_tv, "field 'patNameTv'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not open a screen
    // twice.
    unbinder.patNameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.patIdCardView = finder.findRequiredView(source, R.id.pat_IDCard_tv, "field 'patIDCardTv' and method 'click'");
    target.patIDCardTv = finder.castView(unbinder.patIdCardView, R.id.pat_IDCard_tv, "field 'patIDCardTv'");
    unbinder.patIdCardView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.patPhoneView = finder.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv' and method 'click'");
    target.patPhoneTv = finder.castView(unbinder.patPhoneView, R.id.pat_phone_tv, "field 'patPhoneTv'");
    unbinder.patPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.patGenderTv = finder.castView(finder.findRequiredView(source, R.id.pat_gender_tv, "field 'patGenderTv'"), R.id.pat_gender_tv, "field 'patGenderTv'");
    target.patAgeTv = finder.castView(finder.findRequiredView(source, R.id.pat_age_tv, "field 'patAgeTv'"), R.id.pat_age_tv, "field 'patAgeTv'");
    unbinder.patCityView = finder.findRequiredView(source, R.id.pat_city_tv, "field 'patCityTv' and method 'click'");
    target.patCityTv = finder.castView(unbinder.patCityView, R.id.pat_city_tv, "field 'patCityTv'");
    unbinder.patCityView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.settingInfoLayout = finder.castView(finder.findRequiredView(source, R.id.setting_info_layout, "field 'settingInfoLayout'"), R.id.setting_info_layout, "field 'settingInfoLayout'");
    // mine_info_layout is bound only for its click that opens the photo picker; no field holds it.
    unbinder.mineInfoLayoutView = finder.findRequiredView(source, R.id.mine_info_layout, "method 'click'");
    unbinder.mineInfoLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the target and the clickable views so unbind can clear fields and listeners.
   */
  protected static class InnerUnbinder<T extends SettingInfoEditActivity> implements Unbinder {
    private T target;

    View patNameView;

    View patIdCardView;

    View patPhoneView;

    View patCityView;

    View mineInfoLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every bound field and removes each listener that bind set, so the views stop holding
     * a reference back to the activity.
     */
    protected void unbind(T target) {
      target.mineHeadIv = null;
      target.mineHeadTv = null;
      patNameView.setOnClickListener(null);
      target.patNameTv = null;
      patIdCardView.setOnClickListener(null);
      target.patIDCardTv = null;
      patPhoneView.setOnClickListener(null);
      target.patPhoneTv = null;
      target.patGenderTv = null;
      target.patAgeTv = null;
      patCityView.setOnClickListener(null);
      target.patCityTv = null;
      target.settingInfoLayout = null;
      mineInfoLayoutView.setOnClickListener(null);
    }
  }
}
