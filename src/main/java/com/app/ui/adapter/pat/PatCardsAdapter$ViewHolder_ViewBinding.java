/*
 * Binds the eleven views of a PatCardsAdapter row into its holder with Butterknife. The
 * constructor looks up each id under the row root and casts the view to the field's type: eight
 * TextViews plus a RelativeLayout, a LinearLayout and an ImageView. unbind releases them all, and
 * because the fields are null after it runs, the holder must not use them again.
 */
package com.app.ui.adapter.pat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view id. Every view is required, so the bind fails if the
 * layout is missing any of them.
 */
public class PatCardsAdapter$ViewHolder_ViewBinding<T extends PatCardsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookups run in field order, so when an id is missing, the fields before it are already
   * assigned as the IllegalStateException leaves the constructor.
   */
  @UiThread
  public PatCardsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.patientNameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patientNameTv'", TextView.class);
    target.patientSexTv = Utils.findRequiredViewAsType(source, R.id.patient_sex_tv, "field 'patientSexTv'", TextView.class);
    target.patientOldTv = Utils.findRequiredViewAsType(source, R.id.patient_old_tv, "field 'patientOldTv'", TextView.class);
    target.patientIdTv = Utils.findRequiredViewAsType(source, R.id.patient_id_tv, "field 'patientIdTv'", TextView.class);
    target.patientPhoneTv = Utils.findRequiredViewAsType(source, R.id.patient_phone_tv, "field 'patientPhoneTv'", TextView.class);
    // The field name contains an underscore, and the message string repeats it exactly, so errors
    // name medical_recordTv.
    target.medical_recordTv = Utils.findRequiredViewAsType(source, R.id.medical_record_tv, "field 'medical_recordTv'", TextView.class);
    // These three are cast to RelativeLayout, LinearLayout and ImageView. If the layout declares a
    // different widget class under one of these ids, castView throws instead of assigning.
    target.patDeleteRl = Utils.findRequiredViewAsType(source, R.id.pat_delete_rl, "field 'patDeleteRl'", RelativeLayout.class);
    target.patContentLl = Utils.findRequiredViewAsType(source, R.id.pat_content_ll, "field 'patContentLl'", LinearLayout.class);
    target.patTagTv = Utils.findRequiredViewAsType(source, R.id.pat_tag_tv, "field 'patTagTv'", TextView.class);
    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.checkSyspatTv = Utils.findRequiredViewAsType(source, R.id.check_syspat_tv, "field 'checkSyspatTv'", TextView.class);
  }

  /**
   * Clears every field that bind set. Keep this list in step with the fields in bind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
