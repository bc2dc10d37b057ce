/*
 * Binds the views of a BookRegisterPager to its fields and routes clicks on the doctor-card view
 * to the pager's OnClick. It returns an unbinder that later clears those fields and removes the
 * click listener. bind looks up each view with findRequiredView, so a missing id fails at bind
 * time with a message naming the field. InnerUnbinder holds the target and the clickable view
 * between bind and unbind, and unbind may run only once.
 */
package com.app.ui.pager.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.pager.WrapContentHeightViewPager;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

public class BookRegisterPager$$ViewBinder<T extends com.app.ui.pager.register.BookRegisterPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable view can be recorded on it as soon as it is
    // found.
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
    // This view is kept in a local because it is both cast into the field and given a click
    // listener.
    view = finder.findRequiredView(source, R.id.doc_card_tv, "field 'docCardTv' and method 'OnClick'");
    target.docCardTv = finder.castView(view, R.id.doc_card_tv, "field 'docCardTv'");
    // Stored so unbind can remove the listener even after the target's docCardTv field has been
    // nulled.
    unbinder.docCardView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the click to the
    // pager.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.OnClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.pager.register.BookRegisterPager> implements Unbinder {
    private T target;

    View docCardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is nulled after the first one.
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
      // The listener is removed through the view stored at bind time, not through the target's
      // field, before that field is cleared.
      docCardView.setOnClickListener(null);
      target.docCardTv = null;
    }
  }
}
