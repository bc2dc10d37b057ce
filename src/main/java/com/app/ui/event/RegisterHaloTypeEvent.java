/*
 * Carries a boolean halo flag and an int position for receivers.
 */
package com.app.ui.event;

public class RegisterHaloTypeEvent extends BaseEvent  {
    public boolean halo;
    public int position;

}
