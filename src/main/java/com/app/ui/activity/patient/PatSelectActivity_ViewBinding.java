/*
 * Fills five text-view fields of a PatSelectActivity from its layout and routes clicks on the
 * confirm and change views to its click method. The constructor runs once on the UI thread. unbind
 * undoes every step by nulling the fields, removing both listeners and clearing target, and a
 * repeated unbind throws.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class PatSelectActivity_ViewBinding<T extends PatSelectActivity> implements Unbinder {
  protected T target;

  private View viewSureBtn;

  private View viewPatChange;

  @UiThread
  public PatSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.patNameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
    target.patSexTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_tv, "field 'patSexTv'", TextView.class);
    target.patOldTv = Utils.findRequiredViewAsType(source, R.id.pat_old_tv, "field 'patOldTv'", TextView.class);
    target.patIdTv = Utils.findRequiredViewAsType(source, R.id.pat_id_tv, "field 'patIdTv'", TextView.class);
    target.patPhoneTv = Utils.findRequiredViewAsType(source, R.id.pat_phone_tv, "field 'patPhoneTv'", TextView.class);
    // Neither clickable view becomes a field of the activity. Both call the same click(v), so the
    // activity has to tell them apart by the view, and the references are held here only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.sure_btn, "method 'click'");
    viewSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pat_change_tv, "method 'click'");
    viewPatChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.patNameTv = null;
    target.patSexTv = null;
    target.patOldTv = null;
    target.patIdTv = null;
    target.patPhoneTv = null;

    // Each anonymous listener captures target, so removing the listeners stops a view that
    // outlives the binding from keeping the activity reachable.
    viewSureBtn.setOnClickListener(null);
    viewSureBtn = null;
    viewPatChange.setOnClickListener(null);
    viewPatChange = null;

    this.target = null;
  }
}
