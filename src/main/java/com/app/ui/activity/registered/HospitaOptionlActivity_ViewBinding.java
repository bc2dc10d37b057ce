/*
 * Binds the hospital option screen's search text, list and outer layout into the activity, and
 * clears them on unbind. Only fields are bound and no listeners are set, so unbind has nothing to
 * detach.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class HospitaOptionlActivity_ViewBinding<T extends HospitaOptionlActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HospitaOptionlActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", android.widget.TextView.class);

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    // The field name differs from the id it reads, activity_option_hospital; renaming either side
    // means changing this line.
    target.optionHospital = Utils.findRequiredViewAsType(source, R.id.activity_option_hospital, "field 'optionHospital'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.searchTv = null;

    target.lv = null;
    target.optionHospital = null;

    this.target = null;
  }
}
