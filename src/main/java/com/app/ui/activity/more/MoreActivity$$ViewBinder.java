/*
 * Connects the clickable views of the MoreActivity layout to their handler methods on the
 * activity, and returns an object that later disconnects them. bind looks up 23 views through the
 * Finder and stores each one in a field of the InnerUnbinder made by createUnbinder. It then gives
 * each view a DebouncingOnClickListener that forwards the click to the matching target method.
 * InnerUnbinder.unbind removes those listeners and drops its target, so it works once per bind; a
 * second call throws IllegalStateException. bind needs the activity's content view to be set
 * already, or the lookups fail.
 */
package com.app.ui.activity.more;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * The bound on T lets the same binder serve MoreActivity or any subclass of it, while target keeps
 * the exact type.
 */
public class MoreActivity$$ViewBinder<T extends MoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
      // createUnbinder is a protected hook, so a subclass binder can return its own InnerUnbinder
      // subclass that holds extra fields.
      InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for all 23 lookups. Each view is saved into its unbinder field before
    // its listener is set, so unbind can reach it later.
    View
        view;
    view = finder.findRequiredView(source, R.id.main_more_reg_tv, "method 'OnClickmainMoreRegTv'");
    unbinder.view2131297929 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled. A quick double tap therefore starts the destination screen once
    // instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener captures target, which is final here. It keeps calling the activity until
        // unbind replaces the listener with null.
        target.OnClickmainMoreRegTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_ask_doc_tv, "method 'OnClickmainMoreAskDocTv'");
    unbinder.view2131297908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreAskDocTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_check_report_tv, "method 'OnClickmainMoreCheckReportTv'");
    unbinder.view2131297911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreCheckReportTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_digital_image_tv, "method 'OnClickmainMoreDigitalImageTv'");
    unbinder.view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreDigitalImageTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_take_number_tv, "method 'OnClickmainMoreTakeNumberTv'");
    unbinder.view2131297930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreTakeNumberTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_query_money_tv, "method 'OnClickmainMoreQueryMoneyTv'");
    unbinder.view2131297928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreQueryMoneyTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_line_getcode_tv, "method 'OnClickmainMoreLineGetcodeTv'");
    unbinder.view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreLineGetcodeTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_case_copy_tv, "method 'OnClickmainMoreCaseCopyTv'");
    unbinder.view2131297909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreCaseCopyTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_doc_team_tv, "method 'OnClickmainMoreDocTeamTv'");
    unbinder.view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreDocTeamTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_doc_video_tv, "method 'OnClickmainMoreDocVideoTv'");
    unbinder.view2131297916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreDocVideoTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_med_consult_tv, "method 'OnClickmainMoreMedConsultTv'");
    unbinder.view2131297923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreMedConsultTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_doc_resp_tv, "method 'OnClickmainMoreDocRespTv'");
    unbinder.view2131297914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreDocRespTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_endoscope_tv, "method 'OnClickmainMoreEndoscopeTv'");
    unbinder.view2131297918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreEndoscopeTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_check_up_tv, "method 'OnClickmainMoreCheckUpTv'");
    unbinder.view2131297912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreCheckUpTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_pda_med_tv, "method 'OnClickmainMorePdaMedTv'");
    unbinder.view2131297927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMorePdaMedTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_online_recipe_tv, "method 'OnClickmainMoreOnlineRecipeTv'");
    unbinder.view2131297926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreOnlineRecipeTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_nurse_tv, "method 'OnClickmainMoreNurseTv'");
    unbinder.view2131297925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreNurseTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_med_query_tv, "method 'OnClickmainMoreMedQueryTv'");
    unbinder.view2131297924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreMedQueryTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_health_mission_tv, "method 'OnClickmainMoreHealthMissionTv'");
    unbinder.view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickmainMoreHealthMissionTv(view);
      }
    });
    // From here on the handler names start with "OnClickMain" rather than "OnClickmain". The
    // description string and the call must use the exact spelling that MoreActivity declares.
    view = finder.findRequiredView(source, R.id.main_more_drug_find_tv, "method 'OnClickMainMoreDrugFindTv'");
    unbinder.view2131297917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickMainMoreDrugFindTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_check_know_tv, "method 'OnClickMainMoreCheckKnowTv'");
    unbinder.view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickMainMoreCheckKnowTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_his_handled_tv, "method 'OnClickMainMoreHisHandledTv'");
    unbinder.view2131297921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickMainMoreHisHandledTv(view);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_gastrointestinal_tv, "method 'OnClickMainMoreGastrointestinalTv'");
    unbinder.view2131297919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClickMainMoreGastrointestinalTv(view);
      }
    });
    // The returned unbinder is the caller's only handle for undoing these 23 listeners.
    return unbinder;
    }
    /**
     * The default returns a plain InnerUnbinder tied to this target. Overrides must still return
     * an object whose view fields bind can fill in.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and one field per bound view. bind writes these package-private fields
     * directly, and unbind reads them back.
     */
    protected static class InnerUnbinder<T extends MoreActivity> implements Unbinder  {
      /**
       * A non-null target means the bindings are live. unbind sets it to null, which is how a
       * repeated call is detected.
       */
      private T target;

      /**
       * Each field pairs with exactly one findRequiredView call in bind. The name only serves to
       * tell the fields apart.
       */
      View view2131297929;

      View view2131297908;

      View view2131297911;

      View view2131297913;

      View view2131297930;

      View view2131297928;

      View view2131297922;

      View view2131297909;

      View view2131297915;

      View view2131297916;

      View view2131297923;

      View view2131297914;

      View view2131297918;

      View view2131297912;

      View view2131297927;

      View view2131297926;

      View view2131297925;

      View view2131297924;

      View view2131297920;

      View view2131297917;

      View view2131297910;

      View view2131297921;

      View view2131297919;



      protected InnerUnbinder(T target) {
        this.target = target;
      }

      /**
       * The method is final, so the null check and the clearing of target cannot be bypassed.
       * Subclasses extend the protected unbind(T) instead.
       */
      @Override
      public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The hook runs before target is nulled, so an override still receives the activity it was
        // bound to.
        unbind(target);
        target = null;
      }

      /**
       * Setting each listener to null releases the anonymous listener objects that hold target.
       * After that, views that outlive the activity no longer keep it reachable.
       */
      protected void unbind(T target) {
        view2131297929.setOnClickListener(null);
        view2131297908.setOnClickListener(null);
        view2131297911.setOnClickListener(null);
        view2131297913.setOnClickListener(null);
        view2131297930.setOnClickListener(null);
        view2131297928.setOnClickListener(null);
        view2131297922.setOnClickListener(null);
        view2131297909.setOnClickListener(null);
        view2131297915.setOnClickListener(null);
        view2131297916.setOnClickListener(null);
        view2131297923.setOnClickListener(null);
        view2131297914.setOnClickListener(null);
        view2131297918.setOnClickListener(null);
        view2131297912.setOnClickListener(null);
        view2131297927.setOnClickListener(null);
        view2131297926.setOnClickListener(null);
        view2131297925.setOnClickListener(null);
        view2131297924.setOnClickListener(null);
        view2131297920.setOnClickListener(null);
        view2131297917.setOnClickListener(null);
        view2131297910.setOnClickListener(null);
        view2131297921.setOnClickListener(null);
        view2131297919.setOnClickListener(null);

      }
  }

}
