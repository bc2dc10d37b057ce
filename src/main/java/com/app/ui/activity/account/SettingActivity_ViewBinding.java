/*
 * Binds a settings screen: one display-only text view for app info, plus six text views that are
 * stored on the activity and routed to its click(View) handler. Each clickable view is looked up
 * once, cast for the field, kept in a private field here, and given a debounced listener. unbind
 * nulls the activity fields first and then detaches each listener through the private copies. The
 * activity fields are already null by that point, so the teardown cannot read them.
 */
package com.app.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
    protected T target;

    /**
     * Same objects as the matching activity fields. They are kept here because unbind nulls the
     * activity fields before it removes the listeners.
     */
    private View settingAccountsRelatedView;
    private View settingUpdatePwdView;
    private View settingMsgNoticeView;
    private View settingAboutMeView;
    private View settingVersionUpdateView;
    private View icpView;

    @UiThread
    public SettingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Display-only, so it gets no listener and no private copy.
        target.settingAppInfoTv = Utils.findRequiredViewAsType(source, R.id.setting_app_info_tv, "field 'settingAppInfoTv'", TextView.class);
        // One lookup serves both the field and the click binding. The description names both, so a
        // missing view's error mentions either use.
        view = Utils.findRequiredView(source, R.id.setting_accounts_related_tv, "field 'settingAccountsRelatedTv' and method 'click'");
        // castView only checks the type of the view already found. A view that is not a TextView
        // throws here instead of being assigned.
        target.settingAccountsRelatedTv = Utils.castView(view, R.id.setting_accounts_related_tv, "field 'settingAccountsRelatedTv'", TextView.class);
        settingAccountsRelatedView = view;
        // All six listeners call the same click(View) and pass the tapped view, so the activity
        // must branch on that view, for example its id, to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_update_pwd_tv, "field 'settingUpdatePwdTv' and method 'click'");
        target.settingUpdatePwdTv = Utils.castView(view, R.id.setting_update_pwd_tv, "field 'settingUpdatePwdTv'", TextView.class);
        settingUpdatePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_msg_notice_tv, "field 'settingMsgNoticeTv' and method 'click'");
        target.settingMsgNoticeTv = Utils.castView(view, R.id.setting_msg_notice_tv, "field 'settingMsgNoticeTv'", TextView.class);
        settingMsgNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_about_me_tv, "field 'settingAboutMeTv' and method 'click'");
        target.settingAboutMeTv = Utils.castView(view, R.id.setting_about_me_tv, "field 'settingAboutMeTv'", TextView.class);
        settingAboutMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_version_update_tv, "field 'settingVersionUpdateTv' and method 'click'");
        target.settingVersionUpdateTv = Utils.castView(view, R.id.setting_version_update_tv, "field 'settingVersionUpdateTv'", TextView.class);
        settingVersionUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Last binding. If any earlier lookup throws, the constructor aborts before reaching here,
        // and no Unbinder exists to clear the listeners already set.
        view = Utils.findRequiredView(source, R.id.icp_tv, "field 'icpTv' and method 'click'");
        target.icpTv = Utils.castView(view, R.id.icp_tv, "field 'icpTv'", TextView.class);
        icpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, since target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.settingAppInfoTv = null;
        target.settingAccountsRelatedTv = null;
        target.settingUpdatePwdTv = null;
        target.settingMsgNoticeTv = null;
        target.settingAboutMeTv = null;
        target.settingVersionUpdateTv = null;
        target.icpTv = null;

        // Uses the private copies because the activity fields were just nulled. Reading those
        // fields here would throw NullPointerException.
        settingAccountsRelatedView.setOnClickListener(null);
        settingAccountsRelatedView = null;
        settingUpdatePwdView.setOnClickListener(null);
        settingUpdatePwdView = null;
        settingMsgNoticeView.setOnClickListener(null);
        settingMsgNoticeView = null;
        settingAboutMeView.setOnClickListener(null);
        settingAboutMeView = null;
        settingVersionUpdateView.setOnClickListener(null);
        settingVersionUpdateView = null;
        icpView.setOnClickListener(null);
        icpView = null;

        // Releases this object's reference to the activity and marks the binding as spent for the
        // check above.
        this.target = null;
    }
}
