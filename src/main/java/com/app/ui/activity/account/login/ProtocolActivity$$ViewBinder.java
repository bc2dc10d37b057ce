/*
 * Connects ProtocolActivity to its layout. Three required views are cast into contentTv,
 * contentTitleTv and protocolAbleconsentRoot. The disconsent and consent views each get a
 * debouncing listener that calls OnClick with the clicked view. Those two clickable views are
 * stored in InnerUnbinder, so unbind can remove their listeners and null the three fields; a
 * second unbind throws.
 */
package com.app.ui.activity.account.login;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // Views without a click handler are only cast into fields and are not stored in the unbinder.
    target.contentTv = finder.castView(finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'"), R.id.content_tv, "field 'contentTv'");
    target.contentTitleTv = finder.castView(finder.findRequiredView(source, R.id.content_title_tv, "field 'contentTitleTv'"), R.id.content_title_tv, "field 'contentTitleTv'");
    target.protocolAbleconsentRoot = finder.castView(finder.findRequiredView(source, R.id.protocol_ableconsent_root, "field 'protocolAbleconsentRoot'"), R.id.protocol_ableconsent_root, "field 'protocolAbleconsentRoot'");
    View view;
    // Both buttons route to the same OnClick, so the activity must tell them apart from the view
    // passed in.
    view = finder.findRequiredView(source, R.id.protocol_disconsent_tv, "method 'OnClick'");
    unbinder.protocolDisconsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.protocol_consent_tv, "method 'OnClick'");
    unbinder.protocolConsentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProtocolActivity> implements Unbinder {
    View protocolDisconsentView;

    View protocolConsentView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first call, so a repeated unbind fails here instead of nulling
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three fields first, then removes both listeners. The order does not matter because
     * each step touches a different reference.
     */
    protected void unbind(T target) {
      target.contentTv = null;
      target.contentTitleTv = null;
      target.protocolAbleconsentRoot = null;
      protocolDisconsentView.setOnClickListener(null);
      protocolConsentView.setOnClickListener(null);
    }
  }
}
