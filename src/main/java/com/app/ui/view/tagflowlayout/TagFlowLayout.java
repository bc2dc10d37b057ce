/*
 * Shows one view per adapter item and keeps the selected positions in the order they were tapped.
 * setAdapter rebuilds all child views and empties the selection. A tap on a tag first runs toggle,
 * which changes the set and the view's selected state, and then calls the listener, even when the
 * toggle was refused.
 */
package com.app.ui.view.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout of the adapter's tags. A tap selects or unselects a tag (at most maxSelectCount are
 * selected; 0 means tags are not selectable) and goes to the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount;
    /**
     * Holds positions, not views; child index equals adapter position because setAdapter adds the
     * views in order.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(v, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(view);
        }
    }

    private void toggle(View view, int position) {
        // A limit of 0 or less turns selection off.
        if (maxSelectCount <= 0) {
            return;
        }
        // Tapping a tag that is already selected unselects it.
        if (selected.remove(position)) {
            view.setSelected(false);
            return;
        }
        // When the set is full the tap is ignored. With a limit of 2, taps on 3, 5 and 7 leave {3,
        // 5}, and a second tap on 3 leaves {5}.
        if (selected.size() >= maxSelectCount) {
            return;
        }
        selected.add(position);
        view.setSelected(true);
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection.
        return new LinkedHashSet<>(selected);
    }

    public void clearSelectTag() {
        selected.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }
}
