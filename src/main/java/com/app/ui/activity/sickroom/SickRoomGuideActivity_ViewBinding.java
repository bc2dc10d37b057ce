/*
 * Binds SickRoomGuideActivity's ViewPager, LinearLayout and start_tv TextView into its fields and
 * forwards clicks on start_tv to onClick. start_tv is looked up once and cast, so the field and
 * the click source are the same view. unbind clears the three fields and the listener, then nulls
 * target, so a second call throws IllegalStateException.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SickRoomGuideActivity_ViewBinding<T extends SickRoomGuideActivity> implements Unbinder {
    protected T target;

    private View startTvView;

    @UiThread
    public SickRoomGuideActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // pointLl must be a LinearLayout; a view of another class under point_ll makes the lookup
        // throw IllegalStateException.
        target.pointLl = Utils.findRequiredViewAsType(source, R.id.point_ll, "field 'pointLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.start_tv, "field 'startTv' and method 'onClick'");
        target.startTv = Utils.castView(view, R.id.start_tv, "field 'startTv'", TextView.class);
        startTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.pointLl = null;
        target.startTv = null;

        // Removing the listener matters because it captures the activity through the constructor's
        // final target, independently of the target field.
        startTvView.setOnClickListener(null);
        startTvView = null;

        this.target = null;
    }
}
