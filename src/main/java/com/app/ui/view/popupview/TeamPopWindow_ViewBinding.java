/*
 * Assigns a TeamPopWindow's team_name_tv TextView and team_rv RecyclerView and wires no click
 * handlers. Unlike the other bindings, it keeps no views of its own, so unbind() only nulls the
 * two fields and target.
 */
package com.app.ui.view.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class TeamPopWindow_ViewBinding<T extends TeamPopWindow> implements Unbinder {
  protected T target;

  @UiThread
  public TeamPopWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.teamNameTv = Utils.findRequiredViewAsType(source, R.id.team_name_tv, "field 'teamNameTv'", TextView.class);
    target.teamRv = Utils.findRequiredViewAsType(source, R.id.team_rv, "field 'teamRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws here; otherwise both fields are nulled, so the window no longer holds
    // its views through them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.teamNameTv = null;
    target.teamRv = null;

    this.target = null;
  }
}
