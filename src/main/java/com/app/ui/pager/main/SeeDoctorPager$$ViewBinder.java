/*
 * Binds SeeDoctorPager's views for ButterKnife. bind first finds the message-count view and
 * assigns it to the pager's mainMsgView field. It then finds 34 clickable views, gives each a
 * debouncing click listener that forwards to the pager's single click(View) handler, and records
 * each view in an InnerUnbinder. The caller keeps that unbinder and calls unbind once to null the
 * field and detach every listener. bind must have completed before unbind, because unbind
 * dereferences every stored view.
 */
package com.app.ui.pager.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.msg.MsgNumberView;
import com.gj.patient.R;

/**
 * Typed on a SeeDoctorPager subtype so that target.mainMsgView and target.click(View) resolve at
 * compile time. ButterKnife.bind(this, mView) in the pager reaches this binder, with the inflated
 * page view as source.
 */
public class SeeDoctorPager$$ViewBinder<T extends SeeDoctorPager> implements ViewBinder<T> {
    /**
     * Every lookup goes through finder against source, so the layout must contain every listed id.
     * The first missing id aborts binding with an exception whose message carries the quoted field
     * or method description; views bound before it keep their listeners.
     */
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so that each view can be stored in it as soon
        // as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView throws if the id is absent, and castView throws if the found view is
        // not a MsgNumberView. Either way the pager never receives a wrong or null field.
        target.mainMsgView = (MsgNumberView) finder.castView(finder.findRequiredView(source, R.id.main_msg_view, "field 'mainMsgView'"), R.id.main_msg_view, "field 'mainMsgView'");
        // The pager has no fields for the clickable views, only the click method. The views are
        // therefore kept in the unbinder, which needs them later to remove the listeners.
        unbinder.searchTv = finder.findRequiredView(source, R.id.seedoc_search_tv, "method 'click'");
        ((View) unbinder.searchTv).setOnClickListener(new DebouncingOnClickListener() {
          // DebouncingOnClickListener ignores further clicks on any debounced view until a message
          // it posts to the view's queue has run, so a rapid double tap triggers click only once.
          @Override public void doClick(View p0) {
            // Every listener calls the same target.click, which tells the entries apart by
            // v.getId(). p0 must therefore be the view that was actually tapped.
            target.click(p0);
          }
        });
        // The same three steps repeat for each remaining id: find the required view, store it in
        // the matching unbinder field, and attach a debouncing listener that forwards to click.
        unbinder.qghTv = finder.findRequiredView(source, R.id.seedoc_qgh_tv, "method 'click'");
        ((View) unbinder.qghTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.dyfzTv = finder.findRequiredView(source, R.id.seedoc_dyfz_tv, "method 'click'");
        ((View) unbinder.dyfzTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.yyqhTv = finder.findRequiredView(source, R.id.seedoc_yyqh_tv, "method 'click'");
        ((View) unbinder.yyqhTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.pdjhTv = finder.findRequiredView(source, R.id.seedoc_pdjh_tv, "method 'click'");
        ((View) unbinder.pdjhTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.zxjfTv = finder.findRequiredView(source, R.id.seedoc_zxjf_tv, "method 'click'");
        ((View) unbinder.zxjfTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.bgcxTv = finder.findRequiredView(source, R.id.seedoc_bgcx_tv, "method 'click'");
        ((View) unbinder.bgcxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.mzjfTv = finder.findRequiredView(source, R.id.seedoc_mzjf_tv, "method 'click'");
        ((View) unbinder.mzjfTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.ypcxTv = finder.findRequiredView(source, R.id.seedoc_ypcx_tv, "method 'click'");
        ((View) unbinder.ypcxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.yycxTv = finder.findRequiredView(source, R.id.seedoc_yycx_tv, "method 'click'");
        ((View) unbinder.yycxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.fycxTv = finder.findRequiredView(source, R.id.seedoc_fycx_tv, "method 'click'");
        ((View) unbinder.fycxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.blkdTv = finder.findRequiredView(source, R.id.seedoc_blkd_tv, "method 'click'");
        ((View) unbinder.blkdTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.xgylsjhTv = finder.findRequiredView(source, R.id.seedoc_xgylsjh_tv, "method 'click'");
        ((View) unbinder.xgylsjhTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.xgdaxxTv = finder.findRequiredView(source, R.id.seedoc_xgdaxx_tv, "method 'click'");
        ((View) unbinder.xgdaxxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.myddcTv = finder.findRequiredView(source, R.id.seedoc_myddc_tv, "method 'click'");
        ((View) unbinder.myddcTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.ryblTv = finder.findRequiredView(source, R.id.seedoc_rybl_tv, "method 'click'");
        ((View) unbinder.ryblTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.zsbfTv = finder.findRequiredView(source, R.id.seedoc_zsbf_tv, "method 'click'");
        ((View) unbinder.zsbfTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.zyyjjTv = finder.findRequiredView(source, R.id.seedoc_zyyjj_tv, "method 'click'");
        ((View) unbinder.zyyjjTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.dhryTv = finder.findRequiredView(source, R.id.seedoc_dhry_tv, "method 'click'");
        ((View) unbinder.dhryTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.jkxjTv = finder.findRequiredView(source, R.id.seedoc_jkxj_tv, "method 'click'");
        ((View) unbinder.jkxjTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.jcxzTv = finder.findRequiredView(source, R.id.seedoc_jcxz_tv, "method 'click'");
        ((View) unbinder.jcxzTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.ibdTv = finder.findRequiredView(source, R.id.seedoc_ibd_tv, "method 'click'");
        ((View) unbinder.ibdTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.wczqTv = finder.findRequiredView(source, R.id.seedoc_wczq_tv, "method 'click'");
        ((View) unbinder.wczqTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.hzscbTv = finder.findRequiredView(source, R.id.seedoc_hzscb_tv, "method 'click'");
        ((View) unbinder.hzscbTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.kfzxTv = finder.findRequiredView(source, R.id.seedoc_kfzx_tv, "method 'click'");
        ((View) unbinder.kfzxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.rxzxTv = finder.findRequiredView(source, R.id.seedoc_rxzx_tv, "method 'click'");
        ((View) unbinder.rxzxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.ibdzzzxTv = finder.findRequiredView(source, R.id.seedoc_ibdzzzx_tv, "method 'click'");
        ((View) unbinder.ibdzzzxTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.jjcyTv = finder.findRequiredView(source, R.id.seedoc_jjcy_tv, "method 'click'");
        ((View) unbinder.jjcyTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.yyspTv = finder.findRequiredView(source, R.id.seedoc_yysp_tv, "method 'click'");
        ((View) unbinder.yyspTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.lnbpgTv = finder.findRequiredView(source, R.id.seedoc_lnbpg_tv, "method 'click'");
        ((View) unbinder.lnbpgTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.gjyxbTv = finder.findRequiredView(source, R.id.seedoc_gjyxb_tv, "method 'click'");
        ((View) unbinder.gjyxbTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.yndhTv = finder.findRequiredView(source, R.id.seedoc_yndh_tv, "method 'click'");
        ((View) unbinder.yndhTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        unbinder.zxwkTv = finder.findRequiredView(source, R.id.seedoc_zxwk_tv, "method 'click'");
        ((View) unbinder.zxwkTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        // This is the last binding. An id added to the pager's @OnClick list also needs a field in
        // InnerUnbinder and a matching line in unbind(T), otherwise its listener is never removed.
        unbinder.zndzTv = finder.findRequiredView(source, R.id.seedoc_zndz_tv, "method 'click'");
        ((View) unbinder.zndzTv).setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.click(p0);
          }
        });
        // The returned unbinder holds the target and all 34 clickable views; the caller keeps it
        // to undo the binding later.
        return unbinder;
  }

  /**
   * Subclass binders can override this hook to return an InnerUnbinder subclass that clears extra
   * bindings in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Records what bind changed so that it can be reversed: the target reference and each view that
   * received a listener. The view fields are package-private so that bind can fill them directly.
   */
  protected static class InnerUnbinder<T extends SeeDoctorPager> implements Unbinder {
    /**
     * Set from construction until the first unbind; afterwards null, which marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * Each View field holds the view found for the seedoc id of the same stem, such as searchTv
     * for seedoc_search_tv. bind fills every field before it returns the unbinder.
     */
    View searchTv;

    View qghTv;

    View dyfzTv;

    View yyqhTv;

    View pdjhTv;

    View zxjfTv;

    View bgcxTv;

    View mzjfTv;

    View ypcxTv;

    View yycxTv;

    View fycxTv;

    View blkdTv;

    View xgylsjhTv;

    View xgdaxxTv;

    View myddcTv;

    View ryblTv;

    View zsbfTv;

    View zyyjjTv;

    View dhryTv;

    View jkxjTv;

    View jcxzTv;

    View ibdTv;

    View wczqTv;

    View hzscbTv;

    View kfzxTv;

    View rxzxTv;

    View ibdzzzxTv;

    View jjcyTv;

    View yyspTv;

    View lnbpgTv;

    View gjyxbTv;

    View yndhTv;

    View zxwkTv;

    View zndzTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so that every teardown passes the single-use check; subclasses extend the
     * protected unbind(T) instead.
     */
    @Override public final void unbind() {
      // A second call throws IllegalStateException rather than repeating the teardown on a pager
      // that was already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs while target is still set, because the overload needs the target to null mainMsgView.
      unbind(target);
      // Clearing the reference lets the pager be collected even while the unbinder object is still
      // held.
      target = null;
    }

    /**
     * Reverses bind by nulling the one bound field and setting each stored view's click listener
     * to null, so later taps no longer reach the pager's click method.
     */
    protected void unbind(T target) {
      // This is the only field bind assigned on the target.
      target.mainMsgView = null;

      ((View) searchTv).setOnClickListener(null);
      ((View) qghTv).setOnClickListener(null);
      ((View) dyfzTv).setOnClickListener(null);
      ((View) yyqhTv).setOnClickListener(null);
      ((View) pdjhTv).setOnClickListener(null);
      ((View) zxjfTv).setOnClickListener(null);
      ((View) bgcxTv).setOnClickListener(null);
      ((View) mzjfTv).setOnClickListener(null);
      ((View) ypcxTv).setOnClickListener(null);
      ((View) yycxTv).setOnClickListener(null);
      ((View) fycxTv).setOnClickListener(null);
      ((View) blkdTv).setOnClickListener(null);
      ((View) xgylsjhTv).setOnClickListener(null);
      ((View) xgdaxxTv).setOnClickListener(null);
      ((View) myddcTv).setOnClickListener(null);
      ((View) ryblTv).setOnClickListener(null);
      ((View) zsbfTv).setOnClickListener(null);
      ((View) zyyjjTv).setOnClickListener(null);
      ((View) dhryTv).setOnClickListener(null);
      ((View) jkxjTv).setOnClickListener(null);
      ((View) jcxzTv).setOnClickListener(null);
      ((View) ibdTv).setOnClickListener(null);
      ((View) wczqTv).setOnClickListener(null);
      ((View) hzscbTv).setOnClickListener(null);
      ((View) kfzxTv).setOnClickListener(null);
      ((View) rxzxTv).setOnClickListener(null);
      ((View) ibdzzzxTv).setOnClickListener(null);
      ((View) jjcyTv).setOnClickListener(null);
      ((View) yyspTv).setOnClickListener(null);
      ((View) lnbpgTv).setOnClickListener(null);
      ((View) gjyxbTv).setOnClickListener(null);
      ((View) yndhTv).setOnClickListener(null);
      ((View) zxwkTv).setOnClickListener(null);
      ((View) zndzTv).setOnClickListener(null);
    }
  }
}
