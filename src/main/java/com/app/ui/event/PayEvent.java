/*
 * Carries an int type, a ConsultInfo and a consultId string for receivers.
 */
package com.app.ui.event;

import com.app.net.res.consult.ConsultInfo;

public class PayEvent extends BaseEvent  {
    public int type;
    public ConsultInfo consultInfo;
    public String consultId;

}
