/*
 * Wires the famous-doctor video screen's views into the activity's fields and sends taps on five
 * views to its single onClick method. bind finds each required view in source and casts it into
 * the matching target field. For each clickable view, it also keeps the view in an InnerUnbinder
 * so the listener can be removed later. The returned unbinder clears the fields and listeners
 * once; a second unbind call throws because the target reference has already been nulled.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DocFamousVideoActivity$$ViewBinder<T extends com.app.ui.activity.doc.DocFamousVideoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails binding at once when the layout lacks the id, instead of leaving a
    // null field to crash later.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.dep_name_tv, "field 'depNameTv' and method 'onClick'");
    target.depNameTv = finder.castView(view, R.id.dep_name_tv, "field 'depNameTv'");
    // dep_name_tv is both a field and a click target, so it is kept here as well; the click-only
    // views that follow are never stored on the activity.
    unbinder.depNameView = view;
    // The debouncing listener drops a rapid repeat tap, so one gesture does not run onClick twice
    // and start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collapsing_tool, "field 'collapsingTool'");
    target.collapsingTool = finder.castView(view, R.id.collapsing_tool, "field 'collapsingTool'");
    view = finder.findRequiredView(source, R.id.bar_layout, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.bar_layout, "field 'barLayout'");
    view = finder.findRequiredView(source, R.id.search_lt, "field 'searchLt'");
    target.searchLt = finder.castView(view, R.id.search_lt, "field 'searchLt'");
    // search_tv, bar_back_tv, my_consult_tv and recomand_doc_rt are bound only for clicks, so only
    // the unbinder holds them.
    view = finder.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    unbinder.searchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bar_back_tv, "method 'onClick'");
    unbinder.barBackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_consult_tv, "method 'onClick'");
    unbinder.myConsultTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recomand_doc_rt, "method 'onClick'");
    unbinder.recomandDocRt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.DocFamousVideoActivity> implements Unbinder {
    private T target;

    View depNameView;

    View searchTv;

    View barBackTv;

    View myConsultTv;

    View recomandDocRt;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a repeated unbind is reported instead of
      // clearing fields on an activity that may have been reused.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field assigned in bind and detaches every listener set there, so the views no
     * longer keep a handler that calls back into the activity.
     */
    protected void unbind(T target) {
      target.lv = null;
      depNameView.setOnClickListener(null);
      target.depNameTv = null;
      target.collapsingTool = null;
      target.barLayout = null;
      target.searchLt = null;
      searchTv.setOnClickListener(null);
      barBackTv.setOnClickListener(null);
      myConsultTv.setOnClickListener(null);
      recomandDocRt.setOnClickListener(null);
    }
  }
}
