/*
 * Thin link from rows to their TreeRecyclerAdapter. getItemPosition finds a row with indexOf in
 * the adapter's data list and returns -1 when it is absent.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

/**
 * Gives a row access to the adapter that shows it.
 */
public class ItemManager {

    private final TreeRecyclerAdapter adapter;

    public ItemManager(TreeRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public TreeRecyclerAdapter getAdapter() {
        return adapter;
    }

    public int getItemPosition(TreeItem item) {
        return adapter.getDatas().indexOf(item);
    }
}
