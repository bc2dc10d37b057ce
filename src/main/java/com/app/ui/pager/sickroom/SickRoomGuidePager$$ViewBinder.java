package com.app.ui.pager.sickroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the guide image view for SickRoomGuidePager.
 */
public class SickRoomGuidePager$$ViewBinder<T extends SickRoomGuidePager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    SickRoomGuidePager$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    // Fails at bind time if guide_image_pager has no view with the guide_iv id.
    target.guideIv = finder.castView(finder.findRequiredView(source, R.id.guide_iv, "field 'guideIv'"), R.id.guide_iv, "field 'guideIv'");
    return unbinder;
  }

  protected SickRoomGuidePager$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SickRoomGuidePager$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SickRoomGuidePager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the first call clears the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the image reference is cleared; no listeners were attached.
      target.guideIv = null;
    }
  }
}
