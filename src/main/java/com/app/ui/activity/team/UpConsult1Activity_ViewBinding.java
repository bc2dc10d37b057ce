/*
 * Wires the views of an UpConsult1Activity layout to that activity's fields and sends clicks on
 * thirteen views to its onClick method, then undoes that wiring. The constructor must run on the
 * UI thread with the inflated root as source. It looks up each view by id, assigns the single-view
 * fields, groups related text views into arrays and keeps twelve of the clickable views in private
 * fields. unbind later nulls the activity's fields and detaches those twelve listeners, and it may
 * run only once per instance.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class UpConsult1Activity_ViewBinding<T extends UpConsult1Activity> implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it is set to null at the end of unbind, and that null
   * is how a second call is detected.
   */
  protected T target;

  /**
   * These twelve references exist only so unbind can detach their listeners, because each listener
   * holds the activity through the constructor's final parameter.
   */
  private View skipTvView;

  private View illLastTv1View;

  private View illLastTv2View;

  private View illLastTv3View;

  private View illLastTv4View;

  private View everHosTv1View;

  private View everHosTv2View;

  private View makesureIllTv1View;

  private View makesureIllTv2View;

  private View consultPatLlView;

  private View everRecipeTv1View;

  private View everRecipeTv2View;

  /**
   * Each lookup goes through findRequiredView or findRequiredViewAsType, which throw
   * IllegalStateException with the id and the quoted description when source lacks the id, so a
   * layout missing any of these views fails here, at bind time. Each DebouncingOnClickListener
   * ignores a click that arrives before the previous click's re-enable step has run on the main
   * thread, so a quick double tap reaches onClick once.
   */
  @UiThread
  public UpConsult1Activity_ViewBinding(final T target, View source) {
    this.target = target;
    // Click wiring for the department-name view; the same instance is assigned to
    // consultDeptNameTv a few lines below, so it both shows text and receives clicks.
    Utils.findRequiredView(source, R.id.consult_dept_name_tv, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consultDeptLl = Utils.findRequiredViewAsType(source, R.id.consult_dept_ll, "field 'consultDeptLl'", android.widget.LinearLayout.class);
    target.consultDeptNameTv = Utils.findRequiredViewAsType(source, R.id.consult_dept_name_tv, "field 'consultDeptNameTv'", android.widget.TextView.class);

    // Reused for every view that needs both a stored reference or field and a listener, so one
    // lookup serves both.
    View view;
    target.consultTagTv = Utils.findRequiredViewAsType(source, R.id.consult_tag_tv, "field 'consultTagTv'", TextView.class);
    target.consultPatTv = Utils.findRequiredViewAsType(source, R.id.consult_pat_tv, "field 'consultPatTv'", TextView.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.consultAlertTextTv = Utils.findRequiredViewAsType(source, R.id.consult_alert_text_tv, "field 'consultAlertTextTv'", TextView.class);
    target.illLastLl = Utils.findRequiredViewAsType(source, R.id.ill_last_ll, "field 'illLastLl'", LinearLayout.class);
    // The description names both the field and the method because it is only used in the exception
    // message when the id is missing.
    view = Utils.findRequiredView(source, R.id.up_consult_item_skip_tv, "field 'skipTv' and method 'onClick'");
    // castView throws IllegalStateException, with the field description, if the view at this id is
    // not a TextView.
    target.skipTv = Utils.castView(view, R.id.up_consult_item_skip_tv, "field 'skipTv'", TextView.class);
    skipTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.consultHintTv = Utils.findRequiredViewAsType(source, R.id.consult_hint_tv, "field 'consultHintTv'", TextView.class);
    target.everHosLl = Utils.findRequiredViewAsType(source, R.id.ever_hos_ll, "field 'everHosLl'", LinearLayout.class);
    target.makesureIllLl = Utils.findRequiredViewAsType(source, R.id.makesure_ill_ll, "field 'makesureIllLl'", LinearLayout.class);
    target.illNameEd = Utils.findRequiredViewAsType(source, R.id.ill_name_ed, "field 'illNameEd'", EditText.class);
    target.illNameLl = Utils.findRequiredViewAsType(source, R.id.ill_name_ll, "field 'illNameLl'", LinearLayout.class);
    target.everRecipeLl = Utils.findRequiredViewAsType(source, R.id.ever_recipe_ll, "field 'everRecipeLl'", LinearLayout.class);
    target.consultTitleTagTv = Utils.findRequiredViewAsType(source, R.id.consult_title_tag_tv, "field 'consultTitleTagTv'", TextView.class);
    // The four ill_last views get listeners here and are looked up again for illLastTvs below;
    // both lookups return the same view instance, so the view passed to onClick is also an element
    // of that array.
    view = Utils.findRequiredView(source, R.id.ill_last_tv1, "method 'onClick'");
    illLastTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ill_last_tv2, "method 'onClick'");
    illLastTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ill_last_tv3, "method 'onClick'");
    illLastTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ill_last_tv4, "method 'onClick'");
    illLastTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same pattern repeats for the ever_hos, makesure_ill and ever_recipe views, which are
    // also regrouped into arrays at the end.
    view = Utils.findRequiredView(source, R.id.ever_hos_tv1, "method 'onClick'");
    everHosTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ever_hos_tv2, "method 'onClick'");
    everHosTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.makesure_ill_tv1, "method 'onClick'");
    makesureIllTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.makesure_ill_tv2, "method 'onClick'");
    makesureIllTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // consult_pat_ll gets a click handler but no activity field; only the stored reference is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.consult_pat_ll, "method 'onClick'");
    consultPatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ever_recipe_tv1, "method 'onClick'");
    everRecipeTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ever_recipe_tv2, "method 'onClick'");
    everRecipeTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The array order follows the ids: index 0 is ill_last_tv1 and index 3 is ill_last_tv4.
    // Because required lookups never yield null, the arrays have lengths 4, 2, 2 and 2.
    target.illLastTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.ill_last_tv1, "field 'illLastTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ill_last_tv2, "field 'illLastTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ill_last_tv3, "field 'illLastTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ill_last_tv4, "field 'illLastTvs'", TextView.class));
    target.everHosTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.ever_hos_tv1, "field 'everHosTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ever_hos_tv2, "field 'everHosTvs'", TextView.class));
    target.makesureIllTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.makesure_ill_tv1, "field 'makesureIllTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.makesure_ill_tv2, "field 'makesureIllTvs'", TextView.class));
    target.everRecipeTvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.ever_recipe_tv1, "field 'everRecipeTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ever_recipe_tv2, "field 'everRecipeTvs'", TextView.class));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.consultDeptLl = null;
    target.consultDeptNameTv = null;

    target.consultTagTv = null;
    target.consultPatTv = null;
    target.nestedscrollview = null;
    target.consultAlertTextTv = null;
    target.illLastLl = null;
    target.skipTv = null;
    target.consultHintTv = null;
    target.everHosLl = null;
    target.makesureIllLl = null;
    target.illNameEd = null;
    target.illNameLl = null;
    target.everRecipeLl = null;
    target.consultTitleTagTv = null;
    target.illLastTvs = null;
    target.everHosTvs = null;
    target.makesureIllTvs = null;
    target.everRecipeTvs = null;

    // Each listener is set to null before its reference is dropped; dropping the reference alone
    // would leave the listener attached to the view.
    skipTvView.setOnClickListener(null);
    skipTvView = null;
    illLastTv1View.setOnClickListener(null);
    illLastTv1View = null;
    illLastTv2View.setOnClickListener(null);
    illLastTv2View = null;
    illLastTv3View.setOnClickListener(null);
    illLastTv3View = null;
    illLastTv4View.setOnClickListener(null);
    illLastTv4View = null;
    everHosTv1View.setOnClickListener(null);
    everHosTv1View = null;
    everHosTv2View.setOnClickListener(null);
    everHosTv2View = null;
    makesureIllTv1View.setOnClickListener(null);
    makesureIllTv1View = null;
    makesureIllTv2View.setOnClickListener(null);
    makesureIllTv2View = null;
    consultPatLlView.setOnClickListener(null);
    consultPatLlView = null;
    everRecipeTv1View.setOnClickListener(null);
    everRecipeTv1View = null;
    everRecipeTv2View.setOnClickListener(null);
    everRecipeTv2View = null;

    // Cleared last, so the null check above trips only on a call made after this one finished.
    this.target = null;
  }
}
