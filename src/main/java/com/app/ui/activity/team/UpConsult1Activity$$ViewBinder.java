/*
 * Connects the views of UpConsult1Activity's layout to its fields and sends clicks on thirteen of
 * them to its single onClick method. It returns an unbinder that undoes both. bind looks up each
 * required view in source through the Finder and casts it to the field's type. For each clickable
 * view it stores the view in a field of InnerUnbinder and installs a listener that forwards to
 * target.onClick. The four TextView arrays are filled last from ids that were already wired for
 * clicks, so those views are reached both from an array and from a listener. Calling unbind once
 * clears every field on the target, detaches each listener and drops the target; a second call
 * throws.
 */
package com.app.ui.activity.team;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * The type parameter lets subclasses of UpConsult1Activity reuse this binding. The target's fields
 * have no access modifier and sit in the same package, which is why bind can assign them directly.
 */
public class UpConsult1Activity$$ViewBinder<T extends UpConsult1Activity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it is ready to receive each clickable view as
    // that view is wired. createUnbinder is protected, so a subclass can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView takes a description naming the field, which goes into the error raised when
    // the id is missing from source. castView reports the same id and description if the view is
    // not a TextView.
    target.consultTagTv = ((TextView)(finder.castView((View) finder.findRequiredView(source, R.id.consult_tag_tv, "field 'consultTagTv'"), R.id.consult_tag_tv, "field 'consultTagTv'")));
    target.consultPatTv = ((TextView)(finder.castView((View) finder.findRequiredView(source, R.id.consult_pat_tv, "field 'consultPatTv'"), R.id.consult_pat_tv, "field 'consultPatTv'")));
    target.nestedscrollview = ((NestedScrollView)(finder.castView((View) finder.findRequiredView(source, R.id.nestedscrollview, "field 'nestedscrollview'"), R.id.nestedscrollview, "field 'nestedscrollview'")));
    target.consultAlertTextTv = ((TextView)(finder.castView((View) finder.findRequiredView(source, R.id.consult_alert_text_tv, "field 'consultAlertTextTv'"), R.id.consult_alert_text_tv, "field 'consultAlertTextTv'")));
    target.illLastLl = ((LinearLayout)(finder.castView((View) finder.findRequiredView(source, R.id.ill_last_ll, "field 'illLastLl'"), R.id.ill_last_ll, "field 'illLastLl'")));
    // view is reused for every view that needs a listener, whether or not it also fills a field.
    View view;
    // The description names both the field and the method, because this one view serves both.
    view = (View) finder.findRequiredView(source, R.id.up_consult_item_skip_tv, "field 'skipTv' and method 'onClick'");
    target.skipTv = ((TextView)(finder.castView(view, R.id.up_consult_item_skip_tv, "field 'skipTv'")));
    // The view is kept so that unbind can later remove the listener from exactly this view.
    unbinder.view2131299183 = view;
    // DebouncingOnClickListener suppresses clicks that follow one another in quick succession
    // before it calls doClick. Every listener in this method passes the clicked view to the same
    // target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            // target is the final parameter of bind, captured by the anonymous listener. The
            // listener keeps the activity reachable until unbind removes it.
            target.onClick(p0);
          }
        });
    target.consultHintTv = ((TextView)(finder.castView((View) finder.findRequiredView(source, R.id.consult_hint_tv, "field 'consultHintTv'"), R.id.consult_hint_tv, "field 'consultHintTv'")));
    target.everHosLl = ((LinearLayout)(finder.castView((View) finder.findRequiredView(source, R.id.ever_hos_ll, "field 'everHosLl'"), R.id.ever_hos_ll, "field 'everHosLl'")));
    target.makesureIllLl = ((LinearLayout)(finder.castView((View) finder.findRequiredView(source, R.id.makesure_ill_ll, "field 'makesureIllLl'"), R.id.makesure_ill_ll, "field 'makesureIllLl'")));
    target.illNameEd = ((EditText)(finder.castView((View) finder.findRequiredView(source, R.id.ill_name_ed, "field 'illNameEd'"), R.id.ill_name_ed, "field 'illNameEd'")));
    target.illNameLl = ((LinearLayout)(finder.castView((View) finder.findRequiredView(source, R.id.ill_name_ll, "field 'illNameLl'"), R.id.ill_name_ll, "field 'illNameLl'")));
    target.everRecipeLl = ((LinearLayout)(finder.castView((View) finder.findRequiredView(source, R.id.ever_recipe_ll, "field 'everRecipeLl'"), R.id.ever_recipe_ll, "field 'everRecipeLl'")));
    target.consultDeptLl = ((LinearLayout)(finder.castView((View) finder.findRequiredView(source, R.id.consult_dept_ll, "field 'consultDeptLl'"), R.id.consult_dept_ll, "field 'consultDeptLl'")));
    view = (View) finder.findRequiredView(source, R.id.consult_dept_name_tv, "field 'consultDeptNameTv' and method 'onClick'");
    target.consultDeptNameTv = ((TextView)(finder.castView(view, R.id.consult_dept_name_tv, "field 'consultDeptNameTv'")));
    unbinder.view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    target.consultTitleTagTv = ((TextView)(finder.castView((View) finder.findRequiredView(source, R.id.consult_title_tag_tv, "field 'consultTitleTagTv'"), R.id.consult_title_tag_tv, "field 'consultTitleTagTv'")));
    // ill_last_tv1 gets only a listener here. It reaches a field through the illLastTvs array
    // below, so the same id is looked up twice.
    view = (View) finder.findRequiredView(source, R.id.ill_last_tv1, "method 'onClick'");
    unbinder.view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ill_last_tv2, "method 'onClick'");
    unbinder.view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ill_last_tv3, "method 'onClick'");
    unbinder.view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ill_last_tv4, "method 'onClick'");
    unbinder.view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ever_hos_tv1, "method 'onClick'");
    unbinder.view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ever_hos_tv2, "method 'onClick'");
    unbinder.view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.makesure_ill_tv1, "method 'onClick'");
    unbinder.view2131297954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.makesure_ill_tv2, "method 'onClick'");
    unbinder.view2131297955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    // consult_pat_ll gets a listener but no field. The activity looks it up again with
    // findViewById when it needs to disable clicks.
    view = (View) finder.findRequiredView(source, R.id.consult_pat_ll, "method 'onClick'");
    unbinder.view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ever_recipe_tv1, "method 'onClick'");
    unbinder.view2131297209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    view = (View) finder.findRequiredView(source, R.id.ever_recipe_tv2, "method 'onClick'");
    unbinder.view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(android.view.View p0) {
            target.onClick(p0);
          }
        });
    // Utils.arrayOf keeps the listed order, so index 0 is ill_last_tv1 through index 3, which is
    // ill_last_tv4. onClick depends on this order, for example illLastTvs[2] is the view with id
    // ill_last_tv3. These lookups cast straight to TextView without castView.
    target.illLastTvs = Utils.arrayOf(
      ((TextView)(finder.findRequiredView(source, R.id.ill_last_tv1, "field 'illLastTvs'"))),
      ((TextView)(finder.findRequiredView(source, R.id.ill_last_tv2, "field 'illLastTvs'"))),
      ((TextView)(finder.findRequiredView(source, R.id.ill_last_tv3, "field 'illLastTvs'"))),
      ((TextView)(finder.findRequiredView(source, R.id.ill_last_tv4, "field 'illLastTvs'")))
    );
    // Each two-entry array holds tv1 at index 0 and tv2 at index 1. onClick selects entries by
    // these indices.
    target.everHosTvs = Utils.arrayOf(
      ((TextView)(finder.findRequiredView(source, R.id.ever_hos_tv1, "field 'everHosTvs'"))),
      ((TextView)(finder.findRequiredView(source, R.id.ever_hos_tv2, "field 'everHosTvs'")))
    );
    target.makesureIllTvs = Utils.arrayOf(
      ((TextView)(finder.findRequiredView(source, R.id.makesure_ill_tv1, "field 'makesureIllTvs'"))),
      ((TextView)(finder.findRequiredView(source, R.id.makesure_ill_tv2, "field 'makesureIllTvs'")))
    );
    target.everRecipeTvs = Utils.arrayOf(
      ((TextView)(finder.findRequiredView(source, R.id.ever_recipe_tv1, "field 'everRecipeTvs'"))),
      ((TextView)(finder.findRequiredView(source, R.id.ever_recipe_tv2, "field 'everRecipeTvs'")))
    );
    // The returned unbinder holds the target until unbind is called.
    return unbinder;
  }

  /**
   * This is the single creation point, so an override changes the unbinder for every bind call.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Records the target and each view that received a listener, so that bind can be reversed. Its
   * view fields have no access modifier so that bind in the enclosing class can assign them.
   */
  protected static class InnerUnbinder<T extends UpConsult1Activity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private T target;

    /**
     * This and each following View field hold one view that bind gave a click listener. Each is
     * assigned once in bind and nulled in unbind.
     */
    View view2131299183;

    View view2131296830;

    View view2131297586;

    View view2131297587;

    View view2131297588;

    View view2131297589;

    View view2131297206;

    View view2131297207;

    View view2131297954;

    View view2131297955;

    View view2131296866;

    View view2131297209;

    View view2131297210;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is dropped only after the per-field clearing, so the overload still receives it.
      target = null;
    }

    /**
     * Nulls every view field and array on the activity, so the activity no longer refers to views
     * of its layout. Then, for each stored view, it removes the listener, which referred to the
     * target through its anonymous class, and drops the view.
     */
    protected void unbind(T target) {
      target.consultTagTv = null;
      target.consultPatTv = null;
      target.nestedscrollview = null;
      target.consultAlertTextTv = null;
      target.illLastLl = null;
      target.skipTv = null;
      target.consultHintTv = null;
      target.everHosLl = null;
      target.makesureIllLl = null;
      target.illNameEd = null;
      target.illNameLl = null;
      target.everRecipeLl = null;
      target.consultDeptLl = null;
      target.consultDeptNameTv = null;
      target.consultTitleTagTv = null;
      target.illLastTvs = null;
      target.everHosTvs = null;
      target.makesureIllTvs = null;
      target.everRecipeTvs = null;
      view2131299183.setOnClickListener(null);
      view2131299183 = null;
      view2131296830.setOnClickListener(null);
      view2131296830 = null;
      view2131297586.setOnClickListener(null);
      view2131297586 = null;
      view2131297587.setOnClickListener(null);
      view2131297587 = null;
      view2131297588.setOnClickListener(null);
      view2131297588 = null;
      view2131297589.setOnClickListener(null);
      view2131297589 = null;
      view2131297206.setOnClickListener(null);
      view2131297206 = null;
      view2131297207.setOnClickListener(null);
      view2131297207 = null;
      view2131297954.setOnClickListener(null);
      view2131297954 = null;
      view2131297955.setOnClickListener(null);
      view2131297955 = null;
      view2131296866.setOnClickListener(null);
      view2131296866 = null;
      view2131297209.setOnClickListener(null);
      view2131297209 = null;
      view2131297210.setOnClickListener(null);
      view2131297210 = null;
    }
  }
}
