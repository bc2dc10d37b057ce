/*
 * Wires CheckReportPatActivity to its layout: six TextView fields are filled by id, and
 * pat_change_tv and search_btn each get a listener that forwards to the activity's onClick.
 * Neither clickable view is stored on the activity, only on this binding, which unbind then uses
 * to remove both listeners after nulling the six fields.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the six patient text views and routes both clickable views to onClick.
 */
public class CheckReportPatActivity_ViewBinding<T extends CheckReportPatActivity> implements Unbinder {
  protected T target;

  private View patChangeView;
  private View searchView;

  @UiThread
  public CheckReportPatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks any of these ids, so layout and
    // fields must change together.
    target.pat_nameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'pat_nameTv'", TextView.class);
    target.pat_sexTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_tv, "field 'pat_sexTv'", TextView.class);
    target.pat_ageTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'pat_ageTv'", TextView.class);
    target.pat_idTv = Utils.findRequiredViewAsType(source, R.id.pat_id_tv, "field 'pat_idTv'", TextView.class);
    target.pat_phoneTv = Utils.findRequiredViewAsType(source, R.id.pat_phone_tv, "field 'pat_phoneTv'", TextView.class);
    target.pat_cardTv = Utils.findRequiredViewAsType(source, R.id.pat_card_tv, "field 'pat_cardTv'", TextView.class);
    // Found without a type cast, since the view is needed only as a click source, so any View
    // class under pat_change_tv is accepted.
    view = Utils.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    // The clickable views are kept so unbind can detach their listeners; fields alone would not
    // reach them.
    patChangeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap on search starts at most one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives both pat_change_tv and search_btn clicks; p0 is the view
        // tapped.
        target.onClick(p0);
      }
    });
    // search_btn is bound after pat_change_tv, so a missing search_btn throws after the first
    // listener is already attached.
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught by the check above rather than
    // reaching the nulled views below.
    this.target = null;

    // Goes through the local copy, which still refers to the activity.
    target.pat_nameTv = null;
    target.pat_sexTv = null;
    target.pat_ageTv = null;
    target.pat_idTv = null;
    target.pat_phoneTv = null;
    target.pat_cardTv = null;

    // Removing the listeners stops the lambdas keeping the activity reachable after unbind.
    patChangeView.setOnClickListener(null);
    patChangeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
