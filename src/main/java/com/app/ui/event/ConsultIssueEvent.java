/*
 * Carries a bookHosId string and a compatRecord string for receivers.
 */
package com.app.ui.event;

public class ConsultIssueEvent extends BaseEvent  {
    public String bookHosId;
    public String compatRecord;

}
