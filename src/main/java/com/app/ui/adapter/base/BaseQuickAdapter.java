/*
 * Pins the library adapter to its stock BaseViewHolder, supplies an empty convert so subclasses
 * can call super, and adds a helper returning a holder's layout position.
 */
package com.app.ui.adapter.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BaseQuickAdapter<T> extends com.chad.library.adapter.base.BaseQuickAdapter<T, BaseViewHolder> {

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {

    }

    public int getViewHolderPosition(BaseViewHolder viewHolder) {
        return viewHolder.getLayoutPosition();
    }
}
