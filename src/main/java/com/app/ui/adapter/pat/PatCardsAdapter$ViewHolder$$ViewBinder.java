package com.app.ui.adapter.pat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view id. Every view is required, so the bind fails if the
 * layout is missing any of them.
 */
public class PatCardsAdapter$ViewHolder$$ViewBinder<T extends PatCardsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so it can clear the same target later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.patient_name_tv, "field 'patientNameTv'");
    target.patientNameTv = finder.castView(view, R.id.patient_name_tv, "field 'patientNameTv'");
    view = finder.findRequiredView(source, R.id.patient_sex_tv, "field 'patientSexTv'");
    target.patientSexTv = finder.castView(view, R.id.patient_sex_tv, "field 'patientSexTv'");
    view = finder.findRequiredView(source, R.id.patient_old_tv, "field 'patientOldTv'");
    target.patientOldTv = finder.castView(view, R.id.patient_old_tv, "field 'patientOldTv'");
    view = finder.findRequiredView(source, R.id.patient_id_tv, "field 'patientIdTv'");
    target.patientIdTv = finder.castView(view, R.id.patient_id_tv, "field 'patientIdTv'");
    view = finder.findRequiredView(source, R.id.patient_phone_tv, "field 'patientPhoneTv'");
    target.patientPhoneTv = finder.castView(view, R.id.patient_phone_tv, "field 'patientPhoneTv'");
    view = finder.findRequiredView(source, R.id.medical_record_tv, "field 'medical_recordTv'");
    target.medical_recordTv = finder.castView(view, R.id.medical_record_tv, "field 'medical_recordTv'");
    view = finder.findRequiredView(source, R.id.pat_delete_rl, "field 'patDeleteRl'");
    target.patDeleteRl = finder.castView(view, R.id.pat_delete_rl, "field 'patDeleteRl'");
    view = finder.findRequiredView(source, R.id.pat_content_ll, "field 'patContentLl'");
    target.patContentLl = finder.castView(view, R.id.pat_content_ll, "field 'patContentLl'");
    view = finder.findRequiredView(source, R.id.pat_tag_tv, "field 'patTagTv'");
    target.patTagTv = finder.castView(view, R.id.pat_tag_tv, "field 'patTagTv'");
    view = finder.findRequiredView(source, R.id.check_iv, "field 'checkIv'");
    target.checkIv = finder.castView(view, R.id.check_iv, "field 'checkIv'");
    view = finder.findRequiredView(source, R.id.check_syspat_tv, "field 'checkSyspatTv'");
    target.checkSyspatTv = finder.castView(view, R.id.check_syspat_tv, "field 'checkSyspatTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PatCardsAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set. Keep this list in step with the fields in bind.
     */
    protected void unbind(T target) {
      target.patientNameTv = null;
      target.patientSexTv = null;
      target.patientOldTv = null;
      target.patientIdTv = null;
      target.patientPhoneTv = null;
      target.medical_recordTv = null;
      target.patDeleteRl = null;
      target.patContentLl = null;
      target.patTagTv = null;
      target.checkIv = null;
      target.checkSyspatTv = null;
    }
  }
}
