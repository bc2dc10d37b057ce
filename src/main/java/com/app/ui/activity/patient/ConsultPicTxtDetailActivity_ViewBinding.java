/*
 * Connects a ConsultPicTxtDetailActivity to its inflated layout. Seventeen view fields are filled
 * by id, and seven of those views also get a debouncing click listener that calls back into the
 * activity. The listener-bearing views are kept in private fields because unbind nulls the
 * activity fields first and still needs the views to remove their listeners. Construction and
 * unbind are expected on the UI thread, and unbind may run only once per instance.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;
import com.app.ui.view.list.ListRefreshCustom;

/**
 * Besides filling the activity's fields, this wires seven views to target.onClick. Those view
 * references are kept here so unbind can detach the listeners.
 */
public class ConsultPicTxtDetailActivity_ViewBinding<T extends ConsultPicTxtDetailActivity> implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can clear this view's listener; the six view fields below serve the same
   * role for their views.
   */
  private View viewHosTopTv;

  private View viewCancelTv;

  private View viewPayTv;

  private View viewAgainConsultTv;

  private View viewAgainDocConsultTv;

  private View viewEvaluateTv;

  private View viewCallHelperTv;

  @UiThread
  public ConsultPicTxtDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // for the field, stored for unbind and given its listener.
    View view;
    target.patInfoTv = Utils.findRequiredViewAsType(source, R.id.pat_info_tv, "field 'patInfoTv'", TextView.class);
    // findRequiredView fails with IllegalStateException if hos_top_tv is absent; the quoted text
    // names both the field and the method for that message.
    view = Utils.findRequiredView(source, R.id.hos_top_tv, "field 'hosTopTv' and method 'onClick'");
    // castView checks that the found view is a TextView before it is assigned, and fails with the
    // same kind of exception otherwise.
    target.hosTopTv = Utils.castView(view, R.id.hos_top_tv, "field 'hosTopTv'", TextView.class);
    viewHosTopTv = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession and forwards the rest
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven views share one handler, so the activity can only tell them apart by the view
        // passed in, such as its id.
        target.onClick(v);
      }
    });
    // The list field is typed as ListRefreshCustom, so the view under list_lv must be that class
    // or a subclass.
    target.lv = Utils.findRequiredViewAsType(source, R.id.list_lv, "field 'lv'", ListRefreshCustom.class);
    target.noPayLl = Utils.findRequiredViewAsType(source, R.id.no_pay_ll, "field 'noPayLl'", LinearLayout.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    // Same find, cast, store and listen sequence as hos_top_tv; the order among views only decides
    // which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    viewPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.waitReplyTv = Utils.findRequiredViewAsType(source, R.id.wait_reply_tv, "field 'waitReplyTv'", TextView.class);
    target.chatKeyBoardLayout = Utils.findRequiredViewAsType(source, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'", ChatKeyboardLayout.class);
    target.consultFinishLl = Utils.findRequiredViewAsType(source, R.id.consult_finish_ll, "field 'consultFinishLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.again_consult_tv, "field 'againConsultTv' and method 'onClick'");
    target.againConsultTv = Utils.castView(view, R.id.again_consult_tv, "field 'againConsultTv'", TextView.class);
    viewAgainConsultTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_tv, "field 'evaluateTv' and method 'onClick'");
    target.evaluateTv = Utils.castView(view, R.id.evaluate_tv, "field 'evaluateTv'", TextView.class);
    viewEvaluateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_doc_consult_tv, "field 'againDocConsultTv' and method 'onClick'");
    target.againDocConsultTv = Utils.castView(view, R.id.again_doc_consult_tv, "field 'againDocConsultTv'", TextView.class);
    viewAgainDocConsultTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.consultCancelTv = Utils.findRequiredViewAsType(source, R.id.consult_cancel_tv, "field 'consultCancelTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_helper_tv, "field 'callHelperTv' and method 'onClick'");
    target.callHelperTv = Utils.castView(view, R.id.call_helper_tv, "field 'callHelperTv'", TextView.class);
    viewCallHelperTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.picLimitTv = Utils.findRequiredViewAsType(source, R.id.pic_limit_tv, "field 'picLimitTv'", TextView.class);
    target.noReplyTv = Utils.findRequiredViewAsType(source, R.id.no_reply_tv, "field 'noReplyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because target was nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled first; the listener views stay reachable through this binding's
    // own fields.
    target.patInfoTv = null;
    target.hosTopTv = null;
    target.lv = null;
    target.noPayLl = null;
    target.payTimeTv = null;
    target.cancelTv = null;
    target.payTv = null;
    target.waitReplyTv = null;
    target.chatKeyBoardLayout = null;
    target.consultFinishLl = null;
    target.againConsultTv = null;
    target.evaluateTv = null;
    target.againDocConsultTv = null;
    target.consultCancelTv = null;
    target.callHelperTv = null;
    target.picLimitTv = null;
    target.noReplyTv = null;

    // Each listener captured target, so clearing it stops the views from holding the activity once
    // the binding is released.
    viewHosTopTv.setOnClickListener(null);
    viewHosTopTv = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
    viewPayTv.setOnClickListener(null);
    viewPayTv = null;
    viewAgainConsultTv.setOnClickListener(null);
    viewAgainConsultTv = null;
    viewEvaluateTv.setOnClickListener(null);
    viewEvaluateTv = null;
    viewAgainDocConsultTv.setOnClickListener(null);
    viewAgainDocConsultTv = null;
    viewCallHelperTv.setOnClickListener(null);
    viewCallHelperTv = null;
    // Cleared last, which marks this binding as unbound.
    this.target = null;
  }
}
