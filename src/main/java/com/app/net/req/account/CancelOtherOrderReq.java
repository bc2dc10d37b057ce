/*
 * Cancels an order through a separate hospital-order service, keyed by hosid, orgid, yuyueId and
 * compatId.
 */
package com.app.net.req.account;

import com.app.net.req.BaseReq;

public class CancelOtherOrderReq extends BaseReq {
    public String hosid, orgid, qhmm, yuyueId, compatId;
    public String service = "zheer.yygh.apiOrderService.hospitalOrderCancel";
}
