/*
 * Carries a phone number, a code id and a captcha string.
 */
package com.app.ui.event;

public class CheckPhoneEvent extends BaseEvent{
    public String phoneNum;
    public String codeCid;
    public String captcha;
}
