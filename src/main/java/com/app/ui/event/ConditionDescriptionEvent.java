/*
 * Carries a type string and a value string for receivers.
 */
package com.app.ui.event;

public class ConditionDescriptionEvent extends BaseEvent{
    public String type;
    public String val;
}
