/*
 * Carries a single resultCode string; inherits BaseEvent's receiver filter unchanged.
 */
package com.app.ui.event;

public class PayResultEvent extends BaseEvent  {
    public String resultCode;

}
