/*
 * Binds the views of PatCardAddActivity's layout to its fields and sends clicks on four of them to
 * the activity's onClick. It returns an unbinder that later clears those fields and listeners.
 * bind looks up each view in source, casts it to the field's type and stores it on the target. For
 * each clickable view it also records the raw view in InnerUnbinder, so unbind can detach the
 * listener later, including for the submit and sex rows, which have no field. unbind may run once;
 * a second call throws.
 */
package com.app.ui.activity.patient;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class PatCardAddActivity$$ViewBinder<T extends PatCardAddActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field in that error, and castView checks the view against the field's declared type.
    target.cardPatNameEt = finder.castView(finder.findRequiredView(source, R.id.card_pat_name_et, "field 'cardPatNameEt'"), R.id.card_pat_name_et, "field 'cardPatNameEt'");
    target.cardPatSexTv = finder.castView(finder.findRequiredView(source, R.id.card_pat_sex_tv, "field 'cardPatSexTv'"), R.id.card_pat_sex_tv, "field 'cardPatSexTv'");
    target.cardPatAgeTv = finder.castView(finder.findRequiredView(source, R.id.card_pat_age_tv, "field 'cardPatAgeTv'"), R.id.card_pat_age_tv, "field 'cardPatAgeTv'");
    target.cardPatNumberEt = finder.castView(finder.findRequiredView(source, R.id.card_pat_number_et, "field 'cardPatNumberEt'"), R.id.card_pat_number_et, "field 'cardPatNumberEt'");
    target.cardIllNumberTv = finder.castView(finder.findRequiredView(source, R.id.card_ill_number_tv, "field 'cardIllNumberTv'"), R.id.card_ill_number_tv, "field 'cardIllNumberTv'");
    // This view backs both a field and a click handler, so it is looked up once into view and
    // reused for the cast, the unbinder record and the listener.
    view = finder.findRequiredView(source, R.id.card_phone_tv, "field 'cardPhoneTv' and method 'onClick'");
    target.cardPhoneTv = finder.castView(view, R.id.card_phone_tv, "field 'cardPhoneTv'");
    unbinder.cardPhoneView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, then forwards the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardPhoneEt = finder.castView(finder.findRequiredView(source, R.id.card_phone_et, "field 'cardPhoneEt'"), R.id.card_phone_et, "field 'cardPhoneEt'");
    target.cardCodeBtn = finder.castView(finder.findRequiredView(source, R.id.card_code_btn, "field 'cardCodeBtn'"), R.id.card_code_btn, "field 'cardCodeBtn'");
    // The field cardCodeEt is bound to the id phone_code_et, not a card_ id, so a layout change
    // must keep that id.
    target.cardCodeEt = finder.castView(finder.findRequiredView(source, R.id.phone_code_et, "field 'cardCodeEt'"), R.id.phone_code_et, "field 'cardCodeEt'");
    view = finder.findRequiredView(source, R.id.card_binding_tv, "field 'cardBindingTv' and method 'onClick'");
    target.cardBindingTv = finder.castView(view, R.id.card_binding_tv, "field 'cardBindingTv'");
    unbinder.cardBindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addPatLayout = finder.castView(finder.findRequiredView(source, R.id.add_pat_layout, "field 'addPatLayout'"), R.id.add_pat_layout, "field 'addPatLayout'");
    // The submit row has only a click handler and no field, so the unbinder's reference is the
    // only handle kept to it.
    view = finder.findRequiredView(source, R.id.card_submit_tv, "method 'onClick'");
    unbinder.cardSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.card_pat_sex_rl, "method 'onClick'");
    unbinder.cardPatSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass binder can return its own InnerUnbinder subclass that
   * overrides unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatCardAddActivity> implements Unbinder {
    private T target;

    View cardPhoneView;

    View cardBindingView;

    View cardSubmitView;

    View cardPatSexView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails fast here and does
      // not clear the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the saved views because the submit and sex rows have no field
     * on the target.
     */
    protected void unbind(T target) {
      target.cardPatNameEt = null;
      target.cardPatSexTv = null;
      target.cardPatAgeTv = null;
      target.cardPatNumberEt = null;
      target.cardIllNumberTv = null;
      cardPhoneView.setOnClickListener(null);
      target.cardPhoneTv = null;
      target.cardPhoneEt = null;
      target.cardCodeBtn = null;
      target.cardCodeEt = null;
      cardBindingView.setOnClickListener(null);
      target.cardBindingTv = null;
      target.addPatLayout = null;
      cardSubmitView.setOnClickListener(null);
      cardPatSexView.setOnClickListener(null);
    }
  }
}
