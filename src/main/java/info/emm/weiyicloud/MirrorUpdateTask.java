/*
 * Runnable that flips the camera switch icon's selected state and applies the given mirror mode to
 * the first local surface in the manager's list.
 */
package info.emm.weiyicloud;

import info.emm.weiyicloud.widget.WySurface;

class MirrorUpdateTask implements Runnable {

    final private Boolean mirror;
    private final ManagerBooleanCallback owner;

    MirrorUpdateTask(ManagerBooleanCallback parent, Boolean mode) {
        owner = parent;
        mirror = mode;
    }

    @Override
    public void run() {
        owner.manager.cameraSwitchIcon.setSelected(!owner.manager.cameraSwitchIcon.isSelected());
        for (WySurface item : owner.manager.surfaces) {
            if (item.isLocal()) {
                item.setMirror(mirror);
                // Only the first local surface is changed.
                break;
            }
        }
    }
}
