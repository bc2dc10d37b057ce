package com.ralritia.medical.education.ui.room.recyclerview;

/**
 * Description: layered display type of the tree RecyclerView adapter
 */

public enum TreeRecyclerType {
    /**
     * Display all levels
     */
    SHOW_ALL,

    /**
     * Show level: first level expand all, other levels not expand
     */
    SHOW_EXPAND,

    /**
     * Used when neither SHOW_ALL nor SHOW_EXPAND is chosen.
     */
    SHOW_DEFAULT;
}
