/*
 * Wires nine clickable views of ConditionDescriptionSubmitActivity by resource id, so that each
 * one forwards its clicks to the target's onViewClick. bind looks up each required view in the
 * source through the Finder and stores it in an InnerUnbinder. It then attaches a
 * DebouncingOnClickListener that passes the clicked view on. The returned unbinder keeps those
 * view references so that unbind can later detach every listener, exactly once, for the same
 * target.
 */
package com.app.ui.activity.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ConditionDescriptionSubmitActivity$$ViewBinder<T extends ConditionDescriptionSubmitActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view can be stored in it as soon as it is found,
    // ready for unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the source layout. The quoted method name only
    // labels that error, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.condition_disease_tv, "method 'onViewClick'");
    unbinder.diseaseTv = view;
    // The debouncing listener drops clicks that arrive while another debounced click is still
    // being handled, so a double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining eight views follow the same pattern: look up, store, then route the click to
    // the same onViewClick. The target tells them apart by view id.
    view = finder.findRequiredView(source, R.id.condition_surgrty_tv, "method 'onViewClick'");
    unbinder.surgrtyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.condition_trauma_tv, "method 'onViewClick'");
    unbinder.traumaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.condition_other_tv, "method 'onViewClick'");
    unbinder.otherTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.condition_baby_tv, "method 'onViewClick'");
    unbinder.babyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.condition_allergy_history_tv, "method 'onViewClick'");
    unbinder.allergyHistoryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.condition_menstruation_tv, "method 'onViewClick'");
    unbinder.menstruationTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.condition_family_history_tv, "method 'onViewClick'");
    unbinder.familyHistoryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The submit view is bound like the others, so it also shares the debounce with the eight
    // history views.
    view = finder.findRequiredView(source, R.id.condition_submit_tv, "method 'onViewClick'");
    unbinder.submitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The caller keeps this unbinder; calling unbind on it is the only way these listeners are
    // removed.
    return unbinder;
  }

  /**
   * This creation step is a separate protected method, so a subclass can return its own
   * InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the nine views for as long as the binding lives. Setting target to
   * null marks the binding as already cleared.
   */
  protected static class InnerUnbinder<T extends ConditionDescriptionSubmitActivity> implements Unbinder {
    private T target;

    View diseaseTv;

    View surgrtyTv;

    View traumaTv;

    View otherTv;

    View babyTv;

    View allergyHistoryTv;

    View menstruationTv;

    View familyHistoryTv;

    View submitTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails instead of silently clearing listeners again, because target
      // was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the listeners are removed lets the activity be freed and arms the
      // double-unbind check above.
      target = null;
    }

    /**
     * Only the click listeners are cleared here. The view fields keep their references until the
     * unbinder itself is discarded.
     */
    protected void unbind(T target) {
      this.diseaseTv.setOnClickListener(null);
      this.surgrtyTv.setOnClickListener(null);
      this.traumaTv.setOnClickListener(null);
      this.otherTv.setOnClickListener(null);
      this.babyTv.setOnClickListener(null);
      this.allergyHistoryTv.setOnClickListener(null);
      this.menstruationTv.setOnClickListener(null);
      this.familyHistoryTv.setOnClickListener(null);
      this.submitTv.setOnClickListener(null);
    }
  }
}
