package com.app.ui.adapter.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view, and findRequiredView fails when an id is missing from
 * the layout.
 */
public class ConsumptionRecordAdapter$ViewHolder$$ViewBinder<T extends ConsumptionRecordAdapter.ViewHolder>
		implements ViewBinder<T> {
	@Override
	public Unbinder bind(Finder finder, T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
		target.timeTv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'"), R.id.time_tv, "field 'timeTv'");
		target.typeIv = finder.castView(finder.findRequiredView(source, R.id.type_iv, "field 'typeIv'"), R.id.type_iv, "field 'typeIv'");
		target.typeNameTv = finder.castView(finder.findRequiredView(source, R.id.type_name_tv, "field 'typeNameTv'"), R.id.type_name_tv, "field 'typeNameTv'");
		target.typeDateTv = finder.castView(finder.findRequiredView(source, R.id.type_date_tv, "field 'typeDateTv'"), R.id.type_date_tv, "field 'typeDateTv'");
		target.priceTv = finder.castView(finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'"), R.id.price_tv, "field 'priceTv'");
		target.priceTypeTv = finder.castView(finder.findRequiredView(source, R.id.price_type_tv, "field 'priceTypeTv'"), R.id.price_type_tv, "field 'priceTypeTv'");
		return unbinder;
	}

	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder<T>(target);
	}

	protected static class InnerUnbinder<T extends ConsumptionRecordAdapter.ViewHolder> implements Unbinder {
		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A second unbind throws, because the target has already been cleared.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			// Dropping the target releases the holder and lets later calls detect the repeat.
			target = null;
		}

		/**
		 * Nulls every bound view so the holder keeps no references to the old layout.
		 */
		protected void unbind(T target) {
			target.timeTv = null;
			target.typeIv = null;
			target.typeNameTv = null;
			target.typeDateTv = null;
			target.priceTv = null;
			target.priceTypeTv = null;
		}
	}
}
