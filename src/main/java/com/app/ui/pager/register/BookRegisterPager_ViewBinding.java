/*
 * Binds nine views of a BookRegisterPager into its fields. Debounced clicks on doc_card_tv go to
 * the pager's OnClick method. unbind nulls every bound field, detaches that listener and throws if
 * the binding was already cleared.
 */
package com.app.ui.pager.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.gj.patient.R;

public class BookRegisterPager_ViewBinding<T extends BookRegisterPager> implements Unbinder {
  protected T target;

  private View docCardView;

  @UiThread
  public BookRegisterPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.docIv = Utils.findRequiredViewAsType(source, R.id.doc_iv, "field 'docIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    // The tab indicator and WrapContentHeightViewPager are looked up independently, and this class
    // does not connect one to the other.
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.docGoodsTv = Utils.findRequiredViewAsType(source, R.id.doc_goods_tv, "field 'docGoodsTv'", TextView.class);
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
    // A single lookup feeds both the docCardTv field and the click binding, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.doc_card_tv, "field 'docCardTv' and method 'OnClick'");
    target.docCardTv = Utils.castView(view, R.id.doc_card_tv, "field 'docCardTv'", TextView.class);
    // Kept so unbind can remove the listener even after target.docCardTv has been nulled.
    docCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener ignores repeat taps until the main thread has handled this one,
        // so a double tap calls OnClick once.
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.docIv = null;
    target.docNameTv = null;
    target.docHosTv = null;
    target.docDeptTv = null;
    target.viewPagerIndicator = null;
    target.viewPager = null;
    target.docGoodsTv = null;
    target.informTv = null;
    target.docCardTv = null;

    // Removing the listener drops its reference to target, which the anonymous class holds through
    // the final constructor parameter.
    docCardView.setOnClickListener(null);
    docCardView = null;

    this.target = null;
  }
}
