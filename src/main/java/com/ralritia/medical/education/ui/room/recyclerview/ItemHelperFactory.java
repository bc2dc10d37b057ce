/*
 * Two static builders turn a data list into TreeItem rows. createTreeItemList uses one given row
 * class for every entry, while createItems reads the class-level TreeDataType of each entry. Both
 * go through createItem, which instantiates the row by its no-argument constructor and sets its
 * parent and data.
 */
package com.ralritia.medical.education.ui.room.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds tree rows from data, choosing each row's class by the data's TreeDataType.
 */
public class ItemHelperFactory {

    public static List<TreeItem> createTreeItemList(List<?> list, Class<? extends TreeItem> iClass, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        // A null list yields an empty, modifiable list rather than null.
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            items.add(createItem(data, iClass, parent));
        }
        return items;
    }

    public static List<TreeItem> createItems(List<?> list, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
            // Entries whose class lacks TreeDataType are skipped, so the result can be shorter
            // than the input.
            if (type != null) {
                items.add(createItem(data, type.iClass(), parent));
            }
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private static TreeItem createItem(Object data, Class<? extends TreeItem> iClass, TreeItemGroup parent) {
        try {
            TreeItem item = iClass.getDeclaredConstructor().newInstance();
            item.setParentItem(parent);
            item.setData(data);
            return item;
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a row class without an accessible no-argument
            // constructor, is rethrown unchecked with the class named.
            throw new IllegalArgumentException("cannot create " + iClass, e);
        }
    }
}
