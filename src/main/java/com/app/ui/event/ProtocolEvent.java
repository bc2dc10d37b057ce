/*
 * Carries one boolean agreement flag; inherits BaseEvent's receiver filter unchanged.
 */
package com.app.ui.event;

public class ProtocolEvent extends BaseEvent  {
    public boolean isAgree;

}
