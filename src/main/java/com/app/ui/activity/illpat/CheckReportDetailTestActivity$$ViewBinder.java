package com.app.ui.activity.illpat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds every view field by id and fails if a required view is missing from the layout. Both
 * clickable views route to onClick through a debouncing listener, so rapid repeat taps are
 * dropped.
 */
public class CheckReportDetailTestActivity$$ViewBinder<T extends CheckReportDetailTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.examineHosNameTv = finder.castView(finder.findRequiredView(source, R.id.examine_hos_name_tv, "field 'examineHosNameTv'"), R.id.examine_hos_name_tv, "field 'examineHosNameTv'");
    target.patNameTv = finder.castView(finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv'"), R.id.pat_name_tv, "field 'patNameTv'");
    target.checkDocNameSendTv = finder.castView(finder.findRequiredView(source, R.id.check_doc_name_send_tv, "field 'checkDocNameSendTv'"), R.id.check_doc_name_send_tv, "field 'checkDocNameSendTv'");
    target.patSexTv = finder.castView(finder.findRequiredView(source, R.id.pat_sex_tv, "field 'patSexTv'"), R.id.pat_sex_tv, "field 'patSexTv'");
    target.checkDocNameTv = finder.castView(finder.findRequiredView(source, R.id.check_doc_name_tv, "field 'checkDocNameTv'"), R.id.check_doc_name_tv, "field 'checkDocNameTv'");
    target.patAgeTv = finder.castView(finder.findRequiredView(source, R.id.pat_age_tv, "field 'patAgeTv'"), R.id.pat_age_tv, "field 'patAgeTv'");
    target.checkConfirmDocNameTv = finder.castView(finder.findRequiredView(source, R.id.check_confirm_doc_name_tv, "field 'checkConfirmDocNameTv'"), R.id.check_confirm_doc_name_tv, "field 'checkConfirmDocNameTv'");
    target.examineSendDateTv = finder.castView(finder.findRequiredView(source, R.id.examine_send_date_tv, "field 'examineSendDateTv'"), R.id.examine_send_date_tv, "field 'examineSendDateTv'");
    target.examineDateTv = finder.castView(finder.findRequiredView(source, R.id.examine_date_tv, "field 'examineDateTv'"), R.id.examine_date_tv, "field 'examineDateTv'");
    target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
    target.examineResultTv = finder.castView(finder.findRequiredView(source, R.id.examine_result_tv, "field 'examineResultTv'"), R.id.examine_result_tv, "field 'examineResultTv'");
    target.examineResultDescribeTv = finder.castView(finder.findRequiredView(source, R.id.examine_result_describe_tv, "field 'examineResultDescribeTv'"), R.id.examine_result_describe_tv, "field 'examineResultDescribeTv'");
    View view;
    view = finder.findRequiredView(source, R.id.watch_image_tv, "field 'watchImageTv' and method 'onClick'");
    target.watchImageTv = finder.castView(view, R.id.watch_image_tv, "field 'watchImageTv'");
    // The clickable views are kept on the unbinder so their listeners can be cleared on unbind,
    // which releases the listener's reference to the activity.
    unbinder.watchImageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ask_doc_tv, "field 'askDocTv' and method 'onClick'");
    target.askDocTv = finder.castView(view, R.id.ask_doc_tv, "field 'askDocTv'");
    unbinder.askDocTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.startLl = finder.castView(finder.findRequiredView(source, R.id.start_ll, "field 'startLl'"), R.id.start_ll, "field 'startLl'");
    target.noImageBinganTv = finder.castView(finder.findRequiredView(source, R.id.no_image_bingan_tv, "field 'noImageBinganTv'"), R.id.no_image_bingan_tv, "field 'noImageBinganTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CheckReportDetailTestActivity> implements Unbinder {
    private T target;

    View watchImageTvView;

    View askDocTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws, because target has already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind and clears the two click listeners. Any view added to bind
     * needs a matching line here.
     */
    protected void unbind(T target) {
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
      watchImageTvView.setOnClickListener(null);
      target.watchImageTv = null;
      askDocTvView.setOnClickListener(null);
      target.askDocTv = null;
      target.startLl = null;
      target.noImageBinganTv = null;
    }
  }
}
