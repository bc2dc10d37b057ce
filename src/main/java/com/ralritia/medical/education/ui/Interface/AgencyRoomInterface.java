/*
 * Callbacks that report leaving a room, and joining it or failing with an error number.
 */
package com.ralritia.medical.education.ui.Interface;

public interface AgencyRoomInterface {
    void exitRoom();

    void joinRoomSuccess();

    void joinRoomFailure(int errno);
}
