/*
 * Binds twelve fields of ConsultCompletePatActivity, and sends the clicks of ten views to its
 * single onClick(View), which has to tell them apart by view id. The constructor looks up each
 * view, casts it for its field and, where needed, attaches a debounced listener while keeping the
 * view in a binding field. unbind then nulls the target's fields and detaches those listeners
 * through the kept views. The cz and cf buttons are bound twice, once as click targets and once as
 * two-element arrays.
 */
package com.app.ui.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ConsultCompletePatActivity_ViewBinding<T extends com.app.ui.activity.consult.ConsultCompletePatActivity> implements Unbinder {
  protected T target;

  /**
   * Ten slots, one for each clickable view. Because findRequiredView throws instead of returning
   * null, all of them are non-null after the constructor finishes, and unbind relies on that.
   */
  private View consultHbscTvView;
  private View consultGmsTvView;
  private View consultGgnTvView;
  private View consultSgnTvView;
  private View consultSyTvView;
  private View consultNextTvView;
  private View consultCz1TvView;
  private View consultCz2TvView;
  private View consultCf1TvView;
  private View consultCf2TvView;

  @UiThread
  public ConsultCompletePatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable lookup; its value is saved into the matching
    // binding field before the next lookup overwrites it.
    View view;
    target.consultPatTitleTv = Utils.findRequiredViewAsType(source, R.id.consult_pat_title_tv, "field 'consultPatTitleTv'", TextView.class);
    target.consultJbmcEt = Utils.findRequiredViewAsType(source, R.id.consult_jbmc_et, "field 'consultJbmcEt'", EditText.class);
    // The description string only names the field and method in the exception raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.consult_hbsc_tv, "field 'consultHbscTv' and method 'onClick'");
    target.consultHbscTv = Utils.castView(view, R.id.consult_hbsc_tv, "field 'consultHbscTv'", TextView.class);
    consultHbscTvView = view;
    // Each clickable view gets a debouncing listener, which drops rapid repeat clicks, so onClick
    // cannot run twice for one quick double tap. For example, nextStep cannot open the next screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the shared onClick can branch on its id; all ten
        // listeners forward the same way.
        target.onClick(p0);
      }
    });
    // A plain field with no listener, so nothing for it is kept in the binding.
    target.consultTzEt = Utils.findRequiredViewAsType(source, R.id.consult_tz_et, "field 'consultTzEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.consult_gms_tv, "field 'consultGmsTv' and method 'onClick'");
    // consult_gms_tv is cast to EditText and also has a click listener. The layout view for this
    // ID must really be an EditText, or castView fails.
    target.consultGmsTv = Utils.castView(view, R.id.consult_gms_tv, "field 'consultGmsTv'", EditText.class);
    consultGmsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as consult_hbsc_tv: look up, cast to TextView, keep for unbind, and forward
    // clicks.
    view = Utils.findRequiredView(source, R.id.consult_ggn_tv, "field 'consultGgnTv' and method 'onClick'");
    target.consultGgnTv = Utils.castView(view, R.id.consult_ggn_tv, "field 'consultGgnTv'", TextView.class);
    consultGgnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_sgn_tv, "field 'consultSgnTv' and method 'onClick'");
    target.consultSgnTv = Utils.castView(view, R.id.consult_sgn_tv, "field 'consultSgnTv'", TextView.class);
    consultSgnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_sy_tv, "field 'consultSyTv' and method 'onClick'");
    target.consultSyTv = Utils.castView(view, R.id.consult_sy_tv, "field 'consultSyTv'", TextView.class);
    consultSyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button is debounced like the others, so onClick sees one call per quick tap.
    view = Utils.findRequiredView(source, R.id.consult_next_tv, "field 'consultNextTv' and method 'onClick'");
    target.consultNextTv = Utils.castView(view, R.id.consult_next_tv, "field 'consultNextTv'", TextView.class);
    consultNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A layout container bound as a field only; it gets no click handling.
    target.patInfoSyLl = Utils.findRequiredViewAsType(source, R.id.pat_info_sy_ll, "field 'patInfoSyLl'", LinearLayout.class);
    // The four choice buttons are bound for clicks here and again below as array elements. Their
    // views are kept in the binding so the listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.consult_cz_1_tv, "method 'onClick'");
    consultCz1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_cz_2_tv, "method 'onClick'");
    consultCz2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_cf_1_tv, "method 'onClick'");
    consultCf1TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_cf_2_tv, "method 'onClick'");
    consultCf2TvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Array order follows the ID order, so index 0 is the _1 view and index 1 is the _2 view.
    // ConsultCompletePatActivity depends on this for the yes and no buttons.
    target.consultCzTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.consult_cz_1_tv, "field 'consultCzTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.consult_cz_2_tv, "field 'consultCzTvs'", TextView.class));
    // Same order as consultCzTvs: cf_1 is at index 0 and cf_2 at index 1.
    target.consultCFTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.consult_cf_1_tv, "field 'consultCFTvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.consult_cf_2_tv, "field 'consultCFTvs'", TextView.class));
  }

  /**
   * Listeners are removed from the views kept in the binding, not through target fields,
   * because the button views have no single field of their own. Nulling fields lets views be
   * collected while target lives.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of quietly doing nothing, because target is cleared
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field order here does not matter, since detaching below uses the binding's own view
    // references, not these fields.
    target.consultPatTitleTv = null;
    target.consultJbmcEt = null;
    target.consultHbscTv = null;
    target.consultTzEt = null;
    target.consultGmsTv = null;
    target.consultGgnTv = null;
    target.consultSgnTv = null;
    target.consultSyTv = null;
    target.consultNextTv = null;
    target.patInfoSyLl = null;
    target.consultCzTvs = null;
    target.consultCFTvs = null;

    // Each listener is removed before its reference is dropped, so the views no longer keep the
    // activity reachable through the listener.
    consultHbscTvView.setOnClickListener(null);
    consultHbscTvView = null;
    consultGmsTvView.setOnClickListener(null);
    consultGmsTvView = null;
    consultGgnTvView.setOnClickListener(null);
    consultGgnTvView = null;
    consultSgnTvView.setOnClickListener(null);
    consultSgnTvView = null;
    consultSyTvView.setOnClickListener(null);
    consultSyTvView = null;
    consultNextTvView.setOnClickListener(null);
    consultNextTvView = null;
    consultCz1TvView.setOnClickListener(null);
    consultCz1TvView = null;
    consultCz2TvView.setOnClickListener(null);
    consultCz2TvView = null;
    consultCf1TvView.setOnClickListener(null);
    consultCf1TvView = null;
    consultCf2TvView.setOnClickListener(null);
    consultCf2TvView = null;
  }
}
