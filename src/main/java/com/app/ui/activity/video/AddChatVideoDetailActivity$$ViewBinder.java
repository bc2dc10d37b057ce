package com.app.ui.activity.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.utiles.media.IjkVideoView;

/**
 * Wires the annotated views and clicks onto the activity; every view is required, so a layout
 * missing one fails at bind time.
 */
public class AddChatVideoDetailActivity$$ViewBinder<T extends AddChatVideoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'onClick'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    unbinder.videoViewView = view;
    // Debounced listener, so rapid repeat taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.proIv = finder.castView((View) finder.findRequiredView(source, R.id.pro_iv, "field 'proIv'"), R.id.pro_iv, "field 'proIv'");
    view = finder.findRequiredView(source, R.id.play_video_iv, "field 'playVideoIv' and method 'onClick'");
    target.playVideoIv = finder.castView(view, R.id.play_video_iv, "field 'playVideoIv'");
    unbinder.playVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // complete_tv is held only by the unbinder, because the activity has no field for it.
    view = finder.findRequiredView(source, R.id.complete_tv, "method 'onClick'");
    unbinder.completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;

  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound views so their listeners can be removed on unbind.
   */
  protected static class InnerUnbinder<T extends AddChatVideoDetailActivity> implements Unbinder {
    private T target;

    View videoViewView;

    View playVideoView;

    View completeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      videoViewView.setOnClickListener(null);
      target.videoView = null;
      target.proIv = null;
      playVideoView.setOnClickListener(null);
      target.playVideoIv = null;
      completeView.setOnClickListener(null);

    }
  }
}
