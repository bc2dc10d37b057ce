/*
 * Connects SettingInfoActivity's layout to its fields and its click handler. bind looks up each
 * view by resource id and casts it into the matching target field. For clickable views it installs
 * a DebouncingOnClickListener that forwards to target.click. Views that get a listener are also
 * stored on an InnerUnbinder, which bind returns. Calling unbind on it later removes those
 * listeners and nulls the target's fields. bind must run before unbind, and unbind may succeed
 * only once.
 */
package com.app.ui.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Generic over subclasses of the activity, so the same binding code fills the inherited fields of
 * any subclass instance.
 */
public class SettingInfoActivity$$ViewBinder<T extends SettingInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while it is being
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception that cites the description string when the id is
    // not found under source, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.mine_head_iv, "field 'mineHeadIv'");
    target.mineHeadIv = finder.castView(view, R.id.mine_head_iv, "field 'mineHeadIv'");
    view = finder.findRequiredView(source, R.id.mine_head_tv, "field 'mineHeadTv'");
    target.mineHeadTv = finder.castView(view, R.id.mine_head_tv, "field 'mineHeadTv'");
    view = finder.findRequiredView(source, R.id.pat_name_check_tv, "field 'patNameCheckTv' and method 'click'");
    target.patNameCheckTv = finder.castView(view, R.id.pat_name_check_tv, "field 'patNameCheckTv'");
    // Kept on the unbinder because unbind removes the listener through this reference, not through
    // the target's field.
    unbinder.patNameCheckView = view;
    // Every listener forwards to the same target.click, which tells views apart by id. The
    // debouncing base drops a repeat click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv' and method 'click'");
    target.patNameTv = finder.castView(view, R.id.pat_name_tv, "field 'patNameTv'");
    unbinder.patNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_IDCard_tv, "field 'patIDCardTv' and method 'click'");
    target.patIDCardTv = finder.castView(view, R.id.pat_IDCard_tv, "field 'patIDCardTv'");
    unbinder.patIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv' and method 'click'");
    target.patPhoneTv = finder.castView(view, R.id.pat_phone_tv, "field 'patPhoneTv'");
    unbinder.patPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_gender_tv, "field 'patGenderTv'");
    target.patGenderTv = finder.castView(view, R.id.pat_gender_tv, "field 'patGenderTv'");
    view = finder.findRequiredView(source, R.id.pat_age_tv, "field 'patAgeTv'");
    target.patAgeTv = finder.castView(view, R.id.pat_age_tv, "field 'patAgeTv'");
    view = finder.findRequiredView(source, R.id.pat_city_tv, "field 'patCityTv' and method 'click'");
    target.patCityTv = finder.castView(view, R.id.pat_city_tv, "field 'patCityTv'");
    unbinder.patCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pat_relationship_tv, "field 'patRelationshipTv' and method 'click'");
    target.patRelationshipTv = finder.castView(view, R.id.pat_relationship_tv, "field 'patRelationshipTv'");
    unbinder.patRelationshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hos_rv, "field 'hosRv'");
    target.hosRv = finder.castView(view, R.id.hos_rv, "field 'hosRv'");
    view = finder.findRequiredView(source, R.id.setting_info_layout, "field 'settingInfoLayout'");
    target.settingInfoLayout = finder.castView(view, R.id.setting_info_layout, "field 'settingInfoLayout'");
    view = finder.findRequiredView(source, R.id.pat_marry_tv, "field 'patMarryTv' and method 'click'");
    target.patMarryTv = finder.castView(view, R.id.pat_marry_tv, "field 'patMarryTv'");
    unbinder.patMarryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view and add_hos_tv have no field on the activity. They are looked up only to attach
    // the click listener, so afterwards they are reachable only through the unbinder.
    view = finder.findRequiredView(source, R.id.mine_info_layout, "method 'click'");
    unbinder.mineInfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_hos_tv, "method 'click'");
    unbinder.addHosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The returned unbinder keeps a reference to the target until unbind is called.
    return unbinder;
  }

  /**
   * Overridable, so a binder for a subclass can return its own InnerUnbinder that also clears that
   * subclass's extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and each view that got a listener, so the listeners can still be removed
   * after the activity's own fields are nulled.
   */
  protected static class InnerUnbinder<T extends SettingInfoActivity> implements Unbinder {
    private T target;

    View patNameCheckView;

    View patNameView;

    View patIdCardView;

    View patPhoneView;

    View patCityView;

    View patRelationshipView;

    View patMarryView;

    View mineInfoLayoutView;

    View addHosView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbind that has already finished, so a second call throws instead
      // of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbind(target) so the unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Relies on bind having filled every stored view field, because each one is dereferenced
     * without a null check.
     */
    protected void unbind(T target) {
      target.mineHeadIv = null;
      target.mineHeadTv = null;
      patNameCheckView.setOnClickListener(null);
      target.patNameCheckTv = null;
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
      patRelationshipView.setOnClickListener(null);
      target.patRelationshipTv = null;
      target.hosRv = null;
      target.settingInfoLayout = null;
      patMarryView.setOnClickListener(null);
      target.patMarryTv = null;
      mineInfoLayoutView.setOnClickListener(null);
      addHosView.setOnClickListener(null);
    }
  }
}
