// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (com.scwang.smartrefresh, JitPack only, not
// served): the layout a refresh or load-more listener is told about.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
