/*
 * Fills the activity's rv, scanContentTv, scanVideoLl, moreVideoTv and contentRt fields from views
 * under source, and sends clicks on more_video_tv to target.onClick. Lookups run in order and stop
 * at the first missing or wrongly typed view, so the earlier fields stay set and the later ones
 * untouched. unbind nulls all five fields, detaches the listener through moreVideoTvView and may
 * be called only once.
 */
package com.app.ui.activity.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the activity's views and routes clicks on more_video_tv to the activity's onClick.
 */
public class AddChatVideoActivity_ViewBinding<T extends AddChatVideoActivity> implements Unbinder {
  protected T target;

  private View moreVideoTvView;

  @UiThread
  public AddChatVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scanContentTv = Utils.findRequiredViewAsType(source, R.id.scan_content_tv, "field 'scanContentTv'", TextView.class);
    target.scanVideoLl = Utils.findRequiredViewAsType(source, R.id.scan_video_ll, "field 'scanVideoLl'", LinearLayout.class);
    // more_video_tv is both a field and a click source, so one lookup serves both purposes.
    view = Utils.findRequiredView(source, R.id.more_video_tv, "field 'moreVideoTv' and method 'onClick'");
    // castView checks that the found view is a TextView, so a view of another class throws here
    // rather than later when it is used.
    target.moreVideoTv = Utils.castView(view, R.id.more_video_tv, "field 'moreVideoTv'", TextView.class);
    // The view is kept so unbind can remove its listener even after the activity field is cleared.
    moreVideoTvView = view;
    // Debouncing drops a second tap that comes right after the first, so the popup is not asked to
    // open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contentRt is bound after the listener is attached, so a layout without content_rt fails with
    // the click already wired.
    target.contentRt = Utils.findRequiredViewAsType(source, R.id.content_rt, "field 'contentRt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.scanContentTv = null;
    target.scanVideoLl = null;
    target.moreVideoTv = null;
    target.contentRt = null;

    // The listener is removed through the binding's own field, because target.moreVideoTv was
    // nulled just above.
    moreVideoTvView.setOnClickListener(null);
    moreVideoTvView = null;
  }
}
