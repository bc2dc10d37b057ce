/*
 * Carries a single result string; inherits BaseEvent's receiver filter unchanged.
 */
package com.app.ui.event;

public class ZxingResultEvent extends BaseEvent  {
    public String result;

}
