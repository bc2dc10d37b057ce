/*
 * Adapter for swipe-menu rows that keeps its items in a list field; setData and the addData
 * overloads change that list, ignore null input and redraw everything. Subclasses must override
 * onCreateContentView, onCreateHolder and onBindViewHolder, because here they return null or do
 * nothing.
 */
package com.app.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class BaseSwipeRecyclerViewAdapter<T,VH extends RecyclerView.ViewHolder> extends SwipeMenuAdapter<VH> {

    protected List<T> list=new ArrayList<>();

    public BaseSwipeRecyclerViewAdapter() {
    }

    public T getItem(int position){
        if (list==null)
            return null;
        return list.get(position);
    }


    /**
     * Keeps a reference to the passed list, so later addData calls also change the caller's list.
     */
    public void setData(List<T> Data){
        if (Data==null)
            return;
        list=Data;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(int position,List<T> list) {
        if (list == null)
            return;
        // position must lie between 0 and the current size as List.addAll requires; position 0
        // puts the new items before the existing ones.
        this.list.addAll(position,list);
        notifyDataSetChanged();
    }

    public void addData(T newItem) {
        if (newItem == null)
            return;
        list.add(newItem);
        notifyDataSetChanged();
    }

    public void addData(int position,T newItem) {
        if (newItem == null)
            return;
        list.add(position,newItem);
        notifyDataSetChanged();
    }

    public void setData(int id,T item){
        if (item==null)
            return;
        list.set(id,item);
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return null;
    }

    protected VH onCreateHolder(View realContentView, int viewType) {
        return null;
    }

    @Override
    public VH onCompatCreateViewHolder(View realContentView, int viewType) {
        return onCreateHolder(realContentView, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

    }
}
