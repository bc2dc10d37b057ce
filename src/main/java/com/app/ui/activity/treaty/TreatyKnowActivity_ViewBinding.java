/*
 * Attaches click listeners to two views of a TreatyKnowActivity. Both listeners call the target's
 * OnClick with the clicked view, and no fields are bound. Each view is kept here only so unbind
 * can remove its listener. unbind then nulls the target, so a second call throws.
 */
package com.app.ui.activity.treaty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class TreatyKnowActivity_ViewBinding<T extends TreatyKnowActivity> implements Unbinder {
  protected T target;

  private View treatyNextTvView;

  private View chatCheckCbView;

  @UiThread
  public TreatyKnowActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.treaty_next_tv, "method 'OnClick'");
    treatyNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The local view variable is reused. The first view is already stored in treatyNextTvView, so
    // overwriting the local loses nothing.
    view = Utils.findRequiredView(source, R.id.chat_check_cb, "method 'OnClick'");
    chatCheckCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Here target is read only for the already-cleared check, since this binding assigns no fields
    // on it.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    treatyNextTvView.setOnClickListener(null);
    treatyNextTvView = null;
    chatCheckCbView.setOnClickListener(null);
    chatCheckCbView = null;

    this.target = null;
  }
}
