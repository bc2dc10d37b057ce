/*
 * Permission request payload: a type, the permission asked for, and a local flag. They are null,
 * null and false until set.
 */
package info.emm.weiyicloud.model;

/**
 * 权限申请消息体
 */
public class PermissionBody {
    private String type;
    private String permission;
    private boolean local;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
