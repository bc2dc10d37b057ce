/*
 * Adds a second click channel to BaseQuickAdapter. Subclasses attach OnItemClickListener to child
 * views with the row position, and each click reaches onItemClick, which passes it to whatever
 * OnItemClickListener1 was set.
 */
package com.app.ui.adapter.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * des:比BaseQuickAdapter 多了一个自定义监听，需要自定义监听的才需要继承
 */
public abstract class BaseClickAdapter<T> extends BaseQuickAdapter<T> {

    public BaseClickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The position is fixed when the listener is made during binding, and binding again after a
     * data change replaces it with the current one.
     */
    public class OnItemClickListener implements View.OnClickListener {
        private int position;
        public OnItemClickListener(int position){
            this.position=position;
        }
        @Override
        public void onClick(View view) {
         onItemClick(position, view);
        }
    }

    public interface OnItemClickListener1{
        void onItemClick(int pos, View view);
    }

    private OnItemClickListener1 onItemClickListener1;
    public void setOnItemClickListener1(OnItemClickListener1 l){
        onItemClickListener1=l;
    }

    protected void onItemClick(int position,View view){
        // With no listener set the click is dropped, and subclasses may override onItemClick to
        // handle clicks themselves.
        if (onItemClickListener1!=null){
            onItemClickListener1.onItemClick(position,view);
        }
    }
}
