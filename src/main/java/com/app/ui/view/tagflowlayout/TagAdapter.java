/*
 * Holds the tag items and makes a view for each one. TagFlowLayout calls getView once per position
 * when setAdapter runs, so later changes to the list show only after setAdapter runs again.
 */
package com.app.ui.view.tagflowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout.
 */
public abstract class TagAdapter<T> {

    private final List<T> datas;

    public TagAdapter(List<T> datas) {
        // A null list counts as empty; a given list is kept as the same object, not copied.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
