/*
 * Carries an int type and an unread message count for receivers.
 */
package com.app.ui.event;

public class MsgNoReadsEvent extends BaseEvent  {
    public int type;
    public int msgNum;

}
