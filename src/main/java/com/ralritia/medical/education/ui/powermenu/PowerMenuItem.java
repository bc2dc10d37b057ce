/*
 * Mutable title holder. setTitle changes what PowerMenu shows only after the adapter refreshes,
 * which showAsDropDown does.
 */
package com.ralritia.medical.education.ui.powermenu;

/**
 * One item of a drop-down menu: its title, which may change while the menu lives.
 */
public class PowerMenuItem {

    private String title;

    public PowerMenuItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
