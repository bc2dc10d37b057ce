/*
 * Holds one inflated row and caches the views rows look up by id, so each id goes through
 * findViewById once per holder and later binds read the cache.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one tree row, finding its views by id once.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        // An id missing from the layout caches null and is searched again on the next call.
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked: a wrong target type fails with ClassCastException where the caller assigns
        // the result.
        return (T) view;
    }

    public ImageView getImageView(int id) {
        return getView(id);
    }

    public ViewHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        // Returns this so calls can chain.
        return this;
    }
}
