/*
 * Wires TreatyMinuteActivity's views and click handlers for ButterKnife. bind finds each required
 * view by id, casts it into the activity's fields, and attaches debounced listeners that forward
 * to the activity's onClick. The returned InnerUnbinder keeps the views that have listeners so
 * unbind can detach them and null the fields. unbind may run only once per bind, because a second
 * call throws.
 */
package com.app.ui.activity.treaty;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class TreatyMinuteActivity$$ViewBinder<T extends TreatyMinuteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because the views that get listeners are stored on
    // it as they are found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.checkBox = finder.castView(finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'");
    target.agreementTv = finder.castView(finder.findRequiredView(source, R.id.agreement_tv, "field 'agreementTv'"), R.id.agreement_tv, "field 'agreementTv'");
    // findRequiredView fails with this description if the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.triage_back_iv, "field 'triageBackIv' and method 'onClick'");
    target.triageBackIv = finder.castView(view, R.id.triage_back_iv, "field 'triageBackIv'");
    unbinder.triageBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button has no field in the activity, so only the unbinder keeps a reference to it.
    view = finder.findRequiredView(source, R.id.diagnosis_consult_btn, "method 'onClick'");
    unbinder.diagnosisConsultBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TreatyMinuteActivity> implements Unbinder {
    private T target;

    View triageBackIvView;

    View diagnosisConsultBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is read into a local and later nulled, which is what makes a repeated unbind
      // throw.
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.checkBox = null;
      target.agreementTv = null;
      // Listeners are removed here, but the stored view references stay set on the unbinder.
      triageBackIvView.setOnClickListener(null);
      target.triageBackIv = null;
      diagnosisConsultBtn.setOnClickListener(null);
    }
  }
}
