package com.app.ui.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.TimeButton;

public class CommomPatAddChangeActivity$$ViewBinder<T extends CommomPatAddChangeActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.patPhoneEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pat_phone_et, "field 'patPhoneEt'"), R.id.pat_phone_et, "field 'patPhoneEt'");
    target.patCodeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pat_code_et, "field 'patCodeEt'"), R.id.pat_code_et, "field 'patCodeEt'");
    target.registerCodeBtn = (TimeButton) finder.castView((View) finder.findRequiredView(source, R.id.register_code_btn, "field 'registerCodeBtn'"), R.id.register_code_btn, "field 'registerCodeBtn'");
    target.queAddText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.que_add_text, "field 'queAddText'"), R.id.que_add_text, "field 'queAddText'");
    target.changePhoneText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.change_phone_text, "field 'changePhoneText'"), R.id.change_phone_text, "field 'changePhoneText'");
    target.changeLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_change, "field 'changeLl'"), R.id.ll_change, "field 'changeLl'");
    target.hintMsgTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hint_msg_tv, "field 'hintMsgTv'"), R.id.hint_msg_tv, "field 'hintMsgTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommomPatAddChangeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may be called only once. A second call throws instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields drops the view references so that the activity no longer holds the old
     * view tree.
     */
    protected void unbind(T target) {
      target.patPhoneEt = null;
      target.patCodeEt = null;
      target.registerCodeBtn = null;
      target.queAddText = null;
      target.changePhoneText = null;
      target.changeLl = null;
      target.hintMsgTv = null;
    }
  }
}
