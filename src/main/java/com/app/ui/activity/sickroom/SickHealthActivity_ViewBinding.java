/*
 * Wires a SickHealthActivity to its layout: a TabLayout, a ViewPager, a plain View and a TextView
 * are stored in the activity's fields, and clicks on that TextView are passed to jumpSerch. The
 * search_tv view is both a field and a click source, so it is looked up once and then cast. unbind
 * clears all four fields and detaches the listener, and throws if called a second time.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SickHealthActivity_ViewBinding<T extends SickHealthActivity> implements Unbinder {
    protected T target;

    private View searchTvView;

    @UiThread
    public SickHealthActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        // Stored as a plain View with no type check, so any view class under search_rl is
        // accepted.
        target.searchRl = Utils.findRequiredView(source, R.id.search_rl, "field 'searchRl'");
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'jumpSerch'");
        // castView checks the already-found view against TextView and throws IllegalStateException
        // on a mismatch, rather than doing a second lookup.
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpSerch(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPagerIndicator = null;
        target.viewPager = null;
        target.searchRl = null;
        target.searchTv = null;

        // The listener captures the constructor's final target, so removing it breaks the
        // reference from the view back to the activity, which nulling the target field alone would
        // not do.
        searchTvView.setOnClickListener(null);
        searchTvView = null;

        this.target = null;
    }
}
