/*
 * Drops a full-width list popup below an anchor and reports the tapped row to an
 * OnPopupSelectListener. While it is open it dims either a chosen view or the whole activity
 * window. show lowers alpha to 0.5 and remembers the activity. onDismiss, which also runs after a
 * row tap, notifies the listener and restores alpha to 1.0 along with the saved background.
 * setViewAlpha must be called before show for a single view to be dimmed instead of the window.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.gj.patient.R;

public class SelectWindow extends PopupWindow implements
		AdapterView.OnItemClickListener, PopupWindow.OnDismissListener {

	private Activity activity;
	private OnPopupSelectListener listener;
	private View viewAlpha;
	private Drawable background;

	public SelectWindow(Context context, ListAdapter adapter) {

		View view = LayoutInflater.from(context).inflate(R.layout.popup_list,
				null);
		this.setContentView(view);
		// -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
		this.setWidth(-1);
		this.setHeight(-2);
		this.setFocusable(true);
		// A non-null background, here fully transparent, lets the focusable popup close on outside
		// touches.
		this.setBackgroundDrawable(new ColorDrawable(0));
		this.setInputMethodMode(INPUT_METHOD_NEEDED);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		ListView listView = (ListView) view.findViewById(R.id.list_lv);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		this.setOnDismissListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (listener != null) {
			listener.onPopupSelectListener(parent, view, position, id);
		}

		// Dismissing triggers onDismiss, so one tap gives the listener both callbacks, selection
		// first.
		this.dismiss();
	}

	@Override
	public void onDismiss() {
		if (listener != null) {
			listener.onDismiss();
		}

		// activity is null until show has received one; in that case no alpha was changed and
		// there is nothing to restore.
		if (activity == null) {
			return;
		}

		if (viewAlpha != null) {
			viewAlpha.setBackgroundDrawable(background);
			viewAlpha.setAlpha(1.0f);
		} else {
			backgroundAlpha(activity, 1.0f);
		}
	}

	public void setViewAlpha(View view) {
		this.viewAlpha = view;
		// The background is saved so onDismiss can put the same drawable back on this view.
		background = viewAlpha.getBackground();
	}

	public void show(Activity activity, View anchor) {
		this.showAsDropDown(anchor);

		// A null activity shows the popup without any dimming.
		if (activity == null) {
			return;
		}
		this.activity = activity;

		if (viewAlpha != null) {
			viewAlpha.setAlpha(0.5f);
		} else {
			backgroundAlpha(activity, 0.5f);
		}
	}

	public void show(View parent, int x, int y, Activity activity) {
		this.showAsDropDown(parent, x, y);
		this.activity = activity;
		if (activity == null) {
			return;
		}
		if (viewAlpha != null) {
			viewAlpha.setAlpha(0.5f);
		} else {
			backgroundAlpha(activity, 0.5f);
		}

	}

	public void setOnPopupSelectListener(
			OnPopupSelectListener onPopupSelectListener) {
		this.listener = onPopupSelectListener;
	}

	private void backgroundAlpha(Activity context, float alpha) {

		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = alpha; // 0.0-1.0

		context.getWindow().setAttributes(lp);
	}

	public interface OnPopupSelectListener {
		void onPopupSelectListener(AdapterView<?> parent, View view,
                                   int position, long id);

		void onDismiss();

	}
}
