package com.app.ui.adapter.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds six holder fields, including the arrow image, by id; each id must exist in item_follow_doc
 * or binding throws.
 */
public class FollowDocAdapter$ViewHolder$$ViewBinder<T extends FollowDocAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    view = finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'");
    target.docNameTv = finder.castView(view, R.id.doc_name_tv, "field 'docNameTv'");
    view = finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'");
    target.docTitleTv = finder.castView(view, R.id.doc_title_tv, "field 'docTitleTv'");
    view = finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'");
    target.docHospitalTv = finder.castView(view, R.id.doc_hospital_tv, "field 'docHospitalTv'");
    view = finder.findRequiredView(source, R.id.doc_department_tv, "field 'docDepartmentTv'");
    target.docDepartmentTv = finder.castView(view, R.id.doc_department_tv, "field 'docDepartmentTv'");
    view = finder.findRequiredView(source, R.id.right_arrow_iv, "field 'rightArrowIv'");
    target.rightArrowIv = finder.castView(view, R.id.right_arrow_iv, "field 'rightArrowIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FollowDocAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops all six view references so the holder no longer keeps the row views.
     */
    protected void unbind(T target) {
      target.docAvatarIv = null;
      target.docNameTv = null;
      target.docTitleTv = null;
      target.docHospitalTv = null;
      target.docDepartmentTv = null;
      target.rightArrowIv = null;
    }
  }
}
