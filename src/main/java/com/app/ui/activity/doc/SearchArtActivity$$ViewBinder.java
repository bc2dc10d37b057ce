/*
 * Connects SearchArtActivity to its views by id. bind looks up the search field and the list and
 * stores them in the activity's fields. It also puts a debounced click listener on the cancel view
 * that forwards to target.onClick. The returned InnerUnbinder keeps the cancel view so that unbind
 * can clear the fields and remove that listener. Unbinding works once; a second call throws.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class SearchArtActivity$$ViewBinder<T extends SearchArtActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.art_rv, "field 'artRv'");
    target.artRv = finder.castView(view, R.id.art_rv, "field 'artRv'");
    // The cancel view is not stored on the activity, only in the unbinder, which needs it later to
    // remove the listener.
    view = finder.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    unbinder.searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchArtActivity> implements Unbinder {
    private T target;

    View searchCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes the check above throw on any later call.
      target = null;
    }

    protected void unbind(T target) {
      target.searchEt = null;
      target.artRv = null;

      searchCancelView.setOnClickListener(null);
    }
  }
}
