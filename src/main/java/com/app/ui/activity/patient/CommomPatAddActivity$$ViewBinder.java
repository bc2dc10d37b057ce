/*
 * Binds each view field of CommomPatAddActivity to its layout view by id and clears those fields
 * again on unbind. bind looks up every required view in source through the Finder, casts it to the
 * field's declared type and assigns it, then returns an InnerUnbinder that holds the target.
 * Calling unbind on that object nulls the same set of fields and is allowed only once.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class CommomPatAddActivity$$ViewBinder<T extends com.app.ui.activity.patient.CommomPatAddActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only after every field is
    // assigned; if a view id is missing, findRequiredView throws and bind never returns it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView checks that the found view fits the field type; the quoted field name is used only
    // in the error message when a lookup or cast fails.
    target.patNameEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pat_name_et, "field 'patNameEt'"), R.id.pat_name_et, "field 'patNameEt'");
    target.patIdcardEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.pat_idcard_et, "field 'patIdcardEt'"), R.id.pat_idcard_et, "field 'patIdcardEt'");
    target.patAgeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pat_age_tv, "field 'patAgeTv'"), R.id.pat_age_tv, "field 'patAgeTv'");
    target.patAgeLt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pat_age_lt, "field 'patAgeLt'"), R.id.pat_age_lt, "field 'patAgeLt'");
    target.patSexTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.pat_sex_tv, "field 'patSexTv'"), R.id.pat_sex_tv, "field 'patSexTv'");
    target.patSexLt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pat_sex_lt, "field 'patSexLt'"), R.id.pat_sex_lt, "field 'patSexLt'");
    // line is kept as a plain View, so it needs no cast, unlike the other fields.
    target.line = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
    target.nextText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.next_text, "field 'nextText'"), R.id.next_text, "field 'nextText'");
    target.jumpIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.jump_iv, "field 'jumpIv'"), R.id.jump_iv, "field 'jumpIv'");
    target.jumpContentTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.jump_content_tv, "field 'jumpContentTv'"), R.id.jump_content_tv, "field 'jumpContentTv'");
    target.jhrenLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.jhren_ll, "field 'jhrenLl'"), R.id.jhren_ll, "field 'jhrenLl'");
    target.fastPatTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fast_pat_tv, "field 'fastPatTv'"), R.id.fast_pat_tv, "field 'fastPatTv'");
    target.name18Et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.name18_et, "field 'name18Et'"), R.id.name18_et, "field 'name18Et'");
    target.card18Et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.card18_et, "field 'card18Et'"), R.id.card18_et, "field 'card18Et'");
    target.moble18Et = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.moble18_et, "field 'moble18Et'"), R.id.moble18_et, "field 'moble18Et'");
    target.relationship18Et = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.relationship18_et, "field 'relationship18Et'"), R.id.relationship18_et, "field 'relationship18Et'");
    target.scrollView = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.patient.CommomPatAddActivity> implements Unbinder {
    /**
     * A non-null target means the bindings are still live; unbind sets it to null, and that also
     * marks the unbinder as used.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means the unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Must null exactly the fields that bind assigns, so a field added to bind also has to be
     * added here.
     */
    protected void unbind(T target) {
      target.patNameEt = null;
      target.patIdcardEt = null;
      target.patAgeTv = null;
      target.patAgeLt = null;
      target.patSexTv = null;
      target.patSexLt = null;
      target.line = null;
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
    }
  }
}
