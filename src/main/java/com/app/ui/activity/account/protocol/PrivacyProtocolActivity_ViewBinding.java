/*
 * Binds a PrivacyProtocolActivity layout. One LinearLayout is stored in the activity's
 * protocolAbleconsentRoot field, while the disconsent and consent text views forward clicks to the
 * activity's OnClick along with the clicked view. The constructor does the lookups and listener
 * setup. unbind clears the field, removes both listeners and forgets the activity, and it throws
 * if called again.
 */
package com.app.ui.activity.account.protocol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PrivacyProtocolActivity_ViewBinding<T extends PrivacyProtocolActivity> implements Unbinder {
  protected T target;

  private View protocolDisconsentTv;

  private View protocolConsentTv;

  @UiThread
  public PrivacyProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Unlike the clickable views, this one is only assigned to the activity and gets no listener,
    // so unbind just nulls the field.
    target.protocolAbleconsentRoot = Utils.findRequiredViewAsType(source, R.id.protocol_ableconsent_root, "field 'protocolAbleconsentRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.protocol_disconsent_tv, "method 'OnClick'");
    protocolDisconsentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_consent_tv, "method 'OnClick'");
    protocolConsentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.protocolAbleconsentRoot = null;
    protocolDisconsentTv.setOnClickListener(null);
    protocolDisconsentTv = null;
    protocolConsentTv.setOnClickListener(null);
    protocolConsentTv = null;

    this.target = null;
  }
}
