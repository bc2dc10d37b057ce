/*
 * Looks up seventeen views under source by resource id, assigns them to fields of a
 * CommomPatAddActivity, and nulls those same fields in unbind. No listeners are attached, so the
 * binding holds only the target reference and unbind has nothing to detach. The constructor
 * expects the layout to be inflated already, since every lookup is required.
 */
package com.app.ui.activity.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class CommomPatAddActivity_ViewBinding<T extends CommomPatAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommomPatAddActivity_ViewBinding(T target, View source) {
    // Stored first so unbind can reach the same activity later; if a lookup below throws, the
    // fields assigned before it stay set.
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is missing or the view is not of the given class.
    target.patNameEt = Utils.findRequiredViewAsType(source, R.id.pat_name_et, "field 'patNameEt'", EditText.class);
    target.patIdcardEt = Utils.findRequiredViewAsType(source, R.id.pat_idcard_et, "field 'patIdcardEt'", EditText.class);
    target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
    target.patAgeLt = Utils.findRequiredViewAsType(source, R.id.pat_age_lt, "field 'patAgeLt'", LinearLayout.class);
    target.patSexTv = Utils.findRequiredViewAsType(source, R.id.pat_sex_tv, "field 'patSexTv'", TextView.class);
    target.patSexLt = Utils.findRequiredViewAsType(source, R.id.pat_sex_lt, "field 'patSexLt'", LinearLayout.class);
    target.nextText = Utils.findRequiredViewAsType(source, R.id.next_text, "field 'nextText'", TextView.class);
    target.jumpIv = Utils.findRequiredViewAsType(source, R.id.jump_iv, "field 'jumpIv'", ImageView.class);
    target.jumpContentTv = Utils.findRequiredViewAsType(source, R.id.jump_content_tv, "field 'jumpContentTv'", TextView.class);
    target.jhrenLl = Utils.findRequiredViewAsType(source, R.id.jhren_ll, "field 'jhrenLl'", LinearLayout.class);
    target.fastPatTv = Utils.findRequiredViewAsType(source, R.id.fast_pat_tv, "field 'fastPatTv'", TextView.class);
    target.name18Et = Utils.findRequiredViewAsType(source, R.id.name18_et, "field 'name18Et'", EditText.class);
    target.card18Et = Utils.findRequiredViewAsType(source, R.id.card18_et, "field 'card18Et'", EditText.class);
    target.moble18Et = Utils.findRequiredViewAsType(source, R.id.moble18_et, "field 'moble18Et'", EditText.class);
    // The view only has to be a TextView, so an EditText in the layout still matches, since
    // EditText extends TextView.
    target.relationship18Et = Utils.findRequiredViewAsType(source, R.id.relationship18_et, "field 'relationship18Et'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Taken as a plain View with no type check, so any view with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared at the end, so every field write goes to the
    // bound activity.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.patNameEt = null;
    target.patIdcardEt = null;
    target.patAgeTv = null;
    target.patAgeLt = null;
    target.patSexTv = null;
    target.patSexLt = null;
    target.nextText = null;
    target.jumpIv = null;
    target.jumpContentTv = null;
    target.jhrenLl = null;
    target.fastPatTv = null;
    target.name18Et = null;
    target.card18Et = null;
    target.moble18Et = null;
    target.relationship18Et = null;
    target.scrollView = null;
    target.line = null;
    this.target = null;
  }
}
