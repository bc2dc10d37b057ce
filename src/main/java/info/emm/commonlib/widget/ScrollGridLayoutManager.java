/*
 * Grid layout manager whose vertical scrolling is switched on or off at construction.
 */
package info.emm.commonlib.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可关闭滚动的网格布局，嵌在另一个列表里时不自己滚动
 */
public class ScrollGridLayoutManager extends GridLayoutManager {
    private final boolean scrollEnabled;

    public ScrollGridLayoutManager(Context context, int spanCount, boolean scrollEnabled) {
        super(context, spanCount);
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolls only when enabled and the grid itself allows it; false lets an outer list take
        // the gestures.
        return scrollEnabled && super.canScrollVertically();
    }
}
