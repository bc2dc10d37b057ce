/*
 * Carries a single bind-success string; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

public class BindSuccessEvent extends BaseEvent {
    public String isBindSuccess;

}
