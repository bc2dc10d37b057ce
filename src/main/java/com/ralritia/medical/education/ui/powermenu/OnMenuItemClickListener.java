/*
 * Callback that receives the tapped row's position and its item of type T.
 */
package com.ralritia.medical.education.ui.powermenu;

/**
 * Told which menu item was tapped.
 */
public interface OnMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
