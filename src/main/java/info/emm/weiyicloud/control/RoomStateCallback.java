/*
 * Clears the controller's isControllerPresent flag when the listened-to object reports that it
 * closed, whatever the reason.
 */
package info.emm.weiyicloud.control;


class RoomStateCallback implements d.b.g.StateListener {
    final RoomController owner;

    RoomStateCallback(RoomController owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(String reason) {
        owner.isControllerPresent = false;
    }
}
