/*
 * Connects a PatCardModifyActivity to its inflated layout: seventeen view fields are filled by
 * resource id, and clicks on the nine clickable views reach target.onClick through a debouncing
 * listener. Views that need both a field and a listener are found once with findRequiredView, cast
 * to TextView with castView, stored in a private field and then given the listener. The private
 * references outlive the activity fields in unbind, which nulls the fields first and then uses the
 * references to detach each listener. unbind is one-shot: it throws on a second call.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Nine views are clickable and all call the single target.onClick. pat_hos_tv and add_hos_tv are
 * click-only and have no field on the activity.
 */
public class PatCardModifyActivity_ViewBinding<T extends PatCardModifyActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Private handle on the pat_name_tv view, used only to clear its listener; the eight fields
   * after it do the same for their views.
   */
  private View viewPatNameTv;

  private View viewPatIDCardTv;

  private View viewPatPhoneTv;

  private View viewPatCityTv;

  private View viewPatRelationshipTv;

  private View viewPatNameCheckTv;

  private View viewPatMarryTv;

  private View viewPatHosTv;

  private View viewAddHosTv;

  @UiThread
  public PatCardModifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view so the found view can be cast, stored and given a listener
    // without a second lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv' and method 'onClick'");
    target.patNameTv = Utils.castView(view, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
    viewPatNameTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same sequence as pat_name_tv; the id pat_IDCard_tv must match the layout's casing exactly.
    view = Utils.findRequiredView(source, R.id.pat_IDCard_tv, "field 'patIDCardTv' and method 'onClick'");
    target.patIDCardTv = Utils.castView(view, R.id.pat_IDCard_tv, "field 'patIDCardTv'", TextView.class);
    viewPatIDCardTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv' and method 'onClick'");
    target.patPhoneTv = Utils.castView(view, R.id.pat_phone_tv, "field 'patPhoneTv'", TextView.class);
    viewPatPhoneTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Gender and age get fields but no listener, so unbind has nothing to detach for them.
    target.patGenderTv = Utils.findRequiredViewAsType(source, R.id.pat_gender_tv, "field 'patGenderTv'", TextView.class);
    target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pat_city_tv, "field 'patCityTv' and method 'onClick'");
    target.patCityTv = Utils.castView(view, R.id.pat_city_tv, "field 'patCityTv'", TextView.class);
    viewPatCityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pat_relationship_tv, "field 'patRelationshipTv' and method 'onClick'");
    target.patRelationshipTv = Utils.castView(view, R.id.pat_relationship_tv, "field 'patRelationshipTv'", TextView.class);
    viewPatRelationshipTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed only as RecyclerView; no adapter or layout manager is set here.
    target.hosRv = Utils.findRequiredViewAsType(source, R.id.hos_rv, "field 'hosRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pat_name_check_tv, "field 'patNameCheckTv' and method 'onClick'");
    target.patNameCheckTv = Utils.castView(view, R.id.pat_name_check_tv, "field 'patNameCheckTv'", TextView.class);
    viewPatNameCheckTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ScrollLayout must be a NestedScrollView or a subclass, because findRequiredViewAsType casts
    // to that class.
    target.ScrollLayout = Utils.findRequiredViewAsType(source, R.id.Scroll_layout, "field 'ScrollLayout'", NestedScrollView.class);
    // The jhr_ views from here to jhr_relationship_tv are fields only, with no click handling in
    // this binding.
    target.jhrLl = Utils.findRequiredViewAsType(source, R.id.jhr_ll, "field 'jhrLl'", LinearLayout.class);
    target.jhrStateTv = Utils.findRequiredViewAsType(source, R.id.jhr_state_tv, "field 'jhrStateTv'", TextView.class);
    target.jhrNameTv = Utils.findRequiredViewAsType(source, R.id.jhr_name_tv, "field 'jhrNameTv'", TextView.class);
    target.jhrIdcardTv = Utils.findRequiredViewAsType(source, R.id.jhr_idcard_tv, "field 'jhrIdcardTv'", TextView.class);
    target.jhrPhoneTv = Utils.findRequiredViewAsType(source, R.id.jhr_phone_tv, "field 'jhrPhoneTv'", TextView.class);
    target.jhrRelationshipTv = Utils.findRequiredViewAsType(source, R.id.jhr_relationship_tv, "field 'jhrRelationshipTv'", TextView.class);
    // Last of the clickable views that also has a field; the two below are click-only.
    view = Utils.findRequiredView(source, R.id.pat_marry_tv, "field 'patMarryTv' and method 'onClick'");
    target.patMarryTv = Utils.castView(view, R.id.pat_marry_tv, "field 'patMarryTv'", TextView.class);
    viewPatMarryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found only for their clicks. Nothing is stored on the target, so unbind has no field to
    // clear for them, only the listeners.
    view = Utils.findRequiredView(source, R.id.pat_hos_tv, "method 'onClick'");
    viewPatHosTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second click-only view; like pat_hos_tv, its missing-view message names only onClick.
    view = Utils.findRequiredView(source, R.id.add_hos_tv, "method 'onClick'");
    viewAddHosTv = view;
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
    // Throws if this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first; the listener views stay reachable through this binding's private
    // references until they are detached below.
    target.patNameTv = null;
    target.patIDCardTv = null;
    target.patPhoneTv = null;
    target.patGenderTv = null;
    target.patAgeTv = null;
    target.patCityTv = null;
    target.patRelationshipTv = null;
    target.hosRv = null;
    target.patNameCheckTv = null;
    target.ScrollLayout = null;
    target.jhrLl = null;
    target.jhrStateTv = null;
    target.jhrNameTv = null;
    target.jhrIdcardTv = null;
    target.jhrPhoneTv = null;
    target.jhrRelationshipTv = null;
    target.patMarryTv = null;

    // All nine listeners are removed so the captured target is no longer reachable from these
    // views.
    viewPatNameTv.setOnClickListener(null);
    viewPatNameTv = null;
    viewPatIDCardTv.setOnClickListener(null);
    viewPatIDCardTv = null;
    viewPatPhoneTv.setOnClickListener(null);
    viewPatPhoneTv = null;
    viewPatCityTv.setOnClickListener(null);
    viewPatCityTv = null;
    viewPatRelationshipTv.setOnClickListener(null);
    viewPatRelationshipTv = null;
    viewPatNameCheckTv.setOnClickListener(null);
    viewPatNameCheckTv = null;
    viewPatMarryTv.setOnClickListener(null);
    viewPatMarryTv = null;
    viewPatHosTv.setOnClickListener(null);
    viewPatHosTv = null;
    viewAddHosTv.setOnClickListener(null);
    viewAddHosTv = null;
    // Nulled last, after every listener is gone, so a repeat unbind fails at the check above.
    this.target = null;
  }
}
