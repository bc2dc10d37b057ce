/*
 * Finds seven required views, casts each to its declared widget class and stores it on the target.
 * It then routes the submit view's click to target.submit(), which takes no argument. Because the
 * constructor runs on the main thread, no click is dispatched until it returns, so submit() sees
 * all seven fields set. unbind() nulls the fields first and then detaches the listener.
 */
package com.app.ui.activity.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the registration form's input fields, the notice on other documents and the single submit
 * button.
 */
public class SubmitDataActivity_ViewBinding<T extends SubmitDataActivity> implements Unbinder {
  protected T target;

  /**
   * The only clickable view, held privately because the target keeps no field for it and unbind()
   * must still remove its listener.
   */
  private View submitInButton;

  @UiThread
  public SubmitDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameEt'", EditText.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.id_card_et, "field 'idCardEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.recommandCodeEt = Utils.findRequiredViewAsType(source, R.id.recommand_code_et, "field 'recommandCodeEt'", EditText.class);
    target.recommandCodeRt = Utils.findRequiredViewAsType(source, R.id.recommand_code_rt, "field 'recommandCodeRt'", LinearLayout.class);
    target.jumpIv = Utils.findRequiredViewAsType(source, R.id.jump_iv, "field 'jumpIv'", ImageView.class);
    target.jumpContentTv = Utils.findRequiredViewAsType(source, R.id.jump_content_tv, "field 'jumpContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_in_button, "method 'submit'");
    submitInButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.usernameEt = null;
    target.idCardEt = null;
    target.passwordEt = null;
    target.recommandCodeEt = null;
    target.recommandCodeRt = null;
    target.jumpIv = null;
    target.jumpContentTv = null;

    submitInButton.setOnClickListener(null);
    submitInButton = null;

    this.target = null;
  }
}
