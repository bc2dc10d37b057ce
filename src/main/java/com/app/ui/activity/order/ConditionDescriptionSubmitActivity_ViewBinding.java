/*
 * Attaches click handling to the condition entries and the submit button of the condition
 * description screen, all funnelled into the activity's single onViewClick method, which receives
 * whichever view was tapped. The constructor wires the listeners in turn, and the last five views
 * are also kept in fields so unbind can remove their listeners before releasing the target. No
 * view is written into the activity's fields, so this binding only carries click behaviour.
 */
package com.app.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ConditionDescriptionSubmitActivity_ViewBinding<T extends ConditionDescriptionSubmitActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind can reach this view again; set in the constructor and nulled in unbind.
   */
  private View diseaseView;

  private View pastHistoryView;

  private View familyHistoryView;

  private View allergyHistoryView;

  private View submitView;

  @UiThread
  public ConditionDescriptionSubmitActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // These first five views are looked up and given a listener but not kept in fields; only the
    // views in the block below are held.
    Utils.findRequiredView(source, R.id.condition_surgrty_tv, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener ignores clicks on debounced views until the main thread has
      // handled the previous one, so a quick double tap calls onViewClick once.
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.condition_trauma_tv, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.condition_other_tv, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.condition_baby_tv, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.condition_menstruation_tv, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });

    View view;
    // The chained assignment keeps the found view both in the local used for the listener and in
    // the field that unbind later clears.
    diseaseView = view = Utils.findRequiredView(source, R.id.condition_disease_tv, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    pastHistoryView = view = Utils.findRequiredView(source, R.id.condition_past_history_tv, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    familyHistoryView = view = Utils.findRequiredView(source, R.id.condition_family_history_tv, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    allergyHistoryView = view = Utils.findRequiredView(source, R.id.condition_allergy_history_tv, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // The submit button uses the same handler as the entries; onViewClick gets the tapped view to
    // tell them apart.
    submitView = view = Utils.findRequiredView(source, R.id.condition_submit_tv, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are detached before the fields are nulled, since the fields are the only route
    // back to these views.
    diseaseView.setOnClickListener(null);
    diseaseView = null;
    pastHistoryView.setOnClickListener(null);
    pastHistoryView = null;
    familyHistoryView.setOnClickListener(null);
    familyHistoryView = null;
    allergyHistoryView.setOnClickListener(null);
    allergyHistoryView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
