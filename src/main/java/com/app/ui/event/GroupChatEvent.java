/*
 * Carries an int type and a groupId string for receivers.
 */
package com.app.ui.event;

public class GroupChatEvent extends BaseEvent  {
    public int type;
    public String groupId;

}
