/*
 * Represents a tree row that owns child rows and keeps the adapter's flat row list in step when it
 * opens or closes. setData rebuilds the children through initChildList, setExpand flips the flag
 * and then inserts or removes the visible descendants, and getExpandChild finds those descendants
 * by walking down through expanded children. Both changes reach the list through
 * getItemManager().getAdapter().getDatas(), so nothing on screen changes until an item manager has
 * been set on the group.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * A row with child rows that can be expanded under it.
 */
public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private List<TreeItem> child;
    private boolean isExpand;

    public abstract List<TreeItem> initChildList(D data);

    @Override
    public void setData(D data) {
        super.setData(data);
        // Each call replaces the child list with whatever initChildList returns for the new data;
        // a null return leaves the group with no rows to show.
        child = initChildList(data);
    }

    public List<TreeItem> getChild() {
        return child;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        // Returning on an unchanged value keeps a second setExpand(true) from inserting the same
        // rows twice.
        if (expand == isExpand) {
            return;
        }
        // The flag changes before the callback; collapse still finds its rows because
        // getExpandChild reads only the children's flags, never this row's own.
        isExpand = expand;
        if (expand) {
            onExpand();
        } else {
            onCollapse();
        }
    }

    /**
     * The children that show while this row is expanded, with the expanded rows under them.
     */
    public List<TreeItem> getExpandChild() {
        List<TreeItem> list = new ArrayList<>();
        if (child == null) {
            return list;
        }
        // For children B (expanded, holding C and D) and E, the result is [B, C, D, E],
        // depth-first in display order.
        for (TreeItem item : child) {
            list.add(item);
            if (item instanceof TreeItemGroup && ((TreeItemGroup) item).isExpand()) {
                list.addAll(((TreeItemGroup) item).getExpandChild());
            }
        }
        return list;
    }

    protected void onExpand() {
        ItemManager itemManager = getItemManager();
        if (itemManager != null) {
            List<TreeItem> expandChild = getExpandChild();
            List datas = itemManager.getAdapter().getDatas();
            // The rows go right after this row; if this row is not in the list, index is -1 and
            // nothing changes.
            int index = datas.indexOf(this);
            if (index >= 0) {
                datas.addAll(index + 1, expandChild);
                itemManager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    protected void onCollapse() {
        ItemManager itemManager = getItemManager();
        if (itemManager != null) {
            List<TreeItem> expandChild = getExpandChild();
            // removeAll drops every element equal to a visible descendant; rows under collapsed
            // children are not in the list, so they need no handling.
            itemManager.getAdapter().getDatas().removeAll(expandChild);
            itemManager.getAdapter().notifyDataSetChanged();
        }
    }

    protected TreeRecyclerAdapter.OnUserInfoClickListener getClickListener() {
        return null;
    }
}
