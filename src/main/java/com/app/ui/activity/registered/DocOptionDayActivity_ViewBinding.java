/*
 * Binds the day-selection screen's notice text and content container into the activity, and nulls
 * both on unbind so the activity no longer holds the views.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class DocOptionDayActivity_ViewBinding<T extends DocOptionDayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DocOptionDayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.informTv = Utils.findRequiredViewAsType(source, R.id.inform_tv, "field 'informTv'", TextView.class);
    // The layout must declare a LinearLayout, or a subclass of it, under content_ll, or binding
    // throws.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.informTv = null;
    target.contentLl = null;

    this.target = null;
  }
}
