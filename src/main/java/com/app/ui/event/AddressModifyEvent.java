/*
 * Carries a patient address, an address response and a modify type string.
 */
package com.app.ui.event;

import com.app.net.res.account.HisAddressRes;
import com.app.net.res.address.SysPatAddressVo;

public class AddressModifyEvent extends BaseEvent {
    public SysPatAddressVo bean;
    public HisAddressRes addressRes;
    public String modifyType;

}
