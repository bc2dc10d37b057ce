/*
 * Binds the nine view fields of RegisterDeptActivity by resource id and sends debounced clicks on
 * the doc_card_tv_all view to the activity's OnClick. bind returns an InnerUnbinder that keeps the
 * clicked view, so unbind can null the fields and detach the listener later. Unbinding works only
 * once.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.list.ScrollListView;

public class RegisterDeptActivity$$ViewBinder<T extends RegisterDeptActivity> implements ViewBinder<T> {

	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// The unbinder is created before any lookup because it must hold the click view found
		// further down.
		InnerUnbinder<T> unbinder = createUnbinder(target);
			// findRequiredView throws if the id is absent from the source, and castView throws if
			// the view is not of the field's type; the quoted text names the field in that error.
			target.deptIv = (ImageView) finder.castView(finder.findRequiredView(source, R.id.dept_iv, "field 'deptIv'"), R.id.dept_iv, "field 'deptIv'");
			target.deptTypeTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.dept_type_tv, "field 'deptTypeTv'"), R.id.dept_type_tv, "field 'deptTypeTv'");
			target.deptHosNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.dept_hos_name_tv, "field 'deptHosNameTv'"), R.id.dept_hos_name_tv, "field 'deptHosNameTv'");
			target.deptNameTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.dept_name_tv, "field 'deptNameTv'"), R.id.dept_name_tv, "field 'deptNameTv'");
			target.lv = (ScrollListView) finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
			target.deptGoodsTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.dept_goods_tv, "field 'deptGoodsTv'"), R.id.dept_goods_tv, "field 'deptGoodsTv'");
			target.informTv = (TextView) finder.castView(finder.findRequiredView(source, R.id.inform_tv, "field 'informTv'"), R.id.inform_tv, "field 'informTv'");
			target.deptLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.dept_ll, "field 'deptLl'"), R.id.dept_ll, "field 'deptLl'");
			target.emptyLl = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.empty_ll, "field 'emptyLl'"), R.id.empty_ll, "field 'emptyLl'");
			// The view goes into the unbinder, not into a field of the target, so that unbind can
			// still reach it to clear its listener.
			unbinder.docCardTvAllView = finder.findRequiredView(source, R.id.doc_card_tv_all, "method 'OnClick'");
			// The debouncing listener drops rapid repeat clicks, so a double tap opens one screen,
			// not two.
			unbinder.docCardTvAllView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.OnClick(p0);
				}
			});


		return unbinder;
	}

	/**
	 * Protected factory, so a subclass binder can return an unbinder that clears more bindings.
	 */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends RegisterDeptActivity> implements Unbinder {
		private T target;
		View docCardTvAllView;
		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target is the only record that unbind already ran, so a second call fails
			// here instead of clearing twice.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			this.target = null;
		}

		/**
		 * Only the references and the click listener are released; the views themselves are left
		 * in the layout.
		 */
		protected void unbind(T target) {
			target.deptIv = null;
			target.deptTypeTv = null;
			target.deptHosNameTv = null;
			target.deptNameTv = null;
			target.lv = null;
			target.deptGoodsTv = null;
			target.informTv = null;
			target.deptLl = null;
			target.emptyLl = null;
			docCardTvAllView.setOnClickListener(null);

		}
	}
}
