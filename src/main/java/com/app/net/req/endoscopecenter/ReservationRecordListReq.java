/*
 * Lists hospitalization application records, with its other request fields inherited from
 * BasePager.
 */
package com.app.net.req.endoscopecenter;

import com.app.net.req.BasePager;

//住院预约记录
public class ReservationRecordListReq extends BasePager {

    public String service = "nethos.pat.hospitalized.application.list";
}
