// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenu (yanzhenjie SwipeRecyclerView 1.1.x):
// the items of one side's swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
