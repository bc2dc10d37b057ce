/*
 * Binds the three status TextViews of the verification screen to the activity's fields and gives
 * each a debouncing click listener that forwards to onViewClicked. bind stores each clickable view
 * in an InnerUnbinder, so unbind can later remove the listeners and clear the fields. bind must
 * run before unbind, and unbind may run only once per binding.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class PatCardAuthenticationActivity$$ViewBinder<T extends PatCardAuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id; the description string only feeds that
    // error message.
    view = finder.findRequiredView(source, R.id.hos_check_state_tv, "field 'hosCheckStateTv' and method 'onViewClicked'");
    target.hosCheckStateTv = finder.castView(view, R.id.hos_check_state_tv, "field 'hosCheckStateTv'");
    // The view is kept on the unbinder so its listener can still be removed after the activity
    // field has been set to null.
    unbinder.hosCheckStateView = view;
    // All three listeners call the same onViewClicked, and the activity tells the views apart by
    // id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.police_check_state_tv, "field 'policeCheckStateTv' and method 'onViewClicked'");
    target.policeCheckStateTv = finder.castView(view, R.id.police_check_state_tv, "field 'policeCheckStateTv'");
    unbinder.policeCheckStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound like the others, but onViewClicked has no case for its id, so its taps
    // reach the activity and do nothing.
    view = finder.findRequiredView(source, R.id.operator_check_state_tv, "field 'operatorCheckStateTv' and method 'onViewClicked'");
    target.operatorCheckStateTv = finder.castView(view, R.id.operator_check_state_tv, "field 'operatorCheckStateTv'");
    unbinder.operatorCheckStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatCardAuthenticationActivity> implements Unbinder {
    private T target;

    View hosCheckStateView;

    View policeCheckStateView;

    View operatorCheckStateView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Relies on bind having set all three stored views; listeners are removed before the matching
     * fields are cleared.
     */
    protected void unbind(T target) {
      hosCheckStateView.setOnClickListener(null);
      target.hosCheckStateTv = null;
      policeCheckStateView.setOnClickListener(null);
      target.policeCheckStateTv = null;
      operatorCheckStateView.setOnClickListener(null);
      target.operatorCheckStateTv = null;
    }
  }
}
