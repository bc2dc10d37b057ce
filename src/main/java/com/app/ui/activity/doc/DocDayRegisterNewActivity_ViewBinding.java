/*
 * Fills nine fields of DocDayRegisterNewActivity from the source view, covering the doctor header,
 * the tabbed pager and two text blocks. Only the card link gets a click listener, which forwards
 * to the activity's OnClick. unbind clears the fields and that listener once.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Generated binder. Every id here must exist in doc_day_register_new, or binding fails at
 * findRequiredView.
 */
public class DocDayRegisterNewActivity_ViewBinding<T extends com.app.ui.activity.doc.DocDayRegisterNewActivity> implements Unbinder {
  protected T target;

  /**
   * The card link view is held only so unbind can remove its listener; nothing else reads it.
   */
  private View view2131297076;

  @UiThread
  public DocDayRegisterNewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.docIv = Utils.findRequiredViewAsType(source, R.id.doc_iv, "field 'docIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    // The layout must hold a WrapContentHeightViewPager here; a plain ViewPager fails the type
    // check.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.docGoodsTv = Utils.findRequiredViewAsType(source, R.id.doc_goods_tv, "field 'docGoodsTv'", TextView.class);
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
    // The card link is both a field and a click target, so it is kept in the binding for
    // detaching.
    view = Utils.findRequiredView(source, R.id.doc_card_tv, "field 'docCardTv' and method 'OnClick'");
    target.docCardTv = Utils.castView(view, R.id.doc_card_tv, "field 'docCardTv'", TextView.class);
    view2131297076 = view;
    // The debouncing listener ignores extra clicks before the first one is handled, so the card
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards to OnClick with a capital O, so the activity must declare that exact method.
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second unbind throws, because target is set to null after the first call.
   *
   * Nulls every bound field and removes the click listener so the views stop referencing the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps its other state; only the view fields are cleared.
    target.docIv = null;
    target.docNameTv = null;
    target.docHosTv = null;
    target.docDeptTv = null;
    target.viewPagerIndicator = null;
    target.viewPager = null;
    target.docGoodsTv = null;
    target.informTv = null;
    target.docCardTv = null;

    // The listener is removed through the binding's own reference, because target.docCardTv has
    // just been nulled.
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
  }
}
