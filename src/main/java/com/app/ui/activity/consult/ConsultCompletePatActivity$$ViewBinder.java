package com.app.ui.activity.consult;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ConsultCompletePatActivity$$ViewBinder<T extends com.app.ui.activity.consult.ConsultCompletePatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ConsultCompletePatActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.consultPatTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.consult_pat_title_tv, "field 'consultPatTitleTv'"), R.id.consult_pat_title_tv, "field 'consultPatTitleTv'");
    target.consultJbmcEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.consult_jbmc_et, "field 'consultJbmcEt'"), R.id.consult_jbmc_et, "field 'consultJbmcEt'");
    view = (View) finder.findRequiredView(source, R.id.consult_hbsc_tv, "field 'consultHbscTv' and method 'onClick'");
    target.consultHbscTv = (TextView) finder.castView(view, R.id.consult_hbsc_tv, "field 'consultHbscTv'");
    unbinder.consultHbscTvView = view;
    // Each clickable view gets a debouncing listener, which drops rapid repeat clicks, so onClick
    // cannot run twice for one quick double tap. For example, nextStep cannot open the next screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consultTzEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.consult_tz_et, "field 'consultTzEt'"), R.id.consult_tz_et, "field 'consultTzEt'");
    view = (View) finder.findRequiredView(source, R.id.consult_gms_tv, "field 'consultGmsTv' and method 'onClick'");
    // consult_gms_tv is cast to EditText and also has a click listener. The layout view for this
    // ID must really be an EditText, or castView fails.
    target.consultGmsTv = (EditText) finder.castView(view, R.id.consult_gms_tv, "field 'consultGmsTv'");
    unbinder.consultGmsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_ggn_tv, "field 'consultGgnTv' and method 'onClick'");
    target.consultGgnTv = (TextView) finder.castView(view, R.id.consult_ggn_tv, "field 'consultGgnTv'");
    unbinder.consultGgnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_sgn_tv, "field 'consultSgnTv' and method 'onClick'");
    target.consultSgnTv = (TextView) finder.castView(view, R.id.consult_sgn_tv, "field 'consultSgnTv'");
    unbinder.consultSgnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_sy_tv, "field 'consultSyTv' and method 'onClick'");
    target.consultSyTv = (TextView) finder.castView(view, R.id.consult_sy_tv, "field 'consultSyTv'");
    unbinder.consultSyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_next_tv, "field 'consultNextTv' and method 'onClick'");
    target.consultNextTv = (TextView) finder.castView(view, R.id.consult_next_tv, "field 'consultNextTv'");
    unbinder.consultNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.patInfoSyLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pat_info_sy_ll, "field 'patInfoSyLl'"), R.id.pat_info_sy_ll, "field 'patInfoSyLl'");
    // The four choice buttons are bound for clicks here and again below as array elements. Their
    // views are kept in the unbinder so the listeners can be removed later.
    view = (View) finder.findRequiredView(source, R.id.consult_cz_1_tv, "method 'onClick'");
    unbinder.consultCz1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_cz_2_tv, "method 'onClick'");
    unbinder.consultCz2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_cf_1_tv, "method 'onClick'");
    unbinder.consultCf1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.consult_cf_2_tv, "method 'onClick'");
    unbinder.consultCf2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Array order follows the ID order, so index 0 is the _1 view and index 1 is the _2 view.
    // ConsultCompletePatActivity depends on this for the yes and no buttons.
    target.consultCzTvs = Utils.arrayOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.consult_cz_1_tv, "field 'consultCzTvs'"), 
        (TextView) finder.findRequiredView(source, R.id.consult_cz_2_tv, "field 'consultCzTvs'")});
    target.consultCFTvs = Utils.arrayOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.consult_cf_1_tv, "field 'consultCFTvs'"), 
        (TextView) finder.findRequiredView(source, R.id.consult_cf_2_tv, "field 'consultCFTvs'")});
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.consult.ConsultCompletePatActivity> implements Unbinder {
    private T target;

    View consultHbscTvView;

    View consultGmsTvView;

    View consultGgnTvView;

    View consultSgnTvView;

    View consultSyTvView;

    View consultNextTvView;

    View consultCz1TvView;

    View consultCz2TvView;

    View consultCf1TvView;

    View consultCf2TvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws instead of quietly doing nothing, because target is cleared
      // after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the views kept in the unbinder, not through target fields,
     * because the button views have no single field of their own. Nulling fields lets views be
     * collected while target lives.
     */
    protected void unbind(T target) {
      target.consultPatTitleTv = null;
      target.consultJbmcEt = null;
      consultHbscTvView.setOnClickListener(null);
      target.consultHbscTv = null;
      target.consultTzEt = null;
      consultGmsTvView.setOnClickListener(null);
      target.consultGmsTv = null;
      consultGgnTvView.setOnClickListener(null);
      target.consultGgnTv = null;
      consultSgnTvView.setOnClickListener(null);
      target.consultSgnTv = null;
      consultSyTvView.setOnClickListener(null);
      target.consultSyTv = null;
      consultNextTvView.setOnClickListener(null);
      target.consultNextTv = null;
      target.patInfoSyLl = null;
      consultCz1TvView.setOnClickListener(null);
      consultCz2TvView.setOnClickListener(null);
      consultCf1TvView.setOnClickListener(null);
      consultCf2TvView.setOnClickListener(null);
      target.consultCzTvs = null;
      target.consultCFTvs = null;
    }
  }
}
