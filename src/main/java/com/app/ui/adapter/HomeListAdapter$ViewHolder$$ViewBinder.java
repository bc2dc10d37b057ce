package com.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * lineView is taken as a plain View, so it is assigned without a cast; the other three are cast to
 * their widget types.
 */
public class HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.msg_iv, "field 'msgIv'");
    target.msgIv = finder.castView(view, R.id.msg_iv, "field 'msgIv'");
    view = finder.findRequiredView(source, R.id.msg_title_tv, "field 'msgTitleTv'");
    target.msgTitleTv = finder.castView(view, R.id.msg_title_tv, "field 'msgTitleTv'");
    view = finder.findRequiredView(source, R.id.msg_txt_tv, "field 'msgTxtTv'");
    target.msgTxtTv = finder.castView(view, R.id.msg_txt_tv, "field 'msgTxtTv'");
    // Required even though untyped: a layout without line_view fails at bind time.
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws if called again after target has been cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all four references, including the divider view.
     */
    protected void unbind(T target) {
      target.msgIv = null;
      target.msgTitleTv = null;
      target.msgTxtTv = null;
      target.lineView = null;
    }
  }
}
