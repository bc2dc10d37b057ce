/*
 * Connects a SeeDoctorPager to its layout. The constructor stores one view, mainMsgView, directly
 * in the pager, then finds 23 clickable views and routes each one's taps to the pager's click
 * method. It also keeps every clickable view in a private field so that unbind can later detach
 * its listener. unbind clears the pager's field and all 23 listeners, then drops the target.
 * Calling it a second time throws.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.view.msg.MsgNumberView;
import com.gj.patient.R;

/**
 * The pager's mainMsgView field and click(View) method must be visible from this package, because
 * this class assigns and calls them directly.
 */
public class SeeDoctorPager_ViewBinding<T extends SeeDoctorPager> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on null here to reject a repeat call.
   */
  protected T target;

  /**
   * The private View fields hold the clickable views only for unbind's use.
   */
  private View viewSeedocSearchTv;

  private View viewSeedocQghTv;

  private View viewSeedocDyfzTv;

  private View viewSeedocYyqhTv;

  private View viewSeedocPdjhTv;

  private View viewSeedocZxjfTv;

  private View viewSeedocBgcxTv;

  private View viewSeedocMzjfTv;

  private View viewSeedocYpcxTv;

  private View viewSeedocYycxTv;

  private View viewSeedocFycxTv;

  private View viewSeedocBlkdTv;

  private View viewSeedocXgylsjhTv;

  private View viewSeedocXgdaxxTv;

  private View viewSeedocMyddcTv;

  private View viewSeedocRyblTv;

  private View viewSeedocZsbfTv;

  private View viewSeedocZyyjjTv;

  private View viewSeedocHzscTv;

  private View viewSeedocJkxjTv;

  private View viewSeedocJcxzTv;

  private View viewSeedocIbdTv;

  private View viewSeedocWczqTv;

  /**
   * Must run on the main thread. Lookups run in order and each throws on a missing id. For
   * example, without seedoc_yyqh_tv the fifth lookup fails, leaving listeners already attached to
   * the search, qgh and dyfz views with no binding object that could remove them.
   */
  @UiThread
  public SeeDoctorPager_ViewBinding(final T target, View source) {
    this.target = target;

    // The same local carries each clickable view from its lookup into its field and listener
    // before being reassigned.
    View view;
    // The quoted description appears in the exception if the view is absent or is not a
    // MsgNumberView.
    target.mainMsgView = Utils.findRequiredViewAsType(source, R.id.main_msg_view, "field 'mainMsgView'", MsgNumberView.class);
    // Only a View is required here, since the view is used just to receive clicks.
    view = Utils.findRequiredView(source, R.id.seedoc_search_tv, "method 'click'");
    viewSeedocSearchTv = view;
    // The debouncing listener lets the first tap through and drops taps on any such view until its
    // posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 23 views share this one method, which receives the tapped view and must tell the
        // views apart from it.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_qgh_tv, "method 'click'");
    viewSeedocQghTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_dyfz_tv, "method 'click'");
    viewSeedocDyfzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_yyqh_tv, "method 'click'");
    viewSeedocYyqhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_pdjh_tv, "method 'click'");
    viewSeedocPdjhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_zxjf_tv, "method 'click'");
    viewSeedocZxjfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_bgcx_tv, "method 'click'");
    viewSeedocBgcxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_mzjf_tv, "method 'click'");
    viewSeedocMzjfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_ypcx_tv, "method 'click'");
    viewSeedocYpcxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_yycx_tv, "method 'click'");
    viewSeedocYycxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_fycx_tv, "method 'click'");
    viewSeedocFycxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_blkd_tv, "method 'click'");
    viewSeedocBlkdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_xgylsjh_tv, "method 'click'");
    viewSeedocXgylsjhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_xgdaxx_tv, "method 'click'");
    viewSeedocXgdaxxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_myddc_tv, "method 'click'");
    viewSeedocMyddcTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_rybl_tv, "method 'click'");
    viewSeedocRyblTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_zsbf_tv, "method 'click'");
    viewSeedocZsbfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_zyyjj_tv, "method 'click'");
    viewSeedocZyyjjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_hzsc_tv, "method 'click'");
    viewSeedocHzscTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_jkxj_tv, "method 'click'");
    viewSeedocJkxjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_jcxz_tv, "method 'click'");
    viewSeedocJcxzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.seedoc_ibd_tv, "method 'click'");
    viewSeedocIbdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // This is the last click binding. Adding a view means a field, a block like this one and a
    // matching detach-and-null pair in unbind.
    view = Utils.findRequiredView(source, R.id.seedoc_wczq_tv, "method 'click'");
    viewSeedocWczqTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Overrides must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second call before the listener lines below, whose fields are already null, can fail
    // with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the pager's mainMsgView is null until a new binding is made.
    target.mainMsgView = null;

    // Each listener is removed before its field is nulled, because the listener holds the pager
    // and the view would otherwise keep the pager reachable.
    viewSeedocSearchTv.setOnClickListener(null);
    viewSeedocSearchTv = null;
    viewSeedocQghTv.setOnClickListener(null);
    viewSeedocQghTv = null;
    viewSeedocDyfzTv.setOnClickListener(null);
    viewSeedocDyfzTv = null;
    viewSeedocYyqhTv.setOnClickListener(null);
    viewSeedocYyqhTv = null;
    viewSeedocPdjhTv.setOnClickListener(null);
    viewSeedocPdjhTv = null;
    viewSeedocZxjfTv.setOnClickListener(null);
    viewSeedocZxjfTv = null;
    viewSeedocBgcxTv.setOnClickListener(null);
    viewSeedocBgcxTv = null;
    viewSeedocMzjfTv.setOnClickListener(null);
    viewSeedocMzjfTv = null;
    viewSeedocYpcxTv.setOnClickListener(null);
    viewSeedocYpcxTv = null;
    viewSeedocYycxTv.setOnClickListener(null);
    viewSeedocYycxTv = null;
    viewSeedocFycxTv.setOnClickListener(null);
    viewSeedocFycxTv = null;
    viewSeedocBlkdTv.setOnClickListener(null);
    viewSeedocBlkdTv = null;
    viewSeedocXgylsjhTv.setOnClickListener(null);
    viewSeedocXgylsjhTv = null;
    viewSeedocXgdaxxTv.setOnClickListener(null);
    viewSeedocXgdaxxTv = null;
    viewSeedocMyddcTv.setOnClickListener(null);
    viewSeedocMyddcTv = null;
    viewSeedocRyblTv.setOnClickListener(null);
    viewSeedocRyblTv = null;
    viewSeedocZsbfTv.setOnClickListener(null);
    viewSeedocZsbfTv = null;
    viewSeedocZyyjjTv.setOnClickListener(null);
    viewSeedocZyyjjTv = null;
    viewSeedocHzscTv.setOnClickListener(null);
    viewSeedocHzscTv = null;
    viewSeedocJkxjTv.setOnClickListener(null);
    viewSeedocJkxjTv = null;
    viewSeedocJcxzTv.setOnClickListener(null);
    viewSeedocJcxzTv = null;
    viewSeedocIbdTv.setOnClickListener(null);
    viewSeedocIbdTv = null;
    viewSeedocWczqTv.setOnClickListener(null);
    viewSeedocWczqTv = null;

    // Nulled last, so a repeated unbind is caught by the check at the top.
    this.target = null;
  }
}
