/*
 * Binds the protocol screen by reading two TextViews and a LinearLayout into the target's fields.
 * Two further views are found only for their clicks, and both forward to target.OnClick(View),
 * which receives the clicked view so one handler serves both. Only the clickable views are kept
 * privately, because unbind() needs them to detach listeners while the target's fields are simply
 * nulled.
 */
package com.app.ui.activity.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ProtocolActivity_ViewBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  private View protocolDisconsentTv;

  private View protocolConsentTv;

  @UiThread
  public ProtocolActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentTitleTv = Utils.findRequiredViewAsType(source, R.id.content_title_tv, "field 'contentTitleTv'", TextView.class);
    target.protocolAbleconsentRoot = Utils.findRequiredViewAsType(source, R.id.protocol_ableconsent_root, "field 'protocolAbleconsentRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.protocol_disconsent_tv, "method 'OnClick'");
    protocolDisconsentTv = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap runs OnClick once.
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The local copy doubles as the bound flag: a null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentTv = null;
    target.contentTitleTv = null;
    target.protocolAbleconsentRoot = null;

    protocolDisconsentTv.setOnClickListener(null);
    protocolDisconsentTv = null;
    protocolConsentTv.setOnClickListener(null);
    protocolConsentTv = null;

    this.target = null;
  }
}
