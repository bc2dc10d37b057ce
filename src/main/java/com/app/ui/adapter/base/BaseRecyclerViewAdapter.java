package com.app.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * RecyclerView adapter over a list: subclasses make holders in onCreateHolder and fill them in
 * onCreateData; with setOnItemClickListener(true) row clicks reach onViewClick.
 */
public class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> list = new ArrayList<>();
    private boolean isItemClick;

    public void setData(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(boolean isItemClick) {
        this.isItemClick = isItemClick;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    /**
     * Subclasses that do not override onCreateViewHolder make their holder here.
     */
    protected VH onCreateHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " makes no view holder");
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        if (isItemClick) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        onViewClick(v, position);
                    }
                }
            });
        }
        onCreateData(holder, position);
    }

    protected void onCreateData(VH holder, int position) {
    }

    public void onViewClick(View view, int position) {
    }

    /**
     * Holder whose annotated views ButterKnife binds from the row view.
     */
    public static class Hodler extends RecyclerView.ViewHolder {
        public Hodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
