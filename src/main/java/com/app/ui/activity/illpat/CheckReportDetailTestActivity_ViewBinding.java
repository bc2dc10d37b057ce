/*
 * Populates CheckReportDetailTestActivity's sixteen view fields from the inflated layout and, for
 * watch_image_tv and ask_doc_tv, also attaches click listeners that forward to the activity's
 * onClick. The constructor runs top to bottom, so an exception from a missing id leaves every
 * earlier field assigned and every later one untouched. unbind nulls the fields, then detaches the
 * two listeners using the views saved on the binding.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds every view field by id and fails if a required view is missing from the layout. Both
 * clickable views route to onClick through a debouncing listener, so rapid repeat taps are
 * dropped.
 */
public class CheckReportDetailTestActivity_ViewBinding<T extends CheckReportDetailTestActivity> implements Unbinder {
  protected T target;

  /**
   * Same object as target.watchImageTv, held separately because that activity field is nulled
   * before the listener is removed.
   */
  private View watchImageTvView;
  private View askDocTvView;

  @UiThread
  public CheckReportDetailTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup searches source for the id and casts the hit to TextView; the string names the
    // field in the exception message if either step fails.
    target.examineHosNameTv = Utils.findRequiredViewAsType(source, R.id.examine_hos_name_tv, "field 'examineHosNameTv'", TextView.class);
    target.patNameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
    target.checkDocNameSendTv = Utils.findRequiredViewAsType(source, R.id.check_doc_name_send_tv, "field 'checkDocNameSendTv'", TextView.class);
    target.patSexTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_tv, "field 'patSexTv'", TextView.class);
    target.checkDocNameTv = Utils.findRequiredViewAsType(source, R.id.check_doc_name_tv, "field 'checkDocNameTv'", TextView.class);
    target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
    target.checkConfirmDocNameTv = Utils.findRequiredViewAsType(source, R.id.check_confirm_doc_name_tv, "field 'checkConfirmDocNameTv'", TextView.class);
    target.examineSendDateTv = Utils.findRequiredViewAsType(source, R.id.examine_send_date_tv, "field 'examineSendDateTv'", TextView.class);
    target.examineDateTv = Utils.findRequiredViewAsType(source, R.id.examine_date_tv, "field 'examineDateTv'", TextView.class);
    // The layout id here is textView in camel case, so renaming it in the layout alone breaks this
    // lookup.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.examineResultTv = Utils.findRequiredViewAsType(source, R.id.examine_result_tv, "field 'examineResultTv'", TextView.class);
    target.examineResultDescribeTv = Utils.findRequiredViewAsType(source, R.id.examine_result_describe_tv, "field 'examineResultDescribeTv'", TextView.class);
    // For a view that is both a field and a click target, the view is found once untyped, then
    // cast separately, so the same object serves the listener and the field.
    view = Utils.findRequiredView(source, R.id.watch_image_tv, "field 'watchImageTv' and method 'onClick'");
    target.watchImageTv = Utils.castView(view, R.id.watch_image_tv, "field 'watchImageTv'", TextView.class);
    // The clickable views are kept on the binding so their listeners can be cleared on unbind,
    // which releases the listener's reference to the activity.
    watchImageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the watch_image_tv view, and ask_doc_tv passes its own view below, so the
        // shared onClick has to branch on the view it receives.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_doc_tv, "field 'askDocTv' and method 'onClick'");
    target.askDocTv = Utils.castView(view, R.id.ask_doc_tv, "field 'askDocTv'", TextView.class);
    askDocTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These two views come after the clickable ones, so they are assigned only if both listeners
    // were attached without error.
    target.startLl = Utils.findRequiredViewAsType(source, R.id.start_ll, "field 'startLl'", LinearLayout.class);
    target.noImageBinganTv = Utils.findRequiredViewAsType(source, R.id.no_image_bingan_tv, "field 'noImageBinganTv'", TextView.class);
  }

  /**
   * Nulls each field set in bind and clears the two click listeners. Any view added to bind
   * needs a matching line here.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Uses the local target, which still refers to the activity; every field assigned in the
    // constructor is reset here in the same order.
    target.examineHosNameTv = null;
    target.patNameTv = null;
    target.checkDocNameSendTv = null;
    target.patSexTv = null;
    target.checkDocNameTv = null;
    target.patAgeTv = null;
    target.checkConfirmDocNameTv = null;
    target.examineSendDateTv = null;
    target.examineDateTv = null;
    target.textView = null;
    target.examineResultTv = null;
    target.examineResultDescribeTv = null;
    target.watchImageTv = null;
    target.askDocTv = null;
    target.startLl = null;
    target.noImageBinganTv = null;

    // The saved views are never null here, since the constructor would have thrown before
    // returning without them.
    watchImageTvView.setOnClickListener(null);
    watchImageTvView = null;
    askDocTvView.setOnClickListener(null);
    askDocTvView = null;
  }
}
