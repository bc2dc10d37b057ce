/*
 * Connects the activity's single OnClick method to seven group-setting views, each found by id in
 * the source view and stored in its own field. Every listener passes on the tapped view, so
 * OnClick must branch on its id. A new view added here needs both a field and a matching step in
 * unbind. unbind reverses the constructor by clearing target first and then removing each listener
 * and dropping each view.
 */
package com.app.ui.activity.groupchat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the seven setting views to OnClick; binding fails if any id is missing from the layout.
 */
public class GroupChatSettingActivity_ViewBinding<T extends GroupChatSettingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind. The listeners do not read it.
   */
  protected T target;

  /**
   * Each view field exists only so that unbind can reach the listener set on it. None of these
   * views is given to the activity.
   */
  private View chatSetNameTv;
  private View chatSetQrcodeLl;
  private View chatSetAnnouncementLl;
  private View chatSetRemarkLl;
  private View chatSetMuteLl;
  private View chatSetTopLl;
  private View chatSetDissolveTv;

  @UiThread
  public GroupChatSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This local is reused for every lookup. The field assignment after each lookup is what keeps
    // the reference.
    View view;
    view = Utils.findRequiredView(source, R.id.chat_set_name_tv, "method 'OnClick'");
    chatSetNameTv = view;
    // Each listener debounces rapid taps, so the leave dialog or QR screen opens once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, so taps still reach the activity after
        // this.target is cleared. Only removing the listener stops them.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_set_qrcode_ll, "method 'OnClick'");
    chatSetQrcodeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_set_announcement_ll, "method 'OnClick'");
    chatSetAnnouncementLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_set_remark_ll, "method 'OnClick'");
    chatSetRemarkLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_set_mute_ll, "method 'OnClick'");
    chatSetMuteLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_set_top_ll, "method 'OnClick'");
    chatSetTopLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the last of the seven lookups. If the layout lacks chat_set_dissolve_tv, the lookup
    // throws while the first six listeners are already attached.
    view = Utils.findRequiredView(source, R.id.chat_set_dissolve_tv, "method 'OnClick'");
    chatSetDissolveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is set to null after the first unbind.
   *
   * Clears every listener set in bind so none keeps the activity referenced.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed in the order they were added, and each view field is nulled right
    // after its listener.
    chatSetNameTv.setOnClickListener(null);
    chatSetNameTv = null;
    chatSetQrcodeLl.setOnClickListener(null);
    chatSetQrcodeLl = null;
    chatSetAnnouncementLl.setOnClickListener(null);
    chatSetAnnouncementLl = null;
    chatSetRemarkLl.setOnClickListener(null);
    chatSetRemarkLl = null;
    chatSetMuteLl.setOnClickListener(null);
    chatSetMuteLl = null;
    chatSetTopLl.setOnClickListener(null);
    chatSetTopLl = null;
    chatSetDissolveTv.setOnClickListener(null);
    chatSetDissolveTv = null;
  }
}
