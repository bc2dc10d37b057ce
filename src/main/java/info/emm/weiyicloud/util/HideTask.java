/*
 * Scheduled by AutoHider; sends message 291 to its handler so the view gets hidden.
 */
package info.emm.weiyicloud.util;

class HideTask implements Runnable {
    final AutoHider owner;

    HideTask(AutoHider owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.handler.obtainMessage(291).sendToTarget();
    }
}
