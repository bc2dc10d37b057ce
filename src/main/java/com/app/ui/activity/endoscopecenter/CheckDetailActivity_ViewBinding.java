/*
 * Binds eleven required views from the activity's layout into its fields, casting most of them to
 * image, text, layout or switch types, and sets all eleven back to null on unbind. No click
 * handlers are attached, so unbind has no listeners to detach.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.kyleduo.switchbutton.SwitchButton;

public class CheckDetailActivity_ViewBinding<T extends CheckDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CheckDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.checkIv = Utils.findRequiredViewAsType(source, R.id.check_iv, "field 'checkIv'", ImageView.class);
    target.reviveIv = Utils.findRequiredViewAsType(source, R.id.revive_iv, "field 'reviveIv'", ImageView.class);
    target.leaveIv = Utils.findRequiredViewAsType(source, R.id.leave_iv, "field 'leaveIv'", ImageView.class);
    // line1 and line2 are taken as plain Views with no cast, so any view type under these ids is
    // accepted; only a missing view fails.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.checkTv = Utils.findRequiredViewAsType(source, R.id.check_tv, "field 'checkTv'", TextView.class);
    target.reviveTv = Utils.findRequiredViewAsType(source, R.id.revive_tv, "field 'reviveTv'", TextView.class);
    target.leaveTv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leaveTv'", TextView.class);
    target.leaveTwoTv = Utils.findRequiredViewAsType(source, R.id.leave_two_tv, "field 'leaveTwoTv'", TextView.class);
    // openSb must be a SwitchButton from the kyleduo switchbutton library; any other widget type
    // under open_sb throws IllegalStateException at bind time.
    target.openSb = Utils.findRequiredViewAsType(source, R.id.open_sb, "field 'openSb'", SwitchButton.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkIv = null;
    target.reviveIv = null;
    target.leaveIv = null;
    target.line1 = null;
    target.line2 = null;
    target.checkTv = null;
    target.reviveTv = null;
    target.leaveTv = null;
    target.leaveTwoTv = null;
    target.openSb = null;
    target.emptyRl = null;

    this.target = null;
  }
}
