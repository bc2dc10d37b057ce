/*
 * Connects the record-writing screen's views to the activity's fields and click handling, and
 * later disconnects them. bind looks up each required view in the source, casts it and stores it
 * on the target, then gives the nine image slots and the date row a debouncing listener that
 * forwards every tap to target.onClick. Views that get a listener are kept on an InnerUnbinder,
 * because the target has no field for several of them and unbind must reach them. The same nine
 * image ids are then looked up again to fill target.imageIvs in slot order, and the returned
 * unbinder can be used exactly once.
 */
package com.app.ui.activity.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds a RecordWriteActivity, or a subclass of it, against whatever source the Finder searches.
 */
public class RecordWriteActivity$$ViewBinder<T extends RecordWriteActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup so that each listener view can be stored on it
        // as soon as it is found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // findRequiredView fails if the id is absent from the layout, and castView checks the
        // type; the quoted field name is the text used in those failure messages.
        target.recordDateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.record_date_tv, "field 'recordDateTv'"), R.id.record_date_tv, "field 'recordDateTv'");
        target.recordContentEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.record_content_et, "field 'recordContentEt'"), R.id.record_content_et, "field 'recordContentEt'");
        target.uploadIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.upload_iv, "field 'uploadIv'"), R.id.upload_iv, "field 'uploadIv'");
        target.addRecordLin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.add_record_lin, "field 'addRecordLin'"), R.id.add_record_lin, "field 'addRecordLin'");
        target.upload_tvLt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.upload_tv_lt, "field 'upload_tvLt'"), R.id.upload_tv_lt, "field 'upload_tvLt'");
        // This view is kept on the unbinder and not on the target, because unbind needs it to
        // remove the listener.
        unbinder.image1View = (View) finder.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
        // The debouncing listener lets quick repeated taps reach target.onClick only once; onClick
        // then decides the action from the view's id.
        unbinder.image1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Slots two to nine repeat the slot-one pattern, and each forwards to the same onClick.
        unbinder.image2View = (View) finder.findRequiredView(source, R.id.image_2_iv, "method 'onClick'");
        unbinder.image2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image3View = (View) finder.findRequiredView(source, R.id.image_3_iv, "method 'onClick'");
        unbinder.image3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image4View = (View) finder.findRequiredView(source, R.id.image_4_iv, "method 'onClick'");
        unbinder.image4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image5View = (View) finder.findRequiredView(source, R.id.image_5_iv, "method 'onClick'");
        unbinder.image5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image6View = (View) finder.findRequiredView(source, R.id.image_6_iv, "method 'onClick'");
        unbinder.image6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image7View = (View) finder.findRequiredView(source, R.id.image_7_iv, "method 'onClick'");
        unbinder.image7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image8View = (View) finder.findRequiredView(source, R.id.image_8_iv, "method 'onClick'");
        unbinder.image8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        unbinder.image9View = (View) finder.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
        unbinder.image9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The date row shares onClick with the image slots; onClick opens the date picker for this
        // id.
        unbinder.recordDateLayoutView = (View) finder.findRequiredView(source, R.id.record_date_layout, "method 'onClick'");
        unbinder.recordDateLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The ids are listed in order one to nine, so imageIvs[0] is image_1_iv and so on; these
        // are the same views that received listeners above.
        target.imageIvs = Utils.arrayOf(new ImageView[]{(ImageView) finder.findRequiredView(source, R.id.image_1_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_2_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_3_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_4_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_5_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_6_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_7_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_8_iv, "field 'imageIvs'"), (ImageView) finder.findRequiredView(source, R.id.image_9_iv, "field 'imageIvs'")});
        return unbinder;
    }

    /**
     * Overridable hook so that a subclass binder can supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and the listener views between bind and unbind.
     */
    protected static class InnerUnbinder<T extends RecordWriteActivity> implements Unbinder {
        /**
         * Set to null by unbind, and that null marks the bindings as already cleared.
         */
        private T target;

        /**
         * Listener views, kept so that unbind can detach their listeners; the target itself has no
         * fields for them.
         */
        View image1View;

        View image2View;

        View image3View;

        View image4View;

        View image5View;

        View image6View;

        View image7View;

        View image8View;

        View image9View;

        View recordDateLayoutView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws here, so each bind result can be released only once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The field cleanup runs before target is nulled, since it needs the target's fields.
            unbind(target);
            target = null;
        }

        /**
         * Nulls every bound field and removes each click listener, so the views no longer call
         * back into the activity; subclasses may override this to clear more.
         */
        protected void unbind(T target) {
            target.recordDateTv = null;
            target.recordContentEt = null;
            target.uploadIv = null;
            target.addRecordLin = null;
            target.upload_tvLt = null;
            image1View.setOnClickListener(null);
            image2View.setOnClickListener(null);
            image3View.setOnClickListener(null);
            image4View.setOnClickListener(null);
            image5View.setOnClickListener(null);
            image6View.setOnClickListener(null);
            image7View.setOnClickListener(null);
            image8View.setOnClickListener(null);
            image9View.setOnClickListener(null);
            recordDateLayoutView.setOnClickListener(null);
            target.imageIvs = null;
        }
    }
}
