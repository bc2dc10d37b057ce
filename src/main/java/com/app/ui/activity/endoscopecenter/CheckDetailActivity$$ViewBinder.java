/*
 * Binds the eleven views of the inspection progress screen into CheckDetailActivity's fields and
 * supplies an unbinder that clears them. bind looks up each id in turn with findRequiredView, so a
 * layout lacking any of them fails at that lookup, and castView checks the view against the
 * field's declared type. line1 and line2 are kept as plain Views, so they need no cast. The
 * unbinder keeps the target until its single unbind call nulls every field.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.kyleduo.switchbutton.SwitchButton;

public class CheckDetailActivity$$ViewBinder<T extends CheckDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.check_iv, "field 'checkIv'");
    target.checkIv = (ImageView) finder.castView(view, R.id.check_iv, "field 'checkIv'");
    view = finder.findRequiredView(source, R.id.revive_iv, "field 'reviveIv'");
    target.reviveIv = (ImageView) finder.castView(view, R.id.revive_iv, "field 'reviveIv'");
    view = finder.findRequiredView(source, R.id.leave_iv, "field 'leaveIv'");
    target.leaveIv = (ImageView) finder.castView(view, R.id.leave_iv, "field 'leaveIv'");
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.check_tv, "field 'checkTv'");
    target.checkTv = (TextView) finder.castView(view, R.id.check_tv, "field 'checkTv'");
    view = finder.findRequiredView(source, R.id.revive_tv, "field 'reviveTv'");
    target.reviveTv = (TextView) finder.castView(view, R.id.revive_tv, "field 'reviveTv'");
    view = finder.findRequiredView(source, R.id.leave_tv, "field 'leaveTv'");
    target.leaveTv = (TextView) finder.castView(view, R.id.leave_tv, "field 'leaveTv'");
    view = finder.findRequiredView(source, R.id.leave_two_tv, "field 'leaveTwoTv'");
    target.leaveTwoTv = (TextView) finder.castView(view, R.id.leave_two_tv, "field 'leaveTwoTv'");
    view = finder.findRequiredView(source, R.id.open_sb, "field 'openSb'");
    target.openSb = (SwitchButton) finder.castView(view, R.id.open_sb, "field 'openSb'");
    view = finder.findRequiredView(source, R.id.empty_rl, "field 'emptyRl'");
    target.emptyRl = (RelativeLayout) finder.castView(view, R.id.empty_rl, "field 'emptyRl'");
    return unbinder;
  }

  /**
   * Subclasses can override createUnbinder to return an InnerUnbinder subclass whose unbind(T)
   * also clears fields they add.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference is dropped after clearing, so a repeated unbind throws instead of
      // running the clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Every field assigned in bind is reset here; when a view is added to bind it must also be
     * added to this list.
     */
    protected void unbind(T target) {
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
    }
  }
}
