/*
 * Connects DocBookActivity to its layout. bind looks up each required view by id, casts it to the
 * field's type, stores it on the activity, and wires the two doctor-card images to the activity's
 * OnClick. The returned InnerUnbinder keeps those two views so that unbind can detach their
 * listeners and then null every bound field. Unbind may run only once per bind.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class DocBookActivity$$ViewBinder<T extends DocBookActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.docIv = finder.castView(finder.findRequiredView(source, R.id.doc_iv, "field 'docIv'"), R.id.doc_iv, "field 'docIv'");
    target.docNameTv = finder.castView(finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docHosTv = finder.castView(finder.findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'"), R.id.doc_hos_tv, "field 'docHosTv'");
    target.docDeptTv = finder.castView(finder.findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'"), R.id.doc_dept_tv, "field 'docDeptTv'");
    target.viewPagerIndicator = finder.castView(finder.findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'"), R.id.view_pager_indicator, "field 'viewPagerIndicator'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.docGoodsTv = finder.castView(finder.findRequiredView(source, R.id.doc_goods_tv, "field 'docGoodsTv'"), R.id.doc_goods_tv, "field 'docGoodsTv'");
    target.informTv = finder.castView(finder.findRequiredView(source, R.id.inform_tv, "field 'informTv'"), R.id.inform_tv, "field 'informTv'");
    View view;
    // findRequiredView throws if the layout lacks this id, so the activity's layout must contain
    // every bound view.
    view = finder.findRequiredView(source, R.id.doc_card_tv, "field 'docCardTv' and method 'OnClick'");
    target.docCardTv = finder.castView(view, R.id.doc_card_tv, "field 'docCardTv'");
    unbinder.docCardTvView = view;
    // The debouncing listener filters rapid repeated taps before passing the view to OnClick,
    // which tells the two images apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.doc_card_tv_all, "field 'docCardTvAll' and method 'OnClick'");
    target.docCardTvAll = finder.castView(view, R.id.doc_card_tv_all, "field 'docCardTvAll'");
    unbinder.docCardTvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DocBookActivity> implements Unbinder {
    private T target;

    View docCardTvView;

    View docCardTvAllView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.docIv = null;
      target.docNameTv = null;
      target.docHosTv = null;
      target.docDeptTv = null;
      target.viewPagerIndicator = null;
      target.viewPager = null;
      target.docGoodsTv = null;
      target.informTv = null;
      // Listeners are removed through the views kept at bind time, because the matching activity
      // fields are nulled here as well.
      docCardTvView.setOnClickListener(null);
      target.docCardTv = null;
      docCardTvAllView.setOnClickListener(null);
      target.docCardTvAll = null;
    }
  }
}
