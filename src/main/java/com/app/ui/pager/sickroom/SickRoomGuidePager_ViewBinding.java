/*
 * Fills SickRoomGuidePager's guideIv from the inflated layout when constructed and clears it on
 * unbind; after unbind a new binding must be constructed before guideIv is set again.
 */
package com.app.ui.pager.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the guide image view for SickRoomGuidePager.
 */
public class SickRoomGuidePager_ViewBinding<T extends SickRoomGuidePager> implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what makes a second
   * unbind throw.
   */
  protected T target;

  @UiThread
  public SickRoomGuidePager_ViewBinding(T target, View source) {
    this.target = target;

    // Fails at bind time if guide_image_pager has no view with the guide_iv id.
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'guideIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the image reference is cleared; no listeners were attached.
    target.guideIv = null;
  }
}
