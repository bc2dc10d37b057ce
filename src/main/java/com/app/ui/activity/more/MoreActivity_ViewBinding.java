/*
 * Connects twenty-three clickable views in an activity's layout to handler methods on that
 * activity, one method per view, and later disconnects them. The constructor looks up each view by
 * id, keeps it in a field and attaches a debouncing listener that forwards the click to its named
 * method. Unbind detaches each listener and clears each field. The constructor must run first, and
 * unbind succeeds only once, since a second call throws.
 */
package com.app.ui.activity.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class MoreActivity_ViewBinding<T extends MoreActivity> implements Unbinder {
  protected T target;

  /**
   * Each field holds a looked-up view only so that unbind can reach it again; the activity itself
   * receives nothing but the clicks. Adding a button means a new field here, a lookup-and-listener
   * block in the constructor and a matching pair of lines in unbind.
   */
  private View regTv;

  private View askDocTv;

  private View checkReportTv;

  private View digitalImageTv;

  private View takeNumberTv;

  private View queryMoneyTv;

  private View lineGetcodeTv;

  private View caseCopyTv;

  private View docTeamTv;

  private View docVideoTv;

  private View medConsultTv;

  private View docRespTv;

  private View endoscopeTv;

  private View checkUpTv;

  private View pdaMedTv;

  private View onlineRecipeTv;

  private View nurseTv;

  private View medQueryTv;

  private View healthMissionTv;

  private View drugFindTv;

  private View checkKnowTv;

  private View hisHandledTv;

  private View gastrointestinalTv;

  /**
   * Needs the activity and a root view whose hierarchy holds all twenty-three ids. The views are
   * resolved in the order written, so the first absent id ends the constructor with an exception
   * and the views after it are never looked up.
   */
  @UiThread
  public MoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for every lookup; each result is copied into its field before
    // the next lookup overwrites it.
    View view;
    // The description string appears only in the exception message when the id is missing. It
    // names the handler method, so keep it in step if that method is renamed.
    view = Utils.findRequiredView(source, R.id.main_more_reg_tv, "method 'OnClickmainMoreRegTv'");
    regTv = view;
    // The debouncing listener drops a click that arrives while any earlier click from such a
    // listener is still being handled in the same main-thread cycle, so a quick double tap runs
    // the handler once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener calls the final constructor parameter, not the target field.
        // Nulling the field in unbind therefore does not cut this link; only removing the listener
        // does.
        target.OnClickmainMoreRegTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_ask_doc_tv, "method 'OnClickmainMoreAskDocTv'");
    askDocTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreAskDocTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_check_report_tv, "method 'OnClickmainMoreCheckReportTv'");
    checkReportTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreCheckReportTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_digital_image_tv, "method 'OnClickmainMoreDigitalImageTv'");
    digitalImageTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreDigitalImageTv(clickedView);
      }
    });
    // Each button here calls a handler of its own, so no handler needs to check the clicked view's
    // id to know which button was pressed.
    view = Utils.findRequiredView(source, R.id.main_more_take_number_tv, "method 'OnClickmainMoreTakeNumberTv'");
    takeNumberTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreTakeNumberTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_query_money_tv, "method 'OnClickmainMoreQueryMoneyTv'");
    queryMoneyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreQueryMoneyTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_line_getcode_tv, "method 'OnClickmainMoreLineGetcodeTv'");
    lineGetcodeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreLineGetcodeTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_case_copy_tv, "method 'OnClickmainMoreCaseCopyTv'");
    caseCopyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreCaseCopyTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_doc_team_tv, "method 'OnClickmainMoreDocTeamTv'");
    docTeamTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreDocTeamTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_doc_video_tv, "method 'OnClickmainMoreDocVideoTv'");
    docVideoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreDocVideoTv(clickedView);
      }
    });
    // The handler receives the view whose listener fired, which is the view registered just above.
    view = Utils.findRequiredView(source, R.id.main_more_med_consult_tv, "method 'OnClickmainMoreMedConsultTv'");
    medConsultTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreMedConsultTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_doc_resp_tv, "method 'OnClickmainMoreDocRespTv'");
    docRespTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreDocRespTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_endoscope_tv, "method 'OnClickmainMoreEndoscopeTv'");
    endoscopeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreEndoscopeTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_check_up_tv, "method 'OnClickmainMoreCheckUpTv'");
    checkUpTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreCheckUpTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_pda_med_tv, "method 'OnClickmainMorePdaMedTv'");
    pdaMedTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMorePdaMedTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_online_recipe_tv, "method 'OnClickmainMoreOnlineRecipeTv'");
    onlineRecipeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreOnlineRecipeTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_nurse_tv, "method 'OnClickmainMoreNurseTv'");
    nurseTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreNurseTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_med_query_tv, "method 'OnClickmainMoreMedQueryTv'");
    medQueryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreMedQueryTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_health_mission_tv, "method 'OnClickmainMoreHealthMissionTv'");
    healthMissionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickmainMoreHealthMissionTv(clickedView);
      }
    });
    // From here on the handler names have a capital M after OnClick. Each call must match the
    // activity's method name exactly, because it is checked at compile time against T, and the
    // description string should follow the same spelling.
    view = Utils.findRequiredView(source, R.id.main_more_drug_find_tv, "method 'OnClickMainMoreDrugFindTv'");
    drugFindTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickMainMoreDrugFindTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_check_know_tv, "method 'OnClickMainMoreCheckKnowTv'");
    checkKnowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickMainMoreCheckKnowTv(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_more_his_handled_tv, "method 'OnClickMainMoreHisHandledTv'");
    hisHandledTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickMainMoreHisHandledTv(clickedView);
      }
    });
    // This is the last lookup, so once it succeeds every field is non-null. Unbind relies on that
    // when it dereferences each field without a check.
    view = Utils.findRequiredView(source, R.id.main_more_gastrointestinal_tv, "method 'OnClickMainMoreGastrointestinalTv'");
    gastrointestinalTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClickMainMoreGastrointestinalTv(clickedView);
      }
    });
  }

  /**
   * Releases the views and the activity so that nothing in this object keeps them reachable; a
   * subclass that overrides this method must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag: a second call finds it null and throws instead
    // of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each listener is removed before its field is cleared, because the listener holds the
    // activity through its captured target, and the view would otherwise keep that reference after
    // unbinding.
    regTv.setOnClickListener(null);
    regTv = null;
    askDocTv.setOnClickListener(null);
    askDocTv = null;
    checkReportTv.setOnClickListener(null);
    checkReportTv = null;
    digitalImageTv.setOnClickListener(null);
    digitalImageTv = null;
    takeNumberTv.setOnClickListener(null);
    takeNumberTv = null;
    queryMoneyTv.setOnClickListener(null);
    queryMoneyTv = null;
    lineGetcodeTv.setOnClickListener(null);
    lineGetcodeTv = null;
    caseCopyTv.setOnClickListener(null);
    caseCopyTv = null;
    docTeamTv.setOnClickListener(null);
    docTeamTv = null;
    docVideoTv.setOnClickListener(null);
    docVideoTv = null;
    medConsultTv.setOnClickListener(null);
    medConsultTv = null;
    docRespTv.setOnClickListener(null);
    docRespTv = null;
    endoscopeTv.setOnClickListener(null);
    endoscopeTv = null;
    checkUpTv.setOnClickListener(null);
    checkUpTv = null;
    pdaMedTv.setOnClickListener(null);
    pdaMedTv = null;
    onlineRecipeTv.setOnClickListener(null);
    onlineRecipeTv = null;
    nurseTv.setOnClickListener(null);
    nurseTv = null;
    medQueryTv.setOnClickListener(null);
    medQueryTv = null;
    healthMissionTv.setOnClickListener(null);
    healthMissionTv = null;
    drugFindTv.setOnClickListener(null);
    drugFindTv = null;
    checkKnowTv.setOnClickListener(null);
    checkKnowTv = null;
    hisHandledTv.setOnClickListener(null);
    hisHandledTv = null;
    gastrointestinalTv.setOnClickListener(null);
    gastrointestinalTv = null;

    // Clearing the target last marks the binding as released for the guard at the top of this
    // method.
    this.target = null;
  }
}
