package com.app.ui.adapter.surgery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three ViewHolder fields by view id; every view is required, so a layout missing one
 * fails at bind time.
 */
@SuppressWarnings("unchecked")
public class SurgeryOnlineClinicAdapter$ViewHolder$$ViewBinder<T extends SurgeryOnlineClinicAdapter.ViewHolder> implements ViewBinder<T> {
	@Override
	/** Finds and binds the views in the given hierarchy to the fields of the target class. */
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder unbinder = createUnbinder(target);
		View view;
		view = finder.findRequiredView(source, R.id.knowledge_iv, "field 'knowledgeIv'");
		target.knowledgeIv = finder.castView(view, R.id.knowledge_iv, "field 'knowledgeIv'");
		view = finder.findRequiredView(source, R.id.author_tv, "field 'authorTv'");
		target.authorTv = finder.castView(view, R.id.author_tv, "field 'authorTv'");
		view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
		target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
		return unbinder;
	}

	/** Creates a unbinder that will clear the target's @Bind fields. */
	protected InnerUnbinder<T> createUnbinder(T target) {
		return new InnerUnbinder(target);
	}

	protected static class InnerUnbinder<T extends SurgeryOnlineClinicAdapter.ViewHolder> implements Unbinder {

		private T target;

		protected InnerUnbinder(T target) {
			this.target = target;
		}

		@Override
		public final void unbind() {
			// Unbinding twice throws, because the target is cleared after the first call.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");
			unbind(target);
			target = null;
		}

		/**
		 * Nulls each bound field so the holder no longer keeps references to the views.
		 */
		protected void unbind(T target) {
			target.knowledgeIv = null;
			target.authorTv = null;
			target.titleTv = null;
		}
	}

}
