/*
 * Carries an int type flag and an orderId string for receivers.
 */
package com.app.ui.event;

public class OrderEvent extends BaseEvent  {
    //是否刷新的标识
    public int type;
    public String orderId;

}
