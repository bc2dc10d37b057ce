// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter (yanzhenjie
// SwipeRecyclerView 1.1.x, built on the old support RecyclerView): a RecyclerView adapter on
// androidx whose holders are made from a content view (onCreateContentView, then
// onCompatCreateViewHolder).
package com.yanzhenjie.recyclerview.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    /**
     * Passed on unwrapped; the real adapter wraps it in a swipe menu layout.
     */
    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }
}
