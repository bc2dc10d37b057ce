/*
 * Carries a single unread message count; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

public class MsgNoReadEvent extends BaseEvent  {
    public int msgNum;

}
