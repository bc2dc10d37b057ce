package com.app.ui.activity.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the activity's views and routes clicks on more_video_tv to the activity's onClick.
 */
public class AddChatVideoActivity$$ViewBinder<T extends AddChatVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    target.scanContentTv = finder.castView(finder.findRequiredView(source, R.id.scan_content_tv, "field 'scanContentTv'"), R.id.scan_content_tv, "field 'scanContentTv'");
    target.scanVideoLl = finder.castView(finder.findRequiredView(source, R.id.scan_video_ll, "field 'scanVideoLl'"), R.id.scan_video_ll, "field 'scanVideoLl'");
    // more_video_tv is both a field and a click source, so one lookup serves both purposes.
    view = finder.findRequiredView(source, R.id.more_video_tv, "field 'moreVideoTv' and method 'onClick'");
    target.moreVideoTv = finder.castView(view, R.id.more_video_tv, "field 'moreVideoTv'");
    // The view is kept so unbind can remove its listener even after the activity field is cleared.
    unbinder.moreVideoTvView = view;
    // Debouncing drops a second tap that comes right after the first, so the popup is not asked to
    // open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentRt = finder.castView(finder.findRequiredView(source, R.id.content_rt, "field 'contentRt'"), R.id.content_rt, "field 'contentRt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AddChatVideoActivity> implements Unbinder {
    private T target;

    View moreVideoTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed; target becomes null afterwards, and a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      this.target = null;
    }

    /**
     * The listener is removed before the field is set to null, so a late click cannot reach an
     * activity whose views are already cleared.
     */
    protected void unbind(T target) {
      target.rv = null;
      target.scanContentTv = null;
      target.scanVideoLl = null;
      moreVideoTvView.setOnClickListener(null);
      target.moreVideoTv = null;
      target.contentRt = null;
    }
  }
}
