package com.app.ui.activity.doc;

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

/**
 * Generated binder. Every id here must exist in doc_day_register_new, or binding fails at
 * findRequiredView.
 */
public class DocDayRegisterNewActivity$$ViewBinder<T extends com.app.ui.activity.doc.DocDayRegisterNewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.docIv = finder.castView(finder.<View>findRequiredView(source, R.id.doc_iv, "field 'docIv'"), R.id.doc_iv, "field 'docIv'");
    target.docNameTv = finder.castView(finder.<View>findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'"), R.id.doc_name_tv, "field 'docNameTv'");
    target.docHosTv = finder.castView(finder.<View>findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'"), R.id.doc_hos_tv, "field 'docHosTv'");
    target.docDeptTv = finder.castView(finder.<View>findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'"), R.id.doc_dept_tv, "field 'docDeptTv'");
    target.viewPagerIndicator = finder.castView(finder.<View>findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'"), R.id.view_pager_indicator, "field 'viewPagerIndicator'");
    target.viewPager = finder.castView(finder.<View>findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.docGoodsTv = finder.castView(finder.<View>findRequiredView(source, R.id.doc_goods_tv, "field 'docGoodsTv'"), R.id.doc_goods_tv, "field 'docGoodsTv'");
    target.informTv = finder.castView(finder.<View>findRequiredView(source, R.id.inform_tv, "field 'informTv'"), R.id.inform_tv, "field 'informTv'");
    // The card link is both a field and a click target, so it is kept in the unbinder for
    // detaching.
    view = finder.findRequiredView(source, R.id.doc_card_tv, "field 'docCardTv' and method 'OnClick'");
    target.docCardTv = finder.castView(view, R.id.doc_card_tv, "field 'docCardTv'");
    unbinder.view2131297076 = view;
    // The debouncing listener ignores extra clicks before the first one is handled, so the card
    // screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.DocDayRegisterNewActivity> implements Unbinder {
    private T target;

    View view2131297076;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws, because target is set to null after the first call.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes the click listener so the views stop referencing the
     * activity.
     */
    protected void unbind(T target) {
      target.docIv = null;
      target.docNameTv = null;
      target.docHosTv = null;
      target.docDeptTv = null;
      target.viewPagerIndicator = null;
      target.viewPager = null;
      target.docGoodsTv = null;
      target.informTv = null;
      view2131297076.setOnClickListener(null);
      target.docCardTv = null;
    }
  }
}
