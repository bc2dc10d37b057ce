/*
 * Carries an int type and a message count; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

public class AcFinishEvent extends BaseEvent {
    public int type;
    public int msgNum;

}
