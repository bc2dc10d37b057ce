/*
 * Binds videoView, proIv and playVideoIv on the activity and routes clicks on video_view,
 * play_video_iv and complete_tv to target.onClick, which receives the clicked view so it can tell
 * them apart. The three private View fields keep the clickable views on the binding, so unbind can
 * remove their listeners after it has nulled the activity's fields. pro_iv is bound only as a
 * field and gets no listener here.
 */
package com.app.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import com.app.utiles.media.IjkVideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Wires the annotated views and clicks onto the activity; every view is required, so a layout
 * missing one fails at bind time.
 */
public class AddChatVideoDetailActivity_ViewBinding<T extends AddChatVideoDetailActivity> implements Unbinder {
  /**
   * Holds the bound views so their listeners can be removed on unbind.
   */
  protected T target;

  private View videoViewView;
  private View playVideoView;
  private View completeView;

  @UiThread
  public AddChatVideoDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onClick'");
    // video_view must be an IjkVideoView; any other class there throws at this cast.
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", IjkVideoView.class);
    videoViewView = view;
    // Debounced listener, so rapid repeat taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing pro_iv throws with videoView already bound and its listener attached, but with
    // playVideoIv and complete_tv not yet bound.
    target.proIv = Utils.findRequiredViewAsType(source, R.id.pro_iv, "field 'proIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_video_iv, "field 'playVideoIv' and method 'onClick'");
    target.playVideoIv = Utils.castView(view, R.id.play_video_iv, "field 'playVideoIv'", ImageView.class);
    playVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // complete_tv is held only by the binding, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields set in the constructor are nulled; complete_tv was never stored on the
    // activity.
    target.videoView = null;
    target.proIv = null;
    target.playVideoIv = null;

    // Listeners are removed through the binding's fields, because the matching activity fields
    // were nulled just above.
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    playVideoView.setOnClickListener(null);
    playVideoView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
