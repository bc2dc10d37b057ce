package com.app.ui.activity.registered;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the single RecyclerView field and clears it on unbind.
 */
public class RegisterDeptAllDocActivity$$ViewBinder<T extends RegisterDeptAllDocActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
			target.lv = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");

		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends RegisterDeptAllDocActivity> implements Unbinder {
		private T target;
		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Calling unbind twice throws, because the target reference is already gone.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			this.target = null;
		}

		protected void unbind(T target) {
			target.lv = null;

		}
	}
}
