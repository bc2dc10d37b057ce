// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator (yanzhenjie SwipeRecyclerView
// 1.1.x): fills a row's left and right swipe menus.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
