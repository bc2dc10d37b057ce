/*
 * Carries only an int type; inherits BaseEvent's receiver filter.
 */
package com.app.ui.event;

public class CheckReportTypeEvent extends BaseEvent {
    public int type;

}
