/*
 * Binds each annotated view of the consultation detail screen to its field on the activity, and
 * sends the clickable ones to the activity's shared onClick handler. bind looks up every view by
 * id in the source, casts it to the field's type and assigns it. For the seven clickable views it
 * also stores the view in the returned unbinder, so their listeners can be detached later.
 * InnerUnbinder.unbind reverses all of this: it clears those listeners and nulls every bound
 * field, and it can be called only once per bind.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListRefreshCustom;

/**
 * Generic over the activity type, so a subclass of the activity reuses these bindings; all field
 * writes go through the target parameter.
 */
public class ConsultPicTxtDetailActivity$$ViewBinder<T extends ConsultPicTxtDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // that view is bound.
    ConsultPicTxtDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    target.patInfoTv = finder.castView(finder.findRequiredView(source, R.id.pat_info_tv, "field 'patInfoTv'"), R.id.pat_info_tv, "field 'patInfoTv'");
    View view;
    // findRequiredView fails with the given description when the source has no view with this id,
    // so a layout that lacks a bound view fails at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.hos_top_tv, "field 'hosTopTv' and method 'onClick'");
    target.hosTopTv = finder.castView(view, R.id.hos_top_tv, "field 'hosTopTv'");
    // The unbinder keeps its own reference to the view, so unbind can clear the listener without
    // relying on the target field, which it nulls afterwards.
    unbinder.hosTopView = view;
    // The debouncing listener drops rapid repeat taps. All seven clickable views forward to the
    // same target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv = finder.castView(finder.findRequiredView(source, R.id.list_lv, "field 'lv'"), R.id.list_lv, "field 'lv'");
    target.noPayLl = finder.castView(finder.findRequiredView(source, R.id.no_pay_ll, "field 'noPayLl'"), R.id.no_pay_ll, "field 'noPayLl'");
    target.payTimeTv = finder.castView(finder.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv'"), R.id.pay_time_tv, "field 'payTimeTv'");
    View view1;
    view1 = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = finder.castView(view1, R.id.cancel_tv, "field 'cancelTv'");
    unbinder.cancelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2;
    view2 = finder.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = finder.castView(view2, R.id.pay_tv, "field 'payTv'");
    unbinder.payView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.waitReplyTv = finder.castView(finder.findRequiredView(source, R.id.wait_reply_tv, "field 'waitReplyTv'"), R.id.wait_reply_tv, "field 'waitReplyTv'");
    target.chatKeyBoardLayout = finder.castView(finder.findRequiredView(source, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'"), R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'");
    target.consultFinishLl = finder.castView(finder.findRequiredView(source, R.id.consult_finish_ll, "field 'consultFinishLl'"), R.id.consult_finish_ll, "field 'consultFinishLl'");
    View view3;
    view3 = finder.findRequiredView(source, R.id.again_consult_tv, "field 'againConsultTv' and method 'onClick'");
    target.againConsultTv = finder.castView(view3, R.id.again_consult_tv, "field 'againConsultTv'");
    unbinder.againConsultView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view4;
    view4 = finder.findRequiredView(source, R.id.evaluate_tv, "field 'evaluateTv' and method 'onClick'");
    target.evaluateTv = finder.castView(view4, R.id.evaluate_tv, "field 'evaluateTv'");
    unbinder.evaluateView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view5;
    view5 = finder.findRequiredView(source, R.id.again_doc_consult_tv, "field 'againDocConsultTv' and method 'onClick'");
    target.againDocConsultTv = finder.castView(view5, R.id.again_doc_consult_tv, "field 'againDocConsultTv'");
    unbinder.againDocConsultView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.consultCancelTv = finder.castView(finder.findRequiredView(source, R.id.consult_cancel_tv, "field 'consultCancelTv'"), R.id.consult_cancel_tv, "field 'consultCancelTv'");
    View view6;
    view6 = finder.findRequiredView(source, R.id.call_helper_tv, "field 'callHelperTv' and method 'onClick'");
    target.callHelperTv = finder.castView(view6, R.id.call_helper_tv, "field 'callHelperTv'");
    unbinder.callHelperView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picLimitTv = finder.castView(finder.findRequiredView(source, R.id.pic_limit_tv, "field 'picLimitTv'"), R.id.pic_limit_tv, "field 'picLimitTv'");
    target.noReplyTv = finder.castView(finder.findRequiredView(source, R.id.no_reply_tv, "field 'noReplyTv'"), R.id.no_reply_tv, "field 'noReplyTv'");
    // The caller keeps this to undo every binding made above.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder subtype that clears
   * extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the seven clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends ConsultPicTxtDetailActivity> implements Unbinder {
    private T target;

    View hosTopView;

    View cancelView;

    View payView;

    View againConsultView;

    View evaluateView;

    View againDocConsultView;

    View callHelperView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, in the same order the views were bound.
     * Every field assigned in bind is nulled here, so the activity keeps no view references after
     * unbinding.
     */
    protected void unbind(T target) {
      target.patInfoTv = null;
      hosTopView.setOnClickListener(null);
      target.hosTopTv = null;
      target.lv = null;
      target.noPayLl = null;
      target.payTimeTv = null;
      cancelView.setOnClickListener(null);
      target.cancelTv = null;
      payView.setOnClickListener(null);
      target.payTv = null;
      target.waitReplyTv = null;
      target.chatKeyBoardLayout = null;
      target.consultFinishLl = null;
      againConsultView.setOnClickListener(null);
      target.againConsultTv = null;
      evaluateView.setOnClickListener(null);
      target.evaluateTv = null;
      againDocConsultView.setOnClickListener(null);
      target.againDocConsultTv = null;
      target.consultCancelTv = null;
      callHelperView.setOnClickListener(null);
      target.callHelperTv = null;
      target.picLimitTv = null;
      target.noReplyTv = null;
    }
  }
}
