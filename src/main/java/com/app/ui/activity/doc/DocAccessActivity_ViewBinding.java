package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.tagflowlayout.TagFlowLayout;

public class DocAccessActivity_ViewBinding<T extends DocAccessActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener even though the activity's unfairTv field is
     * cleared first.
     */
    private View unfairTvView;

    @UiThread
    public DocAccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.accessRb = Utils.findRequiredViewAsType(source, R.id.access_rb, "field 'accessRb'", RatingBar.class);
        target.accessTv = Utils.findRequiredViewAsType(source, R.id.access_tv, "field 'accessTv'", TextView.class);
        // A single findRequiredView call yields the view used for both the field cast and the
        // listener, so both refer to the same instance.
        view = Utils.findRequiredView(source, R.id.unfair_tv, "field 'unfairTv' and method 'onClick'");
        target.unfairTv = Utils.castView(view, R.id.unfair_tv, "field 'unfairTv'", TextView.class);
        unfairTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These lookups run after the listener is attached, so if one of them throws, unfair_tv
        // already has its listener.
        target.tglAccessItem = Utils.findRequiredViewAsType(source, R.id.tgl_access_item, "field 'tglAccessItem'", TagFlowLayout.class);
        target.accessContentEd = Utils.findRequiredViewAsType(source, R.id.access_content_ed, "field 'accessContentEd'", CountNumImportView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.accessRb = null;
        target.accessTv = null;
        target.unfairTv = null;
        target.tglAccessItem = null;
        target.accessContentEd = null;
        target.contentView = null;

        unfairTvView.setOnClickListener(null);
        unfairTvView = null;

        this.target = null;
    }
}
