/*
 * Base of every tree row. Subclasses supply the layout id and the binding, while the base holds
 * the data, the owning group and the ItemManager, all set from outside through setters.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import androidx.annotation.NonNull;

/**
 * One row of the tree list: its data, its layout and how it binds.
 */
public abstract class TreeItem<D> {

    private D data;
    private TreeItemGroup parentItem;
    /**
     * Not set by ItemHelperFactory, which fills only the parent and the data.
     */
    private ItemManager itemManager;

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(@NonNull ViewHolder holder);

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    public void setItemManager(ItemManager itemManager) {
        this.itemManager = itemManager;
    }
}
