/*
 * Stores SearchArtActivity's search field and article list on the activity and sends taps on the
 * cancel view to its onClick. unbind clears both fields, detaches that listener and nulls target,
 * and it throws if it runs a second time.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SearchArtActivity_ViewBinding<T extends SearchArtActivity> implements Unbinder {
  protected T target;

  private View searchCancelTvView;

  @UiThread
  public SearchArtActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.artRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'artRv'", RecyclerView.class);
    // No activity field receives the cancel view. The private field keeps it only so unbind can
    // remove the listener, which captures target.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    searchCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEt = null;
    target.artRv = null;

    searchCancelTvView.setOnClickListener(null);
    searchCancelTvView = null;

    this.target = null;
  }
}
