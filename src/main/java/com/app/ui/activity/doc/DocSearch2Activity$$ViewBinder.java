package com.app.ui.activity.doc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

/**
 * Binds the views and click handlers that DocSearch2Activity declares; every id is required, so a
 * missing view fails at bind time.
 */
public class DocSearch2Activity$$ViewBinder<T extends DocSearch2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.lv = finder.castView(finder.<View>findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.searchEt = finder.castView(finder.<View>findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
    View view;
    view = finder.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = finder.castView(view, R.id.search_clear_iv, "field 'searchClearIv'");
    // The clear and cancel views are kept here so unbind can detach their listeners later.
    unbinder.searchClearIv = view;
    // Debounced listeners let through one click at a time, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyIv = finder.castView(finder.<View>findRequiredView(source, R.id.empty_iv, "field 'emptyIv'"), R.id.empty_iv, "field 'emptyIv'");
    view = finder.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    unbinder.searchCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DocSearch2Activity> implements Unbinder {
    private T target;

    View searchClearIv;

    View searchCancelTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding twice throws, because target is nulled after the first call.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the view references and detaches the click listeners so the views no longer point back
     * to the activity.
     */
    protected void unbind(T target) {
      target.lv = null;
      target.searchEt = null;
      searchClearIv.setOnClickListener(null);
      target.searchClearIv = null;
      target.emptyIv = null;
      searchCancelTv.setOnClickListener(null);
    }
  }
}
