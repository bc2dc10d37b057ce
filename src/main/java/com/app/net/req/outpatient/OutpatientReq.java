/*
 * Request holder of nine String fields with no service name; totalFee is a String, so any amount
 * is carried as text rather than a number.
 */
package com.app.net.req.outpatient;

import com.app.net.req.BaseReq;

public class OutpatientReq extends BaseReq {
    public String totalFee;
    public String orgid;
    public String hosid;
    public String jzkh;
    public String compatId;
    public String orderId;
    public String jiesuanId;
    public String returnUrl;
    //流水号
    public String zflsh;
}
