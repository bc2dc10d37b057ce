/*
 * Holds a ListView's rows in list and leaves building each row to subclasses through createView.
 * The mutators replace, append, insert or remove rows, and each one calls notifyDataSetChanged so
 * the list view redraws. Subclasses attach Click objects to views inside a row, and a click passes
 * the row's position and the view's id through onViewClick to the listener set with
 * setOnItemPartClick.
 */
package com.app.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list; subclasses make the row in createView.
 */
public abstract class AbstractBaseAdapter<T> extends BaseAdapter {

    protected List<T> list = new ArrayList<T>();
    /**
     * Stays null until setOnItemPartClick is called; until then onViewClick drops every click.
     */
    private OnItemPartClickListener onItemPartClick;

    /**
     * A click on a part of a row: the row's position and the clicked view's id.
     */
    public interface OnItemPartClickListener {
        void onItemPartClick(int position, int type);
    }

    public void setOnItemPartClick(OnItemPartClickListener onItemPartClick) {
        this.onItemPartClick = onItemPartClick;
    }

    /**
     * Click on a view of the row at the position: goes to onViewClick.
     */
    public class Click implements View.OnClickListener {
        /**
         * Captured when the Click is made, so a subclass must attach a new Click when it rebinds a
         * recycled row to a different position.
         */
        private int position;

        public Click(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onViewClick(position, v.getId());
        }
    }

    /**
     * Hands the click to the OnItemPartClickListener, when set.
     */
    protected void onViewClick(int position, int viewId) {
        if (onItemPartClick != null) {
            onItemPartClick.onItemPartClick(position, viewId);
        }
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void setData(List<T> list) {
        // The given list is kept by reference, so later addData, remove or setAddData calls change
        // the caller's list too, and a fixed-size list would make them throw.
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of rows.
     */
    public void addData(List<T> list) {
        // A null list adds nothing but still triggers a redraw.
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // position is an index here, and anything outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends rows, like addData.
     */
    public void setAddData(List<T> list) {
        addData(list);
    }

    /**
     * Appends one row.
     */
    public void setAddData(T t) {
        list.add(t);
        notifyDataSetChanged();
    }

    /**
     * Inserts rows at the index (0: before the first, as earlier chat pages come in).
     */
    public void setAddData(int index, List<T> list) {
        if (list != null) {
            // index may range from 0 to size inclusive: with 3 rows, index 3 appends and index 4
            // throws.
            this.list.addAll(index, list);
        }
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a row's id shifts when rows are inserted or removed before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a recycled row the subclass may reuse, or null when the list needs a new
        // one.
        return createView(position, convertView, parent);
    }

    protected abstract View createView(int position, View convertView, ViewGroup parent);
}
