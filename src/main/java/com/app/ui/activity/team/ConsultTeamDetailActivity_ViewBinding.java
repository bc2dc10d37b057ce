/*
 * Looks up the consult detail screen's views in the given root by resource id and stores them in
 * the activity's fields. Six clickable views send their taps to the activity's single
 * onClick(View). The constructor must run after the layout is in place, because every lookup is
 * required and fails if the id is absent. unbind() undoes each step: it nulls the activity's
 * fields, detaches the six listeners and drops the held views. A second call throws because the
 * target is already cleared.
 */
package com.app.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;

public class ConsultTeamDetailActivity_ViewBinding<T extends ConsultTeamDetailActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Each clickable view is also kept here, apart from the activity's field, so unbind() can still
   * remove its listener after that field has been nulled.
   */
  private View patInfoMoreView;

  private View consultAgainView;

  private View cancelPayView;

  private View payView;

  private View consultEvaluateView;

  private View consultAgainUnevaluateView;

  @UiThread
  public ConsultTeamDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout change therefore fails here, at bind time,
    // instead of later in the activity.
    target.consultPayLl = Utils.findRequiredViewAsType(source, R.id.consult_pay_ll, "field 'consultPayLl'", LinearLayout.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    // A view that is both a field and a click source is found once as a plain View and then cast
    // for the field, so the listener and the field hold the same instance.
    cancelPayView = Utils.findRequiredView(source, R.id.cancel_pay_tv, "field 'cancelPayTv' and method 'onClick'");
    target.cancelPayTv = Utils.castView(cancelPayView, R.id.cancel_pay_tv, "field 'cancelPayTv'", TextView.class);
    // The debouncing listener drops a rapid repeat tap, so one double tap runs onClick once. Every
    // clickable view here shares onClick, which receives the tapped view and can branch on its id.
    cancelPayView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    payView = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = Utils.castView(payView, R.id.pay_tv, "field 'payTv'", TextView.class);
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    consultAgainView = Utils.findRequiredView(source, R.id.consult_again_tv, "field 'consultAgainTv' and method 'onClick'");
    target.consultAgainTv = Utils.castView(consultAgainView, R.id.consult_again_tv, "field 'consultAgainTv'", TextView.class);
    consultAgainView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // consultAgainUnevaluateLl is only a field and gets no listener; its child text view below is
    // the clickable one.
    target.consultAgainUnevaluateLl = Utils.findRequiredViewAsType(source, R.id.consult_again_unevaluate_ll, "field 'consultAgainUnevaluateLl'", LinearLayout.class);
    consultAgainUnevaluateView = Utils.findRequiredView(source, R.id.consult_again_unevaluate_tv, "field 'consultAgainUnevaluateTv' and method 'onClick'");
    target.consultAgainUnevaluateTv = Utils.castView(consultAgainUnevaluateView, R.id.consult_again_unevaluate_tv, "field 'consultAgainUnevaluateTv'", TextView.class);
    consultAgainUnevaluateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    consultEvaluateView = Utils.findRequiredView(source, R.id.consult_evaluate_tv, "field 'consultEvaluateTv' and method 'onClick'");
    target.consultEvaluateTv = Utils.castView(consultEvaluateView, R.id.consult_evaluate_tv, "field 'consultEvaluateTv'", TextView.class);
    consultEvaluateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.consultWaitingTv = Utils.findRequiredViewAsType(source, R.id.consult_waiting_tv, "field 'consultWaitingTv'", TextView.class);
    target.consultCancelTv = Utils.findRequiredViewAsType(source, R.id.consult_cancel_tv, "field 'consultCancelTv'", TextView.class);
    target.chatKeyBoardLayout = Utils.findRequiredViewAsType(source, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'", ChatKeyboardLayout.class);
    target.chatRv = Utils.findRequiredViewAsType(source, R.id.chat_rv, "field 'chatRv'", RecyclerView.class);
    target.patInfoTv = Utils.findRequiredViewAsType(source, R.id.pat_info_tv, "field 'patInfoTv'", TextView.class);
    // The "more" text next to the patient info is clickable, while patInfoTv above is display
    // only.
    patInfoMoreView = Utils.findRequiredView(source, R.id.pat_info_more_tv, "field 'patInfoMoreTv' and method 'onClick'");
    target.patInfoMoreTv = Utils.castView(patInfoMoreView, R.id.pat_info_more_tv, "field 'patInfoMoreTv'", TextView.class);
    patInfoMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noReplyTv = Utils.findRequiredViewAsType(source, R.id.no_reply_tv, "field 'noReplyTv'", TextView.class);
    target.picLimitTv = Utils.findRequiredViewAsType(source, R.id.pic_limit_tv, "field 'picLimitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind. After the first call, target is null and the held views
    // would already be null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the bound views be collected once the activity lets go of this
    // binding. Any later access from the activity sees null.
    target.consultPayLl = null;
    target.payTimeTv = null;
    target.cancelPayTv = null;
    target.payTv = null;
    target.consultAgainTv = null;
    target.consultAgainUnevaluateLl = null;
    target.consultAgainUnevaluateTv = null;
    target.consultEvaluateTv = null;
    target.consultWaitingTv = null;
    target.consultCancelTv = null;
    target.chatKeyBoardLayout = null;
    target.chatRv = null;
    target.patInfoTv = null;
    target.patInfoMoreTv = null;
    target.noReplyTv = null;
    target.picLimitTv = null;

    // Listeners are removed through the held views, because the matching activity fields were
    // nulled above.
    cancelPayView.setOnClickListener(null);
    cancelPayView = null;
    payView.setOnClickListener(null);
    payView = null;
    consultAgainView.setOnClickListener(null);
    consultAgainView = null;
    consultAgainUnevaluateView.setOnClickListener(null);
    consultAgainUnevaluateView = null;
    consultEvaluateView.setOnClickListener(null);
    consultEvaluateView = null;
    patInfoMoreView.setOnClickListener(null);
    patInfoMoreView = null;

    // Clearing target last makes any further unbind() hit the guard above.
    this.target = null;
  }
}
