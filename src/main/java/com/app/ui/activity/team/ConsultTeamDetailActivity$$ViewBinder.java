/*
 * Binds the team consultation screen's layout views into the activity's fields and wires six of
 * them to the activity's shared click handler. bind first creates the unbinder, then for each id
 * asks the Finder for the view and casts it to the field's type. For each clickable view it keeps
 * the raw view in the unbinder and installs a listener that forwards to target.onClick. The
 * returned unbinder reverses all of this: it detaches those listeners, nulls the 16 bound fields
 * and may be used only once.
 */
package com.app.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.chat.ChatKeyboardLayout;

/**
 * Generic over T so a subclass of the activity can reuse the same field bindings.
 */
public class ConsultTeamDetailActivity$$ViewBinder<T extends ConsultTeamDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.consult_pay_ll, "field 'consultPayLl'");
    // castView fails with that same description if the view found is not of the field's declared
    // type.
    target.consultPayLl = finder.castView(view, R.id.consult_pay_ll, "field 'consultPayLl'");
    view = finder.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv'");
    target.payTimeTv = finder.castView(view, R.id.pay_time_tv, "field 'payTimeTv'");
    view = finder.findRequiredView(source, R.id.cancel_pay_tv, "field 'cancelPayTv' and method 'onClick'");
    target.cancelPayTv = finder.castView(view, R.id.cancel_pay_tv, "field 'cancelPayTv'");
    // The raw view is kept because unbind must clear this listener later, after the field itself
    // is nulled.
    unbinder.cancelPayView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // handled, so a double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view sends its clicks to the one onClick method, which tells them apart
        // with View.getId.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'onClick'");
    target.payTv = finder.castView(view, R.id.pay_tv, "field 'payTv'");
    unbinder.payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consult_again_tv, "field 'consultAgainTv' and method 'onClick'");
    target.consultAgainTv = finder.castView(view, R.id.consult_again_tv, "field 'consultAgainTv'");
    unbinder.consultAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consult_again_unevaluate_ll, "field 'consultAgainUnevaluateLl'");
    target.consultAgainUnevaluateLl = finder.castView(view, R.id.consult_again_unevaluate_ll, "field 'consultAgainUnevaluateLl'");
    view = finder.findRequiredView(source, R.id.consult_again_unevaluate_tv, "field 'consultAgainUnevaluateTv' and method 'onClick'");
    target.consultAgainUnevaluateTv = finder.castView(view, R.id.consult_again_unevaluate_tv, "field 'consultAgainUnevaluateTv'");
    unbinder.consultAgainUnevaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consult_evaluate_tv, "field 'consultEvaluateTv' and method 'onClick'");
    target.consultEvaluateTv = finder.castView(view, R.id.consult_evaluate_tv, "field 'consultEvaluateTv'");
    unbinder.consultEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.consult_waiting_tv, "field 'consultWaitingTv'");
    target.consultWaitingTv = finder.castView(view, R.id.consult_waiting_tv, "field 'consultWaitingTv'");
    view = finder.findRequiredView(source, R.id.consult_cancel_tv, "field 'consultCancelTv'");
    target.consultCancelTv = finder.castView(view, R.id.consult_cancel_tv, "field 'consultCancelTv'");
    view = finder.findRequiredView(source, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'");
    target.chatKeyBoardLayout = finder.castView(view, R.id.chat_key_board_layout, "field 'chatKeyBoardLayout'");
    view = finder.findRequiredView(source, R.id.chat_rv, "field 'chatRv'");
    target.chatRv = finder.castView(view, R.id.chat_rv, "field 'chatRv'");
    view = finder.findRequiredView(source, R.id.pat_info_tv, "field 'patInfoTv'");
    target.patInfoTv = finder.castView(view, R.id.pat_info_tv, "field 'patInfoTv'");
    view = finder.findRequiredView(source, R.id.pat_info_more_tv, "field 'patInfoMoreTv' and method 'onClick'");
    target.patInfoMoreTv = finder.castView(view, R.id.pat_info_more_tv, "field 'patInfoMoreTv'");
    unbinder.patInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_reply_tv, "field 'noReplyTv'");
    target.noReplyTv = finder.castView(view, R.id.no_reply_tv, "field 'noReplyTv'");
    view = finder.findRequiredView(source, R.id.pic_limit_tv, "field 'picLimitTv'");
    target.picLimitTv = finder.castView(view, R.id.pic_limit_tv, "field 'picLimitTv'");
    // Returned to the caller, who must keep it to undo the bindings.
    return unbinder;
  }

  /**
   * Overridable factory so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target, and the six views that got click listeners, until unbind is called.
   */
  protected static class InnerUnbinder<T extends ConsultTeamDetailActivity> implements Unbinder {
    private T target;

    View cancelPayView;

    View payView;

    View consultAgainView;

    View consultAgainUnevaluateView;

    View consultEvaluateView;

    View patInfoMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if this unbinder is still held.
      target = null;
    }

    /**
     * Each listener is detached before its field is nulled, in the same order used by bind, so no
     * bound view keeps a reference back to the activity.
     */
    protected void unbind(T target) {
      target.consultPayLl = null;
      target.payTimeTv = null;
      cancelPayView.setOnClickListener(null);
      target.cancelPayTv = null;
      payView.setOnClickListener(null);
      target.payTv = null;
      consultAgainView.setOnClickListener(null);
      target.consultAgainTv = null;
      target.consultAgainUnevaluateLl = null;
      consultAgainUnevaluateView.setOnClickListener(null);
      target.consultAgainUnevaluateTv = null;
      consultEvaluateView.setOnClickListener(null);
      target.consultEvaluateTv = null;
      target.consultWaitingTv = null;
      target.consultCancelTv = null;
      target.chatKeyBoardLayout = null;
      target.chatRv = null;
      target.patInfoTv = null;
      patInfoMoreView.setOnClickListener(null);
      target.patInfoMoreTv = null;
      target.noReplyTv = null;
      target.picLimitTv = null;
    }
  }
}
