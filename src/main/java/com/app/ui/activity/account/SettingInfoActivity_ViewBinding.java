/*
 * Binds a personal-information screen into activity fields: a header image and text, patient
 * detail text views, a recycler view and the scroll container. Taps on nine views are routed to
 * the activity's click(View). Seven of those clickable views are also activity fields, while the
 * info layout row and the add view are held only here. Every clickable view also goes into a
 * private field, so unbind can remove its listener after the activity fields are nulled. Gender
 * and age are display-only and get no listener.
 */
package com.app.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SettingInfoActivity_ViewBinding<T extends SettingInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Private copies of the nine clickable views. The last two have no activity field at all, so
     * these are the only references unbind can use for them.
     */
    private View patNameCheckView;
    private View patNameView;
    private View patIDCardView;
    private View patPhoneView;
    private View patCityView;
    private View patRelationshipView;
    private View patMarryView;
    private View mineInfoLayoutView;
    private View addHosView;

    @UiThread
    public SettingInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Any missing id or wrong view type throws here and stops all remaining bindings, leaving
        // later fields unset.
        target.mineHeadIv = Utils.findRequiredViewAsType(source, R.id.mine_head_iv, "field 'mineHeadIv'", ImageView.class);
        target.mineHeadTv = Utils.findRequiredViewAsType(source, R.id.mine_head_tv, "field 'mineHeadTv'", TextView.class);
        // Found once, then used both for the field through castView and for the listener below, so
        // the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.pat_name_check_tv, "field 'patNameCheckTv' and method 'click'");
        target.patNameCheckTv = Utils.castView(view, R.id.pat_name_check_tv, "field 'patNameCheckTv'", TextView.class);
        patNameCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv' and method 'click'");
        target.patNameTv = Utils.castView(view, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
        patNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pat_IDCard_tv, "field 'patIDCardTv' and method 'click'");
        target.patIDCardTv = Utils.castView(view, R.id.pat_IDCard_tv, "field 'patIDCardTv'", TextView.class);
        patIDCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv' and method 'click'");
        target.patPhoneTv = Utils.castView(view, R.id.pat_phone_tv, "field 'patPhoneTv'", TextView.class);
        patPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // No listener: these two are read-only fields, so unbind only nulls them and they have no
        // private copy.
        target.patGenderTv = Utils.findRequiredViewAsType(source, R.id.pat_gender_tv, "field 'patGenderTv'", TextView.class);
        target.patAgeTv = Utils.findRequiredViewAsType(source, R.id.pat_age_tv, "field 'patAgeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pat_city_tv, "field 'patCityTv' and method 'click'");
        target.patCityTv = Utils.castView(view, R.id.pat_city_tv, "field 'patCityTv'", TextView.class);
        patCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pat_relationship_tv, "field 'patRelationshipTv' and method 'click'");
        target.patRelationshipTv = Utils.castView(view, R.id.pat_relationship_tv, "field 'patRelationshipTv'", TextView.class);
        patRelationshipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The casts check against the androidx RecyclerView and NestedScrollView classes. A layout
        // that uses other classes under these ids fails here.
        target.hosRv = Utils.findRequiredViewAsType(source, R.id.hos_rv, "field 'hosRv'", RecyclerView.class);
        target.settingInfoLayout = Utils.findRequiredViewAsType(source, R.id.setting_info_layout, "field 'settingInfoLayout'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.pat_marry_tv, "field 'patMarryTv' and method 'click'");
        target.patMarryTv = Utils.castView(view, R.id.pat_marry_tv, "field 'patMarryTv'", TextView.class);
        patMarryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Click-only binding: no cast and no activity field, so the description names just the
        // method.
        view = Utils.findRequiredView(source, R.id.mine_info_layout, "method 'click'");
        mineInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards to the same click(View), so the handler tells the
                // nine sources apart only by the view it receives.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_hos_tv, "method 'click'");
        addHosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind. target becomes null only at the end of a successful
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Thirteen activity fields are nulled, including the seven that also have listeners. Those
        // listeners are removed below through the private copies.
        target.mineHeadIv = null;
        target.mineHeadTv = null;
        target.patNameCheckTv = null;
        target.patNameTv = null;
        target.patIDCardTv = null;
        target.patPhoneTv = null;
        target.patGenderTv = null;
        target.patAgeTv = null;
        target.patCityTv = null;
        target.patRelationshipTv = null;
        target.hosRv = null;
        target.settingInfoLayout = null;
        target.patMarryTv = null;

        // Removing each listener drops the anonymous class that captures target, so the views no
        // longer reach the activity.
        patNameCheckView.setOnClickListener(null);
        patNameCheckView = null;
        patNameView.setOnClickListener(null);
        patNameView = null;
        patIDCardView.setOnClickListener(null);
        patIDCardView = null;
        patPhoneView.setOnClickListener(null);
        patPhoneView = null;
        patCityView.setOnClickListener(null);
        patCityView = null;
        patRelationshipView.setOnClickListener(null);
        patRelationshipView = null;
        patMarryView.setOnClickListener(null);
        patMarryView = null;
        // These two views exist only in this object, so this is the only place their listeners can
        // be cleared.
        mineInfoLayoutView.setOnClickListener(null);
        mineInfoLayoutView = null;
        addHosView.setOnClickListener(null);
        addHosView = null;

        // Cleared last, which releases the activity and makes any later unbind fail at the check
        // above.
        this.target = null;
    }
}
