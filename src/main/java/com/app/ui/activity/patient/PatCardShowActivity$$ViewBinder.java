/*
 * Binds the patient summary screen: five TextViews become activity fields, and two more views get
 * only debouncing click listeners that forward to onClick. Those two click views are kept on the
 * InnerUnbinder, so unbind can remove their listeners and clear the fields. unbind throws if
 * called a second time.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class PatCardShowActivity$$ViewBinder<T extends PatCardShowActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each findRequiredView throws if its id is absent; castView converts the view to the TextView
    // type of the field.
    target.cardPatNameTv = finder.castView(finder.findRequiredView(source, R.id.card_pat_name_tv, "field 'cardPatNameTv'"), R.id.card_pat_name_tv, "field 'cardPatNameTv'");
    target.cardPatSexTv = finder.castView(finder.findRequiredView(source, R.id.card_pat_sex_tv, "field 'cardPatSexTv'"), R.id.card_pat_sex_tv, "field 'cardPatSexTv'");
    target.cardPatAgeTv = finder.castView(finder.findRequiredView(source, R.id.card_pat_age_tv, "field 'cardPatAgeTv'"), R.id.card_pat_age_tv, "field 'cardPatAgeTv'");
    target.cardPatNumberTv = finder.castView(finder.findRequiredView(source, R.id.card_pat_number_tv, "field 'cardPatNumberTv'"), R.id.card_pat_number_tv, "field 'cardPatNumberTv'");
    target.cardPhoneTv = finder.castView(finder.findRequiredView(source, R.id.card_phone_tv, "field 'cardPhoneTv'"), R.id.card_phone_tv, "field 'cardPhoneTv'");
    // The reset and submit views have no field on the activity; they exist here only to receive
    // listeners.
    View view;
    view = finder.findRequiredView(source, R.id.card_rest_tv, "method 'onClick'");
    // Stored so unbind can still reach the view to remove its listener.
    unbinder.cardRestView = view;
    // Both listeners call the same onClick, and the activity switches on the view id; debouncing
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_submit_tv, "method 'onClick'");
    unbinder.cardSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass of this binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatCardShowActivity> implements Unbinder {
    private T target;

    View cardRestView;

    View cardSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means bindings were already cleared, so a repeat call fails fast.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Text fields are nulled first, then both stored views lose their listeners; both views must
     * have been set by bind.
     */
    protected void unbind(T target) {
      target.cardPatNameTv = null;
      target.cardPatSexTv = null;
      target.cardPatAgeTv = null;
      target.cardPatNumberTv = null;
      target.cardPhoneTv = null;
      cardRestView.setOnClickListener(null);
      cardSubmitView.setOnClickListener(null);
    }
  }
}
