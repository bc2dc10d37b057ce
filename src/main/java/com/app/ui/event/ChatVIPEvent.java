/*
 * Carries a followId string and an int type for receivers.
 */
package com.app.ui.event;

public class ChatVIPEvent extends BaseEvent {
    public String followId;
    public int type;

}
