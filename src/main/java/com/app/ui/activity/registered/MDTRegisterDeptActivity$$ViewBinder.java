package com.app.ui.activity.registered;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.list.ScrollListView;

/**
 * Binds the seven views of MDTRegisterDeptActivity; findRequiredView fails when an id is missing
 * from the layout.
 */
public class MDTRegisterDeptActivity$$ViewBinder<T extends MDTRegisterDeptActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.deptIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dept_iv, "field 'deptIv'"), R.id.dept_iv, "field 'deptIv'");
        target.deptHosNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dept_hos_name_tv, "field 'deptHosNameTv'"), R.id.dept_hos_name_tv, "field 'deptHosNameTv'");
        target.deptNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dept_name_tv, "field 'deptNameTv'"), R.id.dept_name_tv, "field 'deptNameTv'");
        target.lv = (ScrollListView) finder.castView((View) finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
        target.deptGoodsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dept_goods_tv, "field 'deptGoodsTv'"), R.id.dept_goods_tv, "field 'deptGoodsTv'");
        target.informTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.inform_tv, "field 'informTv'"), R.id.inform_tv, "field 'informTv'");
        target.deptLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dept_ll, "field 'deptLl'"), R.id.dept_ll, "field 'deptLl'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }


    /**
     * Holds the activity until unbind so its view fields can be cleared.
     */
    protected static class InnerUnbinder<T extends MDTRegisterDeptActivity> implements Unbinder {

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears only the view fields; the activity's other state stays as it was.
         */
        protected void unbind(T target) {
            target.deptIv = null;
            target.deptHosNameTv = null;
            target.deptNameTv = null;
            target.lv = null;
            target.deptGoodsTv = null;
            target.informTv = null;
            target.deptLl = null;
        }
    }
}
