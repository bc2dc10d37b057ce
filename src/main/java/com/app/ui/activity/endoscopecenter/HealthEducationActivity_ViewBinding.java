/*
 * Binds the health education screen's six patient information text views into the activity. It
 * wires the patient-change and search buttons to the activity's onClick. Both buttons share one
 * handler, which receives the clicked view to tell them apart. Fields must not be read after
 * unbind, which sets them to null, removes both listeners and clears target.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * 健康教育
 */

public class HealthEducationActivity_ViewBinding<T extends HealthEducationActivity> implements Unbinder {
  protected T target;

  private View patChangeView;

  private View searchButtonView;

  @UiThread
  public HealthEducationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These field names keep their underscores. They must match the activity's declared fields
    // exactly, because this class assigns them directly.
    target.pat_nameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'pat_nameTv'", TextView.class);
    target.pat_sexTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_tv, "field 'pat_sexTv'", TextView.class);
    target.pat_ageTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'pat_ageTv'", TextView.class);
    target.pat_idTv = Utils.findRequiredViewAsType(source, R.id.pat_id_tv, "field 'pat_idTv'", TextView.class);
    target.pat_phoneTv = Utils.findRequiredViewAsType(source, R.id.pat_phone_tv, "field 'pat_phoneTv'", TextView.class);
    target.pat_cardTv = Utils.findRequiredViewAsType(source, R.id.pat_card_tv, "field 'pat_cardTv'", TextView.class);
    // The button is saved as a plain View so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    patChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pat_nameTv = null;
    target.pat_sexTv = null;
    target.pat_ageTv = null;
    target.pat_idTv = null;
    target.pat_phoneTv = null;
    target.pat_cardTv = null;

    // Listeners are removed before the saved references are nulled. Doing it the other way round
    // would call setOnClickListener on null.
    patChangeView.setOnClickListener(null);
    patChangeView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    this.target = null;
  }
}
