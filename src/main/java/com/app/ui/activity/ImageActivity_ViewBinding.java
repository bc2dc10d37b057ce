/*
 * Finds the pager and the circle indicator layout in the source view and assigns them to the
 * activity's fields; unbind nulls both so the activity stops holding those views.
 */
package com.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImageActivity_ViewBinding<T extends com.app.ui.activity.ImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a
    // mismatched layout fails when binding.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.circleLl = Utils.findRequiredViewAsType(source, R.id.circle_ll, "field 'circleLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.circleLl = null;
  }
}
