/*
 * Immutable pair set once in the constructor: a permission string and its tip text, both read
 * through getters.
 */
package com.ralritia.medical.education.data.bean;

/**
 * A permission the room needs, with the text telling why.
 */
public class PermissionBean {
    private String permission;
    private String tip;

    public PermissionBean(String permission, String tip) {
        this.permission = permission;
        this.tip = tip;
    }

    public String getPermission() {
        return permission;
    }

    public String getTip() {
        return tip;
    }
}
