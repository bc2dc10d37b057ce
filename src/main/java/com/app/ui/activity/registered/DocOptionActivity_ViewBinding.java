/*
 * Binds the doctor option screen's non-swipeable pager and notice text into the activity, and
 * clears them on unbind.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

public class DocOptionActivity_ViewBinding<T extends DocOptionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DocOptionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The layout must hold a ViewPagerNotSlide under view_pager; any other type makes the lookup
    // throw.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.informTv = null;

    this.target = null;
  }
}
