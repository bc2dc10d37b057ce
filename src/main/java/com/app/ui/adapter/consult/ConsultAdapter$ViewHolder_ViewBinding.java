/*
 * Attaches the five views of a consult list row to a ConsultAdapter.ViewHolder and detaches them
 * again. The constructor looks up each view by id in the given source view and stores it in the
 * holder's matching field. Unbind clears those fields and the stored target, so it can run only
 * once for each binding.
 */
package com.app.ui.adapter.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class ConsultAdapter$ViewHolder_ViewBinding<T extends ConsultAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.consultTypeTv = Utils.findRequiredViewAsType(source, R.id.consult_type_tv, "field 'consultTypeTv'", TextView.class);
    target.consultContentTv = Utils.findRequiredViewAsType(source, R.id.consult_content_tv, "field 'consultContentTv'", TextView.class);
    target.imagesLl = Utils.findRequiredViewAsType(source, R.id.images_ll, "field 'imagesLl'", LinearLayout.class);
    target.consultTimeTv = Utils.findRequiredViewAsType(source, R.id.consult_time_tv, "field 'consultTimeTv'", TextView.class);
    target.consultStateTv = Utils.findRequiredViewAsType(source, R.id.consult_state_tv, "field 'consultStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.consultTypeTv = null;
    target.consultContentTv = null;
    target.imagesLl = null;
    target.consultTimeTv = null;
    target.consultStateTv = null;

    this.target = null;
  }
}
