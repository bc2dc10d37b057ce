/*
 * Finds pro_iv under source and sends its debounced clicks to target.onClick. No activity field is
 * assigned, so unbind only clears the listener and the binding's own reference.
 */
package com.app.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Only the click is bound; VideoPlayActivity finds its fields itself.
 */
public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> implements Unbinder {
  protected T target;

  /**
   * Holds pro_iv only so that unbind can detach its listener.
   */
  private View proIvView;

  @UiThread
  public VideoPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pro_iv, "method 'onClick'");
    proIvView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the listener once; calling unbind again throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    proIvView.setOnClickListener(null);
    proIvView = null;
  }
}
