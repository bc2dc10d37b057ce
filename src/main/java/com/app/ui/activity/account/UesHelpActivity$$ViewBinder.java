/*
 * Binds the help screen's views to UesHelpActivity with Butterknife. bind looks up every required
 * view in the source, stores the single extra label and the twelve-element help-text array on the
 * target, and gives each of twelve row views a debouncing click listener that calls
 * target.OnClick. The clicked views are kept in an InnerUnbinder so that unbind can later detach
 * their listeners and null the target's fields. bind must run before the activity reads its bound
 * fields, and unbind can succeed only once.
 */
package com.app.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class UesHelpActivity$$ViewBinder<T extends UesHelpActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if its id is absent from the
   * source, so a layout missing any of these ids stops binding at that lookup.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be saved on it as it is wired,
    // which lets unbind find the same instances later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView returns the required view as the field's declared TextView type, reusing the same
    // id and description for its error message.
    target.medical_videoTv_ss = finder.castView((View) finder.findRequiredView(source, R.id.medical_video_tv_ss, "field 'medical_videoTv_ss'"), R.id.medical_video_tv_ss, "field 'medical_videoTv_ss'");
    unbinder.generalTriageView = (View) finder.findRequiredView(source, R.id.general_triage_tv, "method 'OnClick'");
    // A debouncing listener ignores extra taps until the main thread re-enables it, so a quick
    // double tap on one row toggles its help text once, not twice.
    unbinder.generalTriageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.medicalVideoView = (View) finder.findRequiredView(source, R.id.medical_video_tv, "method 'OnClick'");
    unbinder.medicalVideoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.onlineConsultantView = (View) finder.findRequiredView(source, R.id.online_consultant_tv, "method 'OnClick'");
    unbinder.onlineConsultantView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.appointMentView = (View) finder.findRequiredView(source, R.id.appoint_ment_tv, "method 'OnClick'");
    unbinder.appointMentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.checkReportView = (View) finder.findRequiredView(source, R.id.check_report_tv, "method 'OnClick'");
    unbinder.checkReportView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.queuingView = (View) finder.findRequiredView(source, R.id.queuing_tv, "method 'OnClick'");
    unbinder.queuingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.myDocView = (View) finder.findRequiredView(source, R.id.mydoc_tv, "method 'OnClick'");
    unbinder.myDocView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.commonPatientView = (View) finder.findRequiredView(source, R.id.common_patient_tv, "method 'OnClick'");
    unbinder.commonPatientView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.healthRecordsView = (View) finder.findRequiredView(source, R.id.health_recordst_tv, "method 'OnClick'");
    unbinder.healthRecordsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.consumptionDetailsView = (View) finder.findRequiredView(source, R.id.consumption_details_tv, "method 'OnClick'");
    unbinder.consumptionDetailsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.modifyPhoneView = (View) finder.findRequiredView(source, R.id.modify_phone_tv, "method 'OnClick'");
    unbinder.modifyPhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    unbinder.modifyPasswordView = (View) finder.findRequiredView(source, R.id.modify_assword_tv, "method 'OnClick'");
    unbinder.modifyPasswordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick(view);
      }
    });
    // arrayOf keeps the listed order, which sets each help text's index in content_tv (0 general
    // triage through 11 modify password). OnClick indexes the array by that order. These are the
    // "_s" text ids, not the clickable row ids wired above.
    target.content_tv = Utils.arrayOf(finder.<TextView>findRequiredView(source, R.id.general_triage_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.medical_video_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.online_consultantt_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.appoint_mentt_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.check_report_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.queuing_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.mydoc_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.common_patient_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.health_records_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.consumption_details_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.modify_phone_tv_s, "field 'content_tv'"), finder.<TextView>findRequiredView(source, R.id.modify_assword_tv_s, "field 'content_tv'"));
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype while reusing bind
   * unchanged.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target plus one reference for every view that received a click listener. These
   * references let unbind detach the listeners without looking the views up again.
   */
  protected static class InnerUnbinder<T extends UesHelpActivity> implements Unbinder {
    /**
     * Non-null until the first successful unbind; null marks the bindings as already cleared.
     */
    private T target;

    View generalTriageView;

    View medicalVideoView;

    View onlineConsultantView;

    View appointMentView;

    View checkReportView;

    View queuingView;

    View myDocView;

    View commonPatientView;

    View healthRecordsView;

    View consumptionDetailsView;

    View modifyPhoneView;

    View modifyPasswordView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check cannot be bypassed. A second call finds target null and throws
     * instead of clearing the views again.
     */
    @Override
    public final void unbind() {
      if (target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if that call throws, target stays set.
      target = null;
    }

    /**
     * Subclasses can override this to clear extra bindings. It nulls the target's two bound fields
     * and sets each stored view's listener to null, so a tap after unbinding no longer reaches
     * OnClick.
     */
    protected void unbind(T target) {
      target.medical_videoTv_ss = null;

      generalTriageView.setOnClickListener(null);
      medicalVideoView.setOnClickListener(null);
      onlineConsultantView.setOnClickListener(null);
      appointMentView.setOnClickListener(null);
      checkReportView.setOnClickListener(null);
      queuingView.setOnClickListener(null);
      myDocView.setOnClickListener(null);
      commonPatientView.setOnClickListener(null);
      healthRecordsView.setOnClickListener(null);
      consumptionDetailsView.setOnClickListener(null);
      modifyPhoneView.setOnClickListener(null);
      modifyPasswordView.setOnClickListener(null);
      target.content_tv = null;
    }
  }
}
