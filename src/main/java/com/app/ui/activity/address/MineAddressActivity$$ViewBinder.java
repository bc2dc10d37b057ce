/*
 * Fills the activity's rv field with the layout view whose id is rv, and returns an unbinder that
 * sets that field back to null. bind needs the activity's content view to be set first, because it
 * looks the view up in source.
 */
package com.app.ui.activity.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class MineAddressActivity$$ViewBinder<T extends com.app.ui.activity.address.MineAddressActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.address.MineAddressActivity> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
          this.target = target;
      }

      @Override
      public final void unbind() {
          if (target == null) {
              throw new IllegalStateException("Bindings already cleared.");
          } else {
              unbind(target);
              // Clearing target means unbind works only once: a second call finds target null and
              // throws IllegalStateException instead of touching the activity again.
              target = null;
          }
      }

    protected void unbind(T target) {
      target.rv = null;
    }
  }
}
