/*
 * Inflates a layout once and caches child views by id in a SparseArray, so repeated lookups skip
 * the findViewById tree search.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

    private View root;
    private final SparseArray<View> views;

    private ViewHolder(Context context, int layoutResId) {
        this.views = new SparseArray<View>();
        root = View.inflate(context, layoutResId, null);
    }

    public static ViewHolder create(Context context, int layoutResId) {

        return new ViewHolder(context, layoutResId);
    }

    public View getRootView() {
        return root;
    }

    /**
     * 通过viewId获取控件
     *
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, so the next call searches again. Because the cast is
        // unchecked, a wrong T fails with ClassCastException at the caller.
        if (view == null) {
            view = root.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置OnClick
     */
    public ViewHolder setOnClickListener2(int viewId, View.OnClickListener onClick) {

        View view = findView(viewId);
        // viewId must exist in the layout, because the view found is used without a null check.
        view.setOnClickListener(onClick);

        return this;
    }
}
