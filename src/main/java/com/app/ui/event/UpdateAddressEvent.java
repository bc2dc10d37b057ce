/*
 * Carries address, patWorkCode, weight, height and className strings for receivers.
 */
package com.app.ui.event;

public class UpdateAddressEvent extends BaseEvent {
    public String address;
    public String patWorkCode;
    public String weight;
    public String height;
    public String className;
}
