/*
 * Backs a ListView with a list that setList replaces, appendToList extends and clear empties, and
 * each of these calls notifyDataSetChanged so the view redraws. getView first checks whether the
 * requested row is the last one and calls onReachBottom if so, then leaves row building to
 * getExView, so a subclass can start loading more while the last row is drawn.
 */
package com.app.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over mList; subclasses make rows in getExView, and onReachBottom is called when
 * the last row is shown.
 */
public abstract class AdapterBase<T> extends BaseAdapter {

    protected List<T> mList = new ArrayList<T>();

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // A null argument becomes a fresh empty list, so getCount never meets null. A non-null
        // list is kept by reference, so the caller's later changes to it show up here.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void appendToList(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // With 10 rows, drawing position 9 calls onReachBottom, and it is called again every time
        // that row is redrawn.
        if (position == getCount() - 1) {
            onReachBottom();
        }
        return getExView(position, convertView, parent);
    }

    protected abstract View getExView(int position, View convertView, ViewGroup parent);

    protected abstract void onReachBottom();
}
