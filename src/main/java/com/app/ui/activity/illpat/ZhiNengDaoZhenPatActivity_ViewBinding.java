/*
 * Binds ZhiNengDaoZhenPatActivity's patRv and addPatTv fields and routes clicks on add_pat_iv to
 * the activity's onClick. The clickable view is kept twice, on the activity as addPatTv and on
 * this binding as addPatView, and unbind nulls the first before using the second to remove the
 * listener.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds patRv and the add button from the layout; both views are required, so a layout missing
 * either id fails at bind time.
 */
public class ZhiNengDaoZhenPatActivity_ViewBinding<T extends com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity> implements Unbinder {
  protected T target;

  private View addPatView;

  @UiThread
  public ZhiNengDaoZhenPatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.patRv = Utils.findRequiredViewAsType(source, R.id.pat_rv, "field 'patRv'", RecyclerView.class);
    // Found once without a cast so the same object serves as both the typed field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.add_pat_iv, "field 'addPatTv' and method 'onClick'");
    // addPatTv must be an ImageView; castView throws if the view under add_pat_iv is of another
    // type.
    target.addPatTv = Utils.castView(view, R.id.add_pat_iv, "field 'addPatTv'", ImageView.class);
    addPatView = view;
    // Debounced so rapid repeat taps on the add button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws instead of touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patRv = null;
    target.addPatTv = null;

    // addPatView still holds the view after target.addPatTv is nulled above, which is why it is
    // kept on the binding.
    addPatView.setOnClickListener(null);
    addPatView = null;
  }
}
