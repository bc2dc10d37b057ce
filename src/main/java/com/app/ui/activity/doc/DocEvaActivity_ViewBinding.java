/*
 * Binds DocEvaActivity's docEvaRv and titleTv from the inflated layout and sends debounced clicks
 * on back_tv to onBack; unbind clears them and may be called once.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class DocEvaActivity_ViewBinding<T extends DocEvaActivity> implements Unbinder {
  protected T target;

  private View backTvView;

  @UiThread
  public DocEvaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.docEvaRv = Utils.findRequiredViewAsType(source, R.id.doc_eva_rv, "field 'docEvaRv'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Fails with IllegalStateException at bind time if the layout has no back_tv; the view is kept
    // only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onBack'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.docEvaRv = null;
    target.titleTv = null;

    backTvView.setOnClickListener(null);
    backTvView = null;

    this.target = null;
  }
}
