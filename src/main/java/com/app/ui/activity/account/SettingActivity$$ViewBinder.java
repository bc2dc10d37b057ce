/*
 * Wires SettingActivity's seven TextView fields to their layout views, sends clicks on six of them
 * to the activity's click method, and returns an object that undoes that wiring. bind finds each
 * view through the Finder and casts it into the target field. For each clickable view it also
 * stores the raw View in the InnerUnbinder and attaches a debouncing listener that forwards the
 * view to target.click. unbind must follow bind and works only once: it clears target, so a second
 * call throws.
 */
package com.app.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; subclasses can override createUnbinder to supply their own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The app-info text gets no listener, so no view for it is kept in the unbinder; the
    // description string only names the field in the error raised when the id is absent.
    target.settingAppInfoTv = finder.castView(finder.findRequiredView(source, R.id.setting_app_info_tv, "field 'settingAppInfoTv'"), R.id.setting_app_info_tv, "field 'settingAppInfoTv'");
    view = finder.findRequiredView(source, R.id.setting_accounts_related_tv, "field 'settingAccountsRelatedTv' and method 'click'");
    target.settingAccountsRelatedTv = finder.castView(view, R.id.setting_accounts_related_tv, "field 'settingAccountsRelatedTv'");
    unbinder.accountsRelatedView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same click method, which tells them apart by view id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_update_pwd_tv, "field 'settingUpdatePwdTv' and method 'click'");
    target.settingUpdatePwdTv = finder.castView(view, R.id.setting_update_pwd_tv, "field 'settingUpdatePwdTv'");
    unbinder.updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_msg_notice_tv, "field 'settingMsgNoticeTv' and method 'click'");
    target.settingMsgNoticeTv = finder.castView(view, R.id.setting_msg_notice_tv, "field 'settingMsgNoticeTv'");
    unbinder.msgNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about_me_tv, "field 'settingAboutMeTv' and method 'click'");
    target.settingAboutMeTv = finder.castView(view, R.id.setting_about_me_tv, "field 'settingAboutMeTv'");
    unbinder.aboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_version_update_tv, "field 'settingVersionUpdateTv' and method 'click'");
    target.settingVersionUpdateTv = finder.castView(view, R.id.setting_version_update_tv, "field 'settingVersionUpdateTv'");
    unbinder.versionUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.icp_tv, "field 'icpTv' and method 'click'");
    target.icpTv = finder.castView(view, R.id.icp_tv, "field 'icpTv'");
    unbinder.icpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the six clickable views beside the activity, because it needs them to detach listeners,
   * not the activity's fields.
   */
  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    View accountsRelatedView;

    View updatePwdView;

    View msgNoticeView;

    View aboutMeView;

    View versionUpdateView;

    View icpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from the stored view it was attached to, which breaks the reference
     * from the view back to the activity; then the matching field is nulled.
     */
    protected void unbind(T target) {
      target.settingAppInfoTv = null;

      accountsRelatedView.setOnClickListener(null);
      target.settingAccountsRelatedTv = null;

      updatePwdView.setOnClickListener(null);
      target.settingUpdatePwdTv = null;

      msgNoticeView.setOnClickListener(null);
      target.settingMsgNoticeTv = null;

      aboutMeView.setOnClickListener(null);
      target.settingAboutMeTv = null;

      versionUpdateView.setOnClickListener(null);
      target.settingVersionUpdateTv = null;

      icpView.setOnClickListener(null);
      target.icpTv = null;
    }
  }
}
