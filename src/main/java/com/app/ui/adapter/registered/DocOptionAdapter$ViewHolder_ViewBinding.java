/*
 * Binds eleven views of a DocOptionAdapter row into its holder with Butterknife: an ImageView, six
 * TextViews, a LinearLayout and three plain Views. The constructor resolves them all against the
 * row root, and unbind then nulls every field and the holder reference in its one allowed call.
 * The bound type is named fully qualified, so it is the DocOptionAdapter in the registered
 * package.
 */
package com.app.ui.adapter.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id; findRequiredView fails at bind time if the
 * inflated layout lacks one of these ids.
 */
public class DocOptionAdapter$ViewHolder_ViewBinding<T extends com.app.ui.adapter.registered.DocOptionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DocOptionAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // userIv must be an ImageView, or castView throws and names userIv.
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", ImageView.class);
    target.userOtherTv = Utils.findRequiredViewAsType(source, R.id.user_other_tv, "field 'userOtherTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.userWorkTv = Utils.findRequiredViewAsType(source, R.id.user_work_tv, "field 'userWorkTv'", TextView.class);
    target.userGoodsTv = Utils.findRequiredViewAsType(source, R.id.user_goods_tv, "field 'userGoodsTv'", TextView.class);
    // The dividers and the plain view are stored as View, so they need no cast.
    target.line1V = Utils.findRequiredView(source, R.id.line_1_v, "field 'line1V'");
    target.line2V = Utils.findRequiredView(source, R.id.line_2_v, "field 'line2V'");
    // hospitalTv is looked up under hos_hospital_tv, so the id does not follow the field name, and
    // renaming either side means updating this line.
    target.hospitalTv = Utils.findRequiredViewAsType(source, R.id.hos_hospital_tv, "field 'hospitalTv'", TextView.class);
    target.docTitleLl = Utils.findRequiredViewAsType(source, R.id.doc_title_ll, "field 'docTitleLl'", LinearLayout.class);
    target.userTeachTv = Utils.findRequiredViewAsType(source, R.id.user_teach_tv, "field 'userTeachTv'", TextView.class);
    // The field view comes from R.id.view; only its presence is checked, because no cast is made.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  /**
   * Unbinding may run once; a second call throws because target was cleared.
   *
   * Nulls every bound field so the holder stops referencing the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the plain View fields as well, in the same order they were bound.
    target.userIv = null;
    target.userOtherTv = null;
    target.nameTv = null;
    target.userWorkTv = null;
    target.userGoodsTv = null;
    target.line1V = null;
    target.line2V = null;
    target.hospitalTv = null;
    target.docTitleLl = null;
    target.userTeachTv = null;
    target.view = null;
  }
}
