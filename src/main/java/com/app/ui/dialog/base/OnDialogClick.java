/*
 * Left and right button callbacks, each with and without an item position.
 */
package com.app.ui.dialog.base;

public interface OnDialogClick {
    public void onDialogLeftClick();

    public void onDialogRightClick();

    public void onDialogLeftClick(int position);

    public void onDialogRightClick(int position);
}
