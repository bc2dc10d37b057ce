/*
 * Wires the privacy protocol screen's views: it looks up the consent container into the activity's
 * field and sends clicks on the consent and decline buttons to the activity's OnClick. The
 * unbinder it returns keeps both button views, so unbind can clear their listeners along with the
 * field. target is nulled after the first unbind, so a second call throws.
 */
package com.app.ui.activity.account.protocol;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class PrivacyProtocolActivity$$ViewBinder<T extends PrivacyProtocolActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // A required lookup: if the view is missing, binding fails with the field name as the
    // description.
    target.protocolAbleconsentRoot = finder.castView((View) finder.findRequiredView(source, R.id.protocol_ableconsent_root, "field 'protocolAbleconsentRoot'"), R.id.protocol_ableconsent_root, "field 'protocolAbleconsentRoot'");
    View view;
    view = finder.findRequiredView(source, R.id.protocol_disconsent_tv, "method 'OnClick'");
    // Kept so that unbind can remove this listener later.
    unbinder.disconsentView = view;
    // Debounced, so rapid repeat taps do not each reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.protocol_consent_tv, "method 'OnClick'");
    unbinder.consentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PrivacyProtocolActivity> implements Unbinder {
    private T target;

    View disconsentView;

    View consentView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind after target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.protocolAbleconsentRoot = null;
      disconsentView.setOnClickListener(null);
      consentView.setOnClickListener(null);
    }
  }
}
