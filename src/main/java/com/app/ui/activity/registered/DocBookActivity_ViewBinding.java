/*
 * Connects the doctor booking screen's views to the activity and routes two clickable images to
 * its OnClick handler. The constructor looks up each required view by id and stores it in the
 * activity. Two of the views also get debouncing click listeners that pass the clicked view, so
 * OnClick can tell them apart by id. unbind nulls the fields, detaches the listener kept in
 * docCardView and drops the activity, so it must come after binding and run only once.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.WrapContentHeightViewPager;

public class DocBookActivity_ViewBinding<T extends DocBookActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the doc_card_tv view past the constructor so unbind can remove its listener.
   */
  private View docCardView;

  @UiThread
  public DocBookActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // The view at doc_card_tv_all is looked up twice: once here to attach the listener and once
    // below for the docCardTvAll field.
    Utils.findRequiredView(source, R.id.doc_card_tv_all, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.docCardTvAll = Utils.findRequiredViewAsType(source, R.id.doc_card_tv_all, "field 'docCardTvAll'", android.widget.ImageView.class);

    View view;
    target.docIv = Utils.findRequiredViewAsType(source, R.id.doc_iv, "field 'docIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
    target.docDeptTv = Utils.findRequiredViewAsType(source, R.id.doc_dept_tv, "field 'docDeptTv'", TextView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", WrapContentHeightViewPager.class);
    target.docGoodsTv = Utils.findRequiredViewAsType(source, R.id.doc_goods_tv, "field 'docGoodsTv'", TextView.class);
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
    // One lookup serves both the field and the listener; castView turns a type mismatch into an
    // IllegalStateException naming docCardTv.
    view = Utils.findRequiredView(source, R.id.doc_card_tv, "field 'docCardTv' and method 'OnClick'");
    target.docCardTv = Utils.castView(view, R.id.doc_card_tv, "field 'docCardTv'", ImageView.class);
    docCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null once unbind has run, so a second call fails here instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.docCardTvAll = null;

    target.docIv = null;
    target.docNameTv = null;
    target.docHosTv = null;
    target.docDeptTv = null;
    target.viewPagerIndicator = null;
    target.viewPager = null;
    target.docGoodsTv = null;
    target.informTv = null;
    target.docCardTv = null;

    docCardView.setOnClickListener(null);
    docCardView = null;

    this.target = null;
  }
}
